package norrotec.com.imachinetool.data.bean;

/**
 * Answer of a like or unlike on a circle; the sources read none of its fields.
 */
public class CircleLikedCommentCount {
}
