/*
 * Immutable: the money amount is set once in the constructor and only read after that.
 */
package com.ads.sdk;

/** The user's wallet: money in yuan. */
public class UserProfile {
    private final double money;

    public UserProfile(double money) {
        this.money = money;
    }

    public double getMoney() {
        return money;
    }
}
