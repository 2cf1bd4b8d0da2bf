package com.app.lib.event;

/**
 * An event for the application only (BoilerplateApplication2.processesEvent).
 */
public class ApplicationTag extends EventTag {

    /**
     * senderId, arg1 and arg2 stay 0, and data and extra stay null, until set directly.
     */
    public ApplicationTag(int code) {
        super(code);
    }
}
