package norrotec.com.imachinetool.data.bean;

/**
 * One machine parameter: its name and its value.
 */
public class KeyValueBean {

    private String key;
    private String value;

    /**
     * Both values are kept as given, with no trimming or null check.
     */
    public KeyValueBean(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
