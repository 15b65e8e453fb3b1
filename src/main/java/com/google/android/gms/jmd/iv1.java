/*
 * SingleObserver that passes success and error straight to a downstream observer. It stores its
 * upstream Disposable in a reference shared with its creator.
 */
package com.google.android.gms.jmd;

import io.reactivex.rxjava3.core.SingleObserver;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.internal.disposables.DisposableHelper;

import java.util.concurrent.atomic.AtomicReference;

public final class iv1<T> implements SingleObserver<T> {

    /**
     * Holder through which the creator can dispose the upstream.
     */
    final AtomicReference<Disposable> parent;
    final SingleObserver<? super T> downstream;

    public iv1(AtomicReference<Disposable> disposable, SingleObserver<? super T> downstream) {
        this.parent = disposable;
        this.downstream = downstream;
    }

    @Override
    public void onSuccess(T value) {
        downstream.onSuccess(value);
    }

    @Override
    public void onError(Throwable t) {
        downstream.onError(t);
    }

    /**
     * If the reference already holds a Disposable, setOnce disposes the new one and reports the
     * protocol error to RxJavaPlugins instead of replacing the old one.
     */
    @Override
    public void onSubscribe(Disposable d) {
        // The upstream handle is stored in the shared reference through setOnce. Values and errors
        // go straight downstream.
        DisposableHelper.setOnce(parent, d);
    }
}
