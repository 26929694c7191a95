package app.rx;

import L9.o_2;

import R1.q;

import io.reactivex.exceptions.CompositeException;

import java.util.concurrent.atomic.AtomicReference;

public final class ConsumerObserver extends AtomicReference implements o_2, O9.b_2 {
    private static final long serialVersionUID = -7251123623727029452L;
    public final q onCompleteAction;
    public final q onErrorAction;
    public final q onSubscribeAction;
    public final R9.b_2 onNextAction;

    /**
     * Only onNext runs the given consumer. The error, complete and subscribe actions are fixed
     * values taken from T9.c_2.
     */
    public ConsumerObserver(R9.b_2 consumer) {
        q onError = T9.c_2.e;
        q onComplete = T9.c_2.c;
        q onSubscribe = T9.c_2.d;
        this.onNextAction = consumer;
        this.onErrorAction = onError;
        this.onCompleteAction = onComplete;
        this.onSubscribeAction = onSubscribe;
    }

    @Override
    public final void a(O9.b_2 disposable) {
        if (S9.a.setOnce(this, disposable)) {
            try {
                // getClass only throws if the action is null. On failure the upstream is disposed
                // and the error goes through onError.
                this.onSubscribeAction.getClass();
            } catch (Throwable e) {
                s5.a.f(e);
                disposable.dispose();
                onError(e);
            }
        }
    }

    public final boolean isDisposed() {
        return get() == S9.a.DISPOSED;
    }

    @Override
    public final void dispose() {
        S9.a.dispose(this);
    }

    @Override
    public final void onComplete() {
        if (isDisposed()) {
            return;
        }
        // The observer is marked disposed before the action runs, so later events are ignored. A
        // failure has nowhere downstream to go and is passed to p5.b_2.c.
        lazySet(S9.a.DISPOSED);
        try {
            this.onCompleteAction.getClass();
        } catch (Throwable e) {
            s5.a.f(e);
            p5.b_2.c(e);
        }
    }

    @Override
    public final void onError(Throwable e) {
        if (isDisposed()) {
            return;
        }
        lazySet(S9.a.DISPOSED);
        try {
            this.onErrorAction.accept(e);
        } catch (Throwable e1) {
            s5.a.f(e1);
            // Both the original error and the handler's own exception are kept together.
            p5.b_2.c(new CompositeException(e, e1));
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
            s5.a.f(e);
            ((O9.b_2) get()).dispose();
            onError(e);
        }
    }
}
