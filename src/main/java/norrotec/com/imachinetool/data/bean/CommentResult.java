package norrotec.com.imachinetool.data.bean;

/**
 * Answer to a posted circle comment: the circle's new comment count.
 */
public class CommentResult {

    /**
     * The total after the comment, not an increment, so it replaces the shown count.
     */
    private int commentCount;

    public int getCommentCount() {
        return commentCount;
    }
}
