package app.rx;

import io.reactivex.exceptions.OnErrorNotImplementedException;

import java.util.concurrent.atomic.AtomicReference;

public final class ErrorReportingObserver extends AtomicReference implements L9.c_2, O9.b_2 {
    private static final long serialVersionUID = -7545121636549663526L;

    @Override
    public final void a(O9.b_2 disposable) {
        // setOnce accepts only a single upstream disposable.
        S9.a.setOnce(this, disposable);
    }

    @Override
    public final void dispose() {
        S9.a.dispose(this);
    }

    @Override
    public final void onComplete() {
        lazySet(S9.a.DISPOSED);
    }

    @Override
    public final void onError(Throwable e) {
        // The observer marks itself disposed first. It then passes the error, wrapped in
        // OnErrorNotImplementedException, to p5.b_2.c, because this class has no handler of its
        // own.
        lazySet(S9.a.DISPOSED);
        p5.b_2.c(new OnErrorNotImplementedException(e));
    }
}
