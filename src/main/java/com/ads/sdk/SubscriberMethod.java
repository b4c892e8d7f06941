/*
 * Describes one EventBus subscriber method: the reflected Method, the event type, the thread mode,
 * the priority and the sticky flag. Equality compares a key built lazily from the declaring class,
 * the method name and the event type, while hashCode uses Method.hashCode.
 */
package com.ads.sdk;

import java.lang.reflect.Method;

import org.greenrobot.eventbus.ThreadMode;

public class SubscriberMethod {
    public final Method method;
    public final ThreadMode threadMode;
    public final Class<?> eventType;
    public final int priority;
    public final boolean sticky;
    /**
     * Used for comparison in equals
     */
    public String methodString;

    public SubscriberMethod(Method method, Class<?> eventType, ThreadMode threadMode, int priority, boolean sticky) {
        this.method = method;
        this.threadMode = threadMode;
        this.eventType = eventType;
        this.priority = priority;
        this.sticky = sticky;
    }

    /**
     * The key is built once, for example "a.B#onEvent(a.Ev". The method is synchronized so
     * concurrent first calls do not race on methodString.
     */
    public final synchronized void buildKey() {
        if (methodString == null) {
            StringBuilder builder = new StringBuilder(64);
            builder.append(method.getDeclaringClass().getName());
            builder.append('#').append(method.getName());
            builder.append('(').append(eventType.getName());
            methodString = builder.toString();
        }
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        } else if (other instanceof SubscriberMethod) {
            // Both keys are built before the comparison, since either may still be null.
            buildKey();
            SubscriberMethod otherSubscriberMethod = (SubscriberMethod) other;
            otherSubscriberMethod.buildKey();
            return methodString.equals(otherSubscriberMethod.methodString);
        } else {
            return false;
        }
    }

    @Override
    public int hashCode() {
        // Method.hashCode depends on the declaring class and the method name, which are both part
        // of the key, so objects with equal keys hash alike.
        return method.hashCode();
    }
}
