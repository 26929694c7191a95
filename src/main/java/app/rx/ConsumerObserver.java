/*
 * An Observer that passes each onNext value to one Consumer and keeps its upstream Disposable in
 * the inherited AtomicReference. onSubscribe stores the upstream only once. onError and onComplete
 * swap that reference for the DISPOSED sentinel, so any event after a terminal one returns early.
 * A failing onNext disposes the upstream and becomes an onError. Errors that have nowhere
 * downstream to go are sent to RxJavaPlugins.onError.
 */
package app.rx;

import io.reactivex.CompletableObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.plugins.RxJavaPlugins;

import io.reactivex.Observer;


import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsumerObserver extends AtomicReference implements Observer, Disposable {
    private static final long serialVersionUID = -7251123623727029452L;
    public final Action onCompleteAction;
    public final Consumer onErrorAction;
    public final Consumer onSubscribeAction;
    public final Consumer onNextAction;

    /**
     * Only onNext runs the given consumer. The error, complete and subscribe actions are fixed
     * values taken from Functions.
     */
    public ConsumerObserver(Consumer consumer) {
        Consumer onError = Functions.ON_ERROR_MISSING;
        Action onComplete = Functions.EMPTY_ACTION;
        Consumer onSubscribe = Functions.emptyConsumer();
        this.onNextAction = consumer;
        this.onErrorAction = onError;
        this.onCompleteAction = onComplete;
        this.onSubscribeAction = onSubscribe;
    }

    @Override
    public final void onSubscribe(Disposable disposable) {
        // setOnce returns false when a Disposable is already held, and then nothing else in this
        // method runs.
        if (DisposableHelper.setOnce(this, disposable)) {
            try {
                this.onSubscribeAction.getClass();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                // The upstream is disposed before the error is delivered, so it stops emitting
                // into an observer that has already failed.
                disposable.dispose();
                onError(e);
            }
        }
    }

    public final boolean isDisposed() {
        // Before onSubscribe the reference is null, which counts as not disposed.
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void onComplete() {
        if (isDisposed()) {
            return;
        }
        // The observer is marked disposed before the action runs, so later events are ignored. A
        // failure has nowhere downstream to go and is passed to RxJavaPlugins.onError.
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onCompleteAction.getClass();
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            RxJavaPlugins.onError(e);
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (isDisposed()) {
            return;
        }
        // The observer is marked disposed before the consumer runs, so a second onError or a later
        // onComplete returns at the isDisposed check.
        lazySet(DisposableHelper.DISPOSED);
        try {
            this.onErrorAction.accept(e);
        } catch (Throwable e1) {
            Exceptions.throwIfFatal(e1);
            // Both the original error and the handler's own failure are kept by wrapping them
            // together.
            RxJavaPlugins.onError(new CompositeException(e, e1));
        }
    }

    @Override
    public final void onNext(Object value) {
        if (isDisposed()) {
            return;
        }
        try {
            this.onNextAction.accept(value);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            ((Disposable) get()).dispose();
            onError(e);
        }
    }
}
