/*
 * Parcelable type with no fields: writeToParcel writes nothing and the Parcel constructor reads
 * nothing, so the two stay in step and each unparcelled Guarantor is just a fresh empty instance.
 */
package norrotec.com.imachinetool.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

public class Guarantor implements Parcelable {
    public Guarantor() {
    }

    protected Guarantor(Parcel in) {
    }

    public static final Creator<Guarantor> CREATOR = new Creator<Guarantor>() {
        @Override
        public Guarantor createFromParcel(Parcel in) {
            return new Guarantor(in);
        }

        @Override
        public Guarantor[] newArray(int size) {
            return new Guarantor[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }
}
