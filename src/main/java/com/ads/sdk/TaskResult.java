/*
 * Immutable: the reward is fixed when the object is built and is only read back afterwards.
 */
package com.ads.sdk;

/** A done coin task: its reward in yuan. */
public class TaskResult {
    private final double reward;

    public TaskResult(double reward) {
        this.reward = reward;
    }

    public double getReward() {
        return reward;
    }
}
