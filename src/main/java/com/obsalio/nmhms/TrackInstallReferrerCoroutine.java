/*
 * Suspend lambda that calls NMInstallReferrerHelper.INSTANCE.trackInstallReferrer with the
 * captured context, referrer, referrer source and result holder when the coroutine runs. The
 * constructor captures all four values, create copies them into a new instance bound to a
 * continuation, invoke chains create with invokeSuspend, and invokeSuspend makes the single call
 * without suspending.
 */
package com.obsalio.nmhms;

import android.content.Context;

import com.obsalio.InstallReferrerResult;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class TrackInstallReferrerCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {

    public final Context context;
    public final String referrer;
    public final String referrerSource;
    public final InstallReferrerResult installReferrerResult;

    /**
     * Arity 2 is passed on to SuspendLambda to match the Function2 invoke signature.
     */
    public TrackInstallReferrerCoroutine(Context context, String referrer, String referrerSource, InstallReferrerResult installReferrerResult, Continuation continuation2) {
        super(2, continuation2);
        this.context = context;
        this.referrer = referrer;
        this.referrerSource = referrerSource;
        this.installReferrerResult = installReferrerResult;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        // All four captured values are passed to the copy, so every launch tracks the same
        // referrer data.
        return new TrackInstallReferrerCoroutine(context, referrer, referrerSource, installReferrerResult, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument is cast to CoroutineScope only to check its type; it is not stored.
        return ((TrackInstallReferrerCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result is rethrown before tracking starts, so the helper is not called in that
        // case.
        ResultKt.throwOnFailure(obj);
        NMInstallReferrerHelper.INSTANCE.trackInstallReferrer(context, referrer, referrerSource, installReferrerResult);
        return Unit.INSTANCE;
    }
}
