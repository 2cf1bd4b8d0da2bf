package norrotec.com.imachinetool.data.bean.search;

/**
 * Search of circle posts: by label (null for all), by poster, only collected ones, and
 * lastCircleId, the newest post seen, from which the server counts newer posts.
 */
public class CircleCondition extends BaseCondition {

    /**
     * Boxed so null can mean every label, which an int of 0 could not say.
     */
    private Integer labelId;
    private int lastCircleId;
    private boolean isCollection;

    public CircleCondition() {
    }

    /**
     * Filters collected posts only.
     */
    public CircleCondition(boolean isCollection) {
        this.isCollection = isCollection;
    }

    @Override
    public void clear() {
        super.clear();
        labelId = null;
        lastCircleId = 0;
        // clear also drops isCollection, so a condition built with true must set it again
        // afterwards.
        isCollection = false;
    }

    public CircleCondition setLabelId(Integer labelId) {
        this.labelId = labelId;
        return this;
    }

    public int getLastCircleId() {
        return lastCircleId;
    }

    public CircleCondition setLastCircleId(int lastCircleId) {
        this.lastCircleId = lastCircleId;
        return this;
    }
}
