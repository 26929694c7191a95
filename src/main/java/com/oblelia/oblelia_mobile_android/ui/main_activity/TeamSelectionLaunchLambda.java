/*
 * Runs as a coroutine body that hides the activity's loading indicator. On the first run in the
 * process, it also opens TeamSelectionActivity. The static MainActivity.isFirstLaunch flag gates
 * the launch: once set to true, later runs only dismiss loading. create rebinds to the same
 * activity, and invoke runs the body to completion without suspending.
 */
package com.oblelia.oblelia_mobile_android.ui.main_activity;

import android.content.Intent;
import com.oblelia.oblelia_mobile_android.ui.register_activity.TeamSelectionActivity;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.extensions.ViewExtensionsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlinx.coroutines.CoroutineScope;

public final class TeamSelectionLaunchLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;

    public TeamSelectionLaunchLambda(MainActivity mainActivity, Continuation continuation2) {
        super(2, continuation2);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation2) {
        return new TeamSelectionLaunchLambda(this.activity, continuation2);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        TeamSelectionLaunchLambda teamSelectionLaunchLambda = (TeamSelectionLaunchLambda) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        teamSelectionLaunchLambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ViewExtensionsKt.throwIfFailure(obj);
        // Loading is dismissed on every run, before the flag check, so it happens even when the
        // activity launch is skipped.
        this.activity.dismissLoading();
        Unit unit = Unit.INSTANCE;
        // Launch only happens while the flag is false.
        if (MainActivity.isFirstLaunch) {
            return unit;
        }
        // The flag is set before startActivity, so a second run in the same process, such as after
        // the activity is recreated, returns early. The flag is static and is not reset here, so
        // it stays true until the process ends.
        MainActivity.isFirstLaunch = true;
        Intent intent = new Intent(this.activity, TeamSelectionActivity.class);
        MainActivity mainActivity = this.activity;
        mainActivity.startActivity(intent);
        return unit;
    }
}
