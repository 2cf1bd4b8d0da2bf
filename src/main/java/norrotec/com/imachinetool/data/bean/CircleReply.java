/*
 * Reply record read through getters only. fromUser is the author object while userIdFrom holds an
 * id, and nothing here keeps the two in step.
 */
package norrotec.com.imachinetool.data.bean;

/**
 * A reply under a circle comment; createTime is yy-MM-dd HH:mm:ss.
 */
public class CircleReply {

    private int id;
    private Usr fromUser;
    private int userIdFrom;
    private Usr toUser;
    private String content;
    private String createTime;

    public int getId() {
        return id;
    }

    public Usr getFromUser() {
        return fromUser;
    }

    public int getUserIdFrom() {
        return userIdFrom;
    }

    public Usr getToUser() {
        return toUser;
    }

    public String getContent() {
        return content;
    }

    public String getCreateTime() {
        return createTime;
    }
}
