package norrotec.com.imachinetool.data.bean;

import android.os.Parcel;
import android.os.Parcelable;

import norrotec.com.imachinetool.data.bean.search.ListItem;

/**
 * One circle post.
 */
public class CircleMessage implements Parcelable, ListItem {

    private int id;
    private String content;
    private int commentCount;

    public CircleMessage() {
    }

    protected CircleMessage(Parcel in) {
        id = in.readInt();
        content = in.readString();
        commentCount = in.readInt();
    }

    @Override
    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(content);
        dest.writeInt(commentCount);
    }

    public static final Creator<CircleMessage> CREATOR = new Creator<CircleMessage>() {
        @Override
        public CircleMessage createFromParcel(Parcel in) {
            return new CircleMessage(in);
        }

        @Override
        public CircleMessage[] newArray(int size) {
            return new CircleMessage[size];
        }
    };
}
