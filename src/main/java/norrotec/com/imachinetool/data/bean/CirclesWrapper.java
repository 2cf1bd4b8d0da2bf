package norrotec.com.imachinetool.data.bean;

import java.util.ArrayList;

/**
 * One page of circles with the count of circles newer than the last one seen.
 */
public class CirclesWrapper {

    /**
     * Not the page size: the number of posts newer than the lastCircleId sent in CircleCondition.
     */
    private ArrayList<CircleMessage> circles;
    private int count;

    public ArrayList<CircleMessage> getCircles() {
        return circles;
    }

    public int getCount() {
        return count;
    }
}
