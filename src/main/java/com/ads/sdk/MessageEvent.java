package com.ads.sdk;

/** An app event on the EventBus, told apart by its code. */
public class MessageEvent {
    private final int code;

    public MessageEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
