/*
 * A static pass-through, called without creating an instance.
 */
package com.android.support.rpc;

/**
 * The code's own strings pass through here; it gives back what it is given.
 */
public class StringDecoder {
    public static String decode(String value) {
        return value;
    }
}
