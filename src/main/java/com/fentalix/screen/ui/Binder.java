/*
 * Connects Subject values to views. WeakViewBinding holds the view through a WeakReference and
 * forwards each onChanged value to a ViewBinder, doing nothing once the view is gone. autoBind
 * ties subscription to window attachment: it subscribes on attach and takes the binding out of the
 * subject's mObservers on detach. The plain subscribe overloads subscribe once, with no lifecycle
 * handling.
 */
package com.fentalix.screen.ui;

import android.view.View;

import com.android.support.rpc.Subject;

import java.lang.ref.WeakReference;

public class Binder {

    public interface ViewBinder<V extends View, T> {
        void bind(V v, T t);
    }

    /**
     * Returns null for a null view or subject; otherwise it returns the subscription made now,
     * which is null when the view is not yet attached.
     */
    public static <V extends View, T> Subject.Subscription autoBind(final V v, final Subject<T> subject, final ViewBinder<V, T> viewBinder) {
        if (v == null || subject == null) {
            return null;
        }

        final WeakViewBinding<V, T> binding = new WeakViewBinding<>(v, viewBinder);
        Subject.Subscription subscription = null;
        // A non-null window token means the view is already attached. The listener added below
        // does not fire for that past attach, so this call covers it.
        if (v.getWindowToken() != null) {
            subscription = subject.subscribe(binding);
        }

        final Subject.Subscription initial = subscription;

        v.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            public Subject.Subscription attachedSubscription = initial;


            @Override
            public void onViewAttachedToWindow(View v) {
                // The same binding object is subscribed again on every attach. Because
                // WeakViewBinding keeps Object equality, the detach handler finds and removes
                // exactly this instance.
                attachedSubscription = subject.subscribe(binding);
            }


            @Override
            public void onViewDetachedFromWindow(View v) {
                // the subscription belongs to this subject and this binding; drop the binding
                if (subject.mObservers.contains(binding)) {
                    subject.mObservers.remove(binding);
                }
            }
        });

        return subscription;
    }

    public static <T> Subject.Subscription subscribe(final Subject<T> subject, final Subject.Observer<T> observer) {
        return subject.subscribe(observer);
    }

    /**
     * Subscribes whether or not the view is attached and adds no detach hook, so detaching the
     * view leaves the binding in the subject.
     */
    public static <V extends View, T> Subject.Subscription subscribe(final V v, final Subject<T> subject, final ViewBinder<V, T> viewBinder) {
        final Subject.Observer<T> observer = new WeakViewBinding<>(v, viewBinder);
        return subject.subscribe(observer);
    }

    public static class WeakViewBinding<V extends View, T> implements Subject.Observer<T> {
        public final WeakReference<V> viewRef;
        public final ViewBinder<V, T> binder;

        public WeakViewBinding(V v, ViewBinder<V, T> viewBinder) {
            this.viewRef = new WeakReference<>(v);
            this.binder = viewBinder;
        }


        @Override
        public void onChanged(T t) {
            V v = null;
            if (viewRef != null) {
                v = viewRef.get();
            }

            // A collected view or a null binder turns the update into a no-op, but the observer
            // stays subscribed.
            if (binder != null && v != null) {
                binder.bind(v, t);
            }
        }
    }
}
