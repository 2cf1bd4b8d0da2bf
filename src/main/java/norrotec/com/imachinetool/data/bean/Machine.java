/*
 * Parcelable value object for a machine model that can be passed between Android components. Every
 * field but minCategoryName is read-only; setMinCategoryName lets a caller attach the category
 * name after loading, and because that name is parceled as well it survives the transfer.
 */
package norrotec.com.imachinetool.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A machine model; param is a JSON object string of parameter name to value. minCategoryName is
 * not sent by the server: it is filled in from the local categories.
 */
public class Machine implements Parcelable {

    private int id;
    private String name;
    private String model;
    private String param;
    private int minCategoryId;
    private int status;
    private String minCategoryName;

    public Machine() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them; both sides must change
     * together.
     */
    protected Machine(Parcel in) {
        id = in.readInt();
        name = in.readString();
        model = in.readString();
        param = in.readString();
        minCategoryId = in.readInt();
        status = in.readInt();
        minCategoryName = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getModel() {
        return model;
    }

    public String getParam() {
        return param;
    }

    public int getMinCategoryId() {
        return minCategoryId;
    }

    public int getStatus() {
        return status;
    }

    public String getMinCategoryName() {
        return minCategoryName;
    }

    /**
     * Stores the name as given, null included; it is then written to the Parcel like every other
     * field.
     */
    public void setMinCategoryName(String minCategoryName) {
        this.minCategoryName = minCategoryName;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(name);
        dest.writeString(model);
        dest.writeString(param);
        dest.writeInt(minCategoryId);
        dest.writeInt(status);
        dest.writeString(minCategoryName);
    }

    /**
     * Static entry Android uses to rebuild a Machine, and typed arrays of it, from a Parcel.
     */
    public static final Creator<Machine> CREATOR = new Creator<Machine>() {
        @Override
        public Machine createFromParcel(Parcel in) {
            return new Machine(in);
        }

        @Override
        public Machine[] newArray(int size) {
            return new Machine[size];
        }
    };
}
