/*
 * Parcelable holder of a contract template id and its raw JSON text, so a template can be handed
 * between Android components; the text stays unparsed here.
 */
package norrotec.com.imachinetool.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Contract template: its id and the template itself as a JSON string of a ContractBean.
 */
public class TemplateJson implements Parcelable {

    private int id;
    /**
     * Kept as a string; a null value survives a parcel round trip as null.
     */
    private String template;

    public TemplateJson() {
    }

    /**
     * Reads id then template, the order in which writeToParcel writes them.
     */
    protected TemplateJson(Parcel in) {
        id = in.readInt();
        template = in.readString();
    }

    public int getId() {
        return id;
    }

    public String getTemplate() {
        return template;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(template);
    }

    public static final Creator<TemplateJson> CREATOR = new Creator<TemplateJson>() {
        @Override
        public TemplateJson createFromParcel(Parcel in) {
            return new TemplateJson(in);
        }

        @Override
        public TemplateJson[] newArray(int size) {
            return new TemplateJson[size];
        }
    };
}
