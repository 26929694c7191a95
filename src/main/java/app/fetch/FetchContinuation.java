/*
 * State object for a suspended WorldCupViewModel.loadContent call: on resume it stores the result,
 * sets the top bit of label as a marker, and calls loadContent again with itself.
 */
package app.fetch;

public final class FetchContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public WorldCupViewModel L$0;
    public Object result;
    public int label;
    public final WorldCupViewModel this$0;

    public FetchContinuation(WorldCupViewModel worldCupViewModel, kotlin.coroutines.jvm.internal.ContinuationImpl continuation) {
        super(continuation);
        this.this$0 = worldCupViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.this$0.loadContent(this);
    }
}
