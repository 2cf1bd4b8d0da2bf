package com.app.lib.event;

/**
 * An event for the fragments only.
 */
public class FragmentTag extends EventTag {

    /**
     * senderId, arg1 and arg2 stay 0, and data and extra stay null, until set directly.
     */
    public FragmentTag(int code) {
        super(code);
    }
}
