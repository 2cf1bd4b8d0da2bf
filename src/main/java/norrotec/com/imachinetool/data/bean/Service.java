package norrotec.com.imachinetool.data.bean;

import android.os.Parcel;

/**
 * A posted service (type 1 machining, 2 repair), with the posting fields of Trade. The work
 * fields describe a machining service, fixType a repair.
 */
public class Service extends Trade {

    private String address;
    private int workProject;
    private int workContent;
    private int workMaterial;
    private int workProperty;
    private int fixType;

    public Service() {
    }

    /**
     * Reads Trade's fields first, then its own, in the order writeToParcel writes them.
     */
    protected Service(Parcel in) {
        super(in);
        address = in.readString();
        workProject = in.readInt();
        workContent = in.readInt();
        workMaterial = in.readInt();
        workProperty = in.readInt();
        fixType = in.readInt();
    }

    public String getAddress() {
        return address;
    }

    public int getWorkProject() {
        return workProject;
    }

    public int getWorkContent() {
        return workContent;
    }

    public int getWorkMaterial() {
        return workMaterial;
    }

    public int getWorkProperty() {
        return workProperty;
    }

    public int getFixType() {
        return fixType;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Trade's fields go first, matching the constructor, which calls super(in) before reading
        // its own fields.
        super.writeToParcel(dest, flags);
        dest.writeString(address);
        dest.writeInt(workProject);
        dest.writeInt(workContent);
        dest.writeInt(workMaterial);
        dest.writeInt(workProperty);
        dest.writeInt(fixType);
    }

    /**
     * Its own CREATOR makes Android rebuild a Service from the parcel. Without it, lookup would
     * find Trade's inherited CREATOR and build a Trade.
     */
    public static final Creator<Service> CREATOR = new Creator<Service>() {
        @Override
        public Service createFromParcel(Parcel in) {
            return new Service(in);
        }

        @Override
        public Service[] newArray(int size) {
            return new Service[size];
        }
    };
}
