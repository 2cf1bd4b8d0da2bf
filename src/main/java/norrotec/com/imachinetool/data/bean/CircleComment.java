/*
 * Comment record with getters only; nothing in the class sets the fields, so they hold whatever
 * was filled in from outside.
 */
package norrotec.com.imachinetool.data.bean;

import java.util.List;

import norrotec.com.imachinetool.data.bean.search.ListItem;

/**
 * A comment on a circle post with its replies; message is HTML, createTime is yy-MM-dd HH:mm:ss.
 */
public class CircleComment implements ListItem {

    private int id;
    private Usr creator;
    private String message;
    private String createTime;
    /**
     * Null unless filled, since no empty list is set here; check it before iterating.
     */
    private List<CircleReply> replies;
    private Usr toUser;
    /**
     * circle holds the post object and circleId the bare id. Nothing here keeps the two in step.
     */
    private CircleMessage circle;
    private int circleId;

    @Override
    public int getId() {
        return id;
    }

    public Usr getCreator() {
        return creator;
    }

    public String getMessage() {
        return message;
    }

    public String getCreateTime() {
        return createTime;
    }

    public List<CircleReply> getReplies() {
        return replies;
    }

    public Usr getToUser() {
        return toUser;
    }

    public CircleMessage getCircle() {
        return circle;
    }

    public int getCircleId() {
        return circleId;
    }
}
