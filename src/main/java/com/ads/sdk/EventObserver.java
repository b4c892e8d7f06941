package com.ads.sdk;

/** Told of an app event, registered under the event's name and its owner's tag. */
public abstract class EventObserver {
    public final String eventName;
    public final String tag;

    public EventObserver(String eventName, String tag) {
        this.eventName = eventName;
        this.tag = tag;
    }

    public abstract void onEvent();
}
