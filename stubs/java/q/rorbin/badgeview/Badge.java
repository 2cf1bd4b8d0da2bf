// Stand-in for the badge of q.rorbin.badgeview: a number shown on a corner of a target view.
package q.rorbin.badgeview;

public interface Badge {

    /**
     * Shows the number; 0 hides the badge.
     */
    Badge a(int number);

    /**
     * The corner of the target, as Gravity flags.
     */
    Badge b(int gravity);
}
