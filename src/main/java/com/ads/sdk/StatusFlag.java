/*
 * A serializable pair of an enabled switch and an integer value, both publicly mutable.
 */
package com.ads.sdk;

import java.io.Serializable;

public class StatusFlag implements Serializable {

    //boolean flag
    public boolean enabled;
    public int value;

    public StatusFlag(boolean enabled, int value) {
        this.enabled = enabled;
        this.value = value;
    }
}
