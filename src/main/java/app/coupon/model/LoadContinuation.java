package app.coupon.model;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadContinuation extends ContinuationImpl {

    public Object result;
    public int label;
    public final ProfileViewModel repository;
    public final String username;
    public final boolean isMe;

    public LoadContinuation(ProfileViewModel repository, String username, boolean isMe, ContinuationImpl continuation) {
        super(continuation);
        this.repository = repository;
        this.username = username;
        this.isMe = isMe;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label and keeps its lower bits. fetchProfile is then re-entered
        // with the stored arguments and this object as its continuation.
        label |= 0x80000000;

        return repository.fetchProfile(username, isMe, this);
    }
}
