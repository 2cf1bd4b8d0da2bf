/*
 * Parcelable news message that also serves as a paged list item through getId. The Parcel
 * constructor and writeToParcel move the eight fields in one fixed order. content is the one
 * mutable field, so a caller can replace it, and the replacement travels with the parcel.
 */
package norrotec.com.imachinetool.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import norrotec.com.imachinetool.data.bean.search.ListItem;

/**
 * A news message: type 1 means content is a URL, otherwise content is HTML.
 */
public class Msg implements Parcelable, ListItem {

    private int id;
    private String title;
    private String summary;
    private String pic;
    private String createTime;
    private int type;
    private String content;
    private boolean isCollection;

    public Msg() {
    }

    /**
     * Reads the fields in writeToParcel's order; a mismatch would shift every later value.
     */
    protected Msg(Parcel in) {
        id = in.readInt();
        title = in.readString();
        summary = in.readString();
        pic = in.readString();
        createTime = in.readString();
        type = in.readInt();
        content = in.readString();
        // isCollection is stored as one byte, any non-zero value meaning true.
        isCollection = in.readByte() != 0;
    }

    @Override
    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getSummary() {
        return summary;
    }

    public String getPic() {
        return pic;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    /**
     * Replaces content in place; how the text is read still depends on type.
     */
    public void setContent(String content) {
        this.content = content;
    }

    public boolean isCollection() {
        return isCollection;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(title);
        dest.writeString(summary);
        dest.writeString(pic);
        dest.writeString(createTime);
        dest.writeInt(type);
        dest.writeString(content);
        dest.writeByte((byte) (isCollection ? 1 : 0));
    }

    /**
     * Static entry Android uses to create Msg instances and arrays from a Parcel.
     */
    public static final Creator<Msg> CREATOR = new Creator<Msg>() {
        @Override
        public Msg createFromParcel(Parcel in) {
            return new Msg(in);
        }

        @Override
        public Msg[] newArray(int size) {
            return new Msg[size];
        }
    };
}
