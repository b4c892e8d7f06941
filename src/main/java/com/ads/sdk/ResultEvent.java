package com.ads.sdk;

/** The result of a finished cleaning flow, posted on the EventBus: its code and its value. */
public class ResultEvent {
    public final int code;
    public final String value;

    public ResultEvent(int code, String value) {
        this.code = code;
        this.value = value;
    }
}
