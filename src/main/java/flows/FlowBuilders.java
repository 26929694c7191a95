package flows;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/** Flow helpers in call form, as the Java screens call them. */
public final class FlowBuilders {
    private FlowBuilders() {
    }

    /** The flow, run upstream on the given context. */
    public static <T> Flow<T> flowOn(Flow<T> flow, CoroutineContext context) {
        return FlowKt.flowOn(flow, context);
    }
}
