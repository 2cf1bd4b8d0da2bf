package com.app.lib.event;

/**
 * An event on RxBus. code names the event; the subclass says who receives it: BaseTag and
 * SingleTag reach the activities and fragments, ActivityTag only the activities, FragmentTag only
 * the fragments, ApplicationTag only the application.
 */
public class EventTag {
    public int code;
    /**
     * hashCode of the object that posted the event, 0 when not given.
     */
    public int senderId;
    /**
     * arg1, arg2, data and extra mean whatever the code says. Receivers cast data and extra to the
     * type their code implies.
     */
    public int arg1;
    public int arg2;
    public Object data;
    public Object extra;

    public EventTag(int code) {
        this.code = code;
    }
}
