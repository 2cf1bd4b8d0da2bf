package com.app.lib.event;

/**
 * An event for the activities only.
 */
public class ActivityTag extends EventTag {

    /**
     * senderId, arg1 and arg2 stay 0, and data and extra stay null, until set directly.
     */
    public ActivityTag(int code) {
        super(code);
    }
}
