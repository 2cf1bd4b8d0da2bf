/*
 * Parcelable circle post; getId comes from ListItem. Only commentCount, likedCount, isLiked and
 * isCollection have setters, so the same object can be updated after a like, an unlike or a
 * comment. The Parcel constructor and writeToParcel share one field order, with usr nested as its
 * own Parcelable. Any new field must go at the same position in both.
 */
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
    private int userId;
    private Usr usr;
    private String pics;
    private String tagName;
    private String createTime;
    private int likedCount;
    private boolean isLiked;
    private boolean isCollection;

    public CircleMessage() {
    }

    protected CircleMessage(Parcel in) {
        id = in.readInt();
        content = in.readString();
        commentCount = in.readInt();
        userId = in.readInt();
        // Read with Usr's class loader so its CREATOR is found. A null written by writeParcelable
        // comes back as null.
        usr = in.readParcelable(Usr.class.getClassLoader());
        pics = in.readString();
        tagName = in.readString();
        createTime = in.readString();
        likedCount = in.readInt();
        // Each flag travels as one byte. Any nonzero byte reads as true, matching the 1 or 0 that
        // writeToParcel writes.
        isLiked = in.readByte() != 0;
        isCollection = in.readByte() != 0;
    }

    @Override
    public int getId() {
        return id;
    }

    public String getContent() {
        return content;
    }

    public int getCommentCount() {
        return commentCount;
    }

    public void setCommentCount(int commentCount) {
        this.commentCount = commentCount;
    }

    public int getUserId() {
        return userId;
    }

    public Usr getUsr() {
        return usr;
    }

    /**
     * The picture URLs, comma-separated.
     */
    public String getPics() {
        return pics;
    }

    /**
     * The name of the post's label.
     */
    public String getTagName() {
        return tagName;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getLikedCount() {
        return likedCount;
    }

    /**
     * Stores the count only and does not follow setLiked. A caller changes both, for example
     * setLiked(true) with likedCount going from 4 to 5.
     */
    public void setLikedCount(int likedCount) {
        this.likedCount = likedCount;
    }

    public boolean isLiked() {
        return isLiked;
    }

    public void setLiked(boolean liked) {
        isLiked = liked;
    }

    public boolean isCollection() {
        return isCollection;
    }

    public void setCollection(boolean collection) {
        isCollection = collection;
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
        dest.writeInt(userId);
        dest.writeParcelable(usr, flags);
        dest.writeString(pics);
        dest.writeString(tagName);
        dest.writeString(createTime);
        dest.writeInt(likedCount);
        dest.writeByte((byte) (isLiked ? 1 : 0));
        dest.writeByte((byte) (isCollection ? 1 : 0));
    }

    /**
     * Found by name when a post is rebuilt from a Parcel. It must stay public static final and be
     * named CREATOR.
     */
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
