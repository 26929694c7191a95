/*
 * A CompletableObserver that only tracks its upstream Disposable in the inherited AtomicReference.
 * Completion just drops that reference, and any error goes to the global RxJavaPlugins handler.
 * Unlike ConsumerObserver, neither terminal method checks isDisposed first.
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

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.util.concurrent.atomic.AtomicReference;

public final class ErrorReportingObserver extends AtomicReference implements CompletableObserver, Disposable {
    private static final long serialVersionUID = -7545121636549663526L;

    @Override
    public final void onSubscribe(Disposable disposable) {
        // setOnce keeps only the first Disposable, so a repeated onSubscribe does not replace it.
        DisposableHelper.setOnce(this, disposable);
    }

    @Override
    public final boolean isDisposed() {
        return get() == DisposableHelper.DISPOSED;
    }

    @Override
    public final void dispose() {
        DisposableHelper.dispose(this);
    }

    @Override
    public final void onComplete() {
        // Completion needs no work beyond setting the DISPOSED sentinel in place of the upstream.
        lazySet(DisposableHelper.DISPOSED);
    }

    @Override
    public final void onError(Throwable e) {
        // The observer marks itself disposed first. It then passes the error, wrapped in
        // OnErrorNotImplementedException, to RxJavaPlugins.onError, because this class has no handler of its
        // own.
        lazySet(DisposableHelper.DISPOSED);
        RxJavaPlugins.onError(new OnErrorNotImplementedException(e));
    }
}
