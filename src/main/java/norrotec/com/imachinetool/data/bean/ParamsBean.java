package norrotec.com.imachinetool.data.bean;

import java.io.Serializable;

/**
 * One form value with its label (the message shown when a required value is missing).
 */
public class ParamsBean<T> implements Serializable {

    private T value;
    private String label;

    /**
     * The bean is Serializable, so a non-null value must be Serializable too for serialization to
     * succeed.
     */
    public ParamsBean(T value, String label) {
        this.value = value;
        this.label = label;
    }

    public T getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }
}
