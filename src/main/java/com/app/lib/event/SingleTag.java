package com.app.lib.event;

/**
 * An event for every activity and fragment, posted by the application.
 */
public class SingleTag extends EventTag {

    /**
     * senderId, arg1 and arg2 stay 0, and data and extra stay null, until set directly.
     */
    public SingleTag(int code) {
        super(code);
    }
}
