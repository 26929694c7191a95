/*
 * PaginationScrollListener subclass holding what a paging scroll needs: a coroutine scope holder,
 * the pagination controller, a suspend data source and a flag for whether scrolling is enabled.
 */
package com.oblelia.oblelia_mobile_android.util;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.coroutines.CoroutineScopeHolder;
import kotlin.jvm.functions.Function2;

public final class ContentHolder extends PaginationScrollListener {
    public final PaginationController args;
    public final CoroutineScopeHolder navigator;
    public final SuspendLambda dataSource;
    public final boolean enabled;

    public ContentHolder(CoroutineScopeHolder navigator, PaginationController args, Function2 source, boolean scrollEnabled) {
        this.navigator = navigator;
        this.args = args;
        // The source must be a SuspendLambda, otherwise this cast throws ClassCastException.
        this.dataSource = (SuspendLambda) source;
        this.enabled = scrollEnabled;
    }
}
