/*
 * Pairs a label with a width and a height. Because they are boxed Integers, either dimension may
 * be null.
 */
package com.ads.sdk;

public class SizeEntry {
    public String label;
    public Integer width;
    public Integer height;

    public SizeEntry(String label, Integer width, Integer height) {
        this.label = label;
        this.width = width;
        this.height = height;
    }

    public Integer getWidth() {
        return width;
    }

    public Integer getHeight() {
        return height;
    }

    public String getLabel() {
        return label;
    }
}
