package norrotec.com.imachinetool.data.bean;

/**
 * Saved value of one contract parameter; isChange marks a value changed by the other party.
 */
public class TemplateMap {

    private String value;
    /**
     * A boolean field: false unless set, so a missing flag reads as unchanged.
     */
    private boolean isChange;

    public String getValue() {
        return value;
    }

    public boolean isIsChange() {
        return isChange;
    }
}
