package norrotec.com.imachinetool.data.bean;

/**
 * Plain server answer: code 0 means success, msg carries the message (the token after login).
 */
public class BaseBean {

    private int code;
    private String msg;

    /**
     * Check for 0 before treating msg as data such as the token.
     */
    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
