/*
 * Adapts a source that should yield at most one item into an Observable. subscribeActual wraps
 * each downstream observer in a SingleToObservableObserver and subscribes that wrapper to the
 * source. The wrapper buffers the first onNext item and turns a second one into an
 * IllegalArgumentException after disposing upstream. On completion it emits the buffered item, or
 * the default value, followed by onComplete. Once done is set, later onNext and onComplete calls
 * are ignored, and a late onError goes to RxJavaPlugins.onError.
 */
package com.ads.sdk;

import java.util.NoSuchElementException;

/**
 * Emits the only item of the source, or the default value when the source completes empty.
 * Fails if the source emits more than one item, or if it is empty and there is no default value.
 */
public final class SingleToObservable<T> extends Observable<T> {
    public final SdkContext<? extends T> source;
    /**
     * Used only when the source completes without an item; if this is also null, the subscriber
     * gets NoSuchElementException.
     */
    public final T defaultValue;

    public SingleToObservable(SdkContext<? extends T> source, T defaultValue) {
        this.source = source;
        this.defaultValue = defaultValue;
    }

    @Override
    public void subscribeActual(Observer<? super T> observer) {
        // Each subscription gets its own observer, so value and done are never shared between
        // subscribers.
        source.subscribe(new SingleToObservableObserver<>(observer, this.defaultValue));
    }

    public static final class SingleToObservableObserver<T>
            implements SingleObserver<T>, Disposable {

        public final T defaultValue;
        public final Observer<? super T> downstream;

        public Disposable upstream;
        /**
         * Holds the first item until onComplete; null means no item has arrived yet.
         */
        public T value;

        public boolean done;

        public SingleToObservableObserver(Observer<? super T> downstream, T defaultValue) {
            this.downstream = downstream;
            this.defaultValue = defaultValue;
        }

        @Override
        public void dispose() {
            upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return upstream.isDisposed();
        }

        @Override
        public void onSubscribe(Disposable d) {
            if (DisposableHelper.setOnce(this.upstream, d)) {
                this.upstream = d;
                // The downstream receives this wrapper rather than the raw Disposable, so its
                // dispose and isDisposed calls are delegated to upstream.
                downstream.onSubscribe(this);
            }
        }

        @Override
        public void onNext(T t) {
            if (done) {
                return;
            }
            // For example, with items a then b, a is stored; b finds value set, disposes upstream
            // and sends the error, and done stops a later onComplete from also emitting a.
            if (value != null) {
                done = true;
                upstream.dispose();
                downstream.onError(new IllegalArgumentException("Sequence contains more than one element!"));
            } else {
                value = t;
            }
        }

        @Override
        public void onError(Throwable e) {
            if (done) {
                RxJavaPlugins.onError(e);
                return;
            }
            done = true;
            downstream.onError(e);
        }

        @Override
        public void onComplete() {
            if (done) {
                return;
            }
            done = true;

            T v = value;
            // Cleared before emitting, so the wrapper drops its reference to the item once it
            // terminates.
            value = null;
            if (v == null) {
                v = defaultValue;
            }
            if (v != null) {
                downstream.onNext(v);
                downstream.onComplete();
            } else {
                downstream.onError(new NoSuchElementException());
            }
        }
    }
}
