package com.ads.sdk;

/** The feedback screen, as the feedback logic sees it. */
public interface FeedbackView {
}
