package app.rx;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseQueueFuseable extends AtomicInteger implements U9.c_2 {
    private static final long serialVersionUID = -1001730202384742097L;

    /**
     * Values leave this queue only through poll. Pushing a value in with offer always throws.
     */
    @Override
    public final boolean offer(Object obj) {
        throw new UnsupportedOperationException("Should not be called");
    }
}
