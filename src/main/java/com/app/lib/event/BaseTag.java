package com.app.lib.event;

/**
 * An event for every activity and fragment.
 */
public class BaseTag extends EventTag {

    public BaseTag(int code) {
        super(code);
    }

    /**
     * value goes into arg1; arg2, data and extra keep their defaults.
     */
    public BaseTag(int code, int value, int senderId) {
        super(code);
        this.arg1 = value;
        this.senderId = senderId;
    }
}
