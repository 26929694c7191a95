/*
 * Resume point for DashboardFragment.updateBulletinItem. It stores the fragment and item kept
 * across a suspension and, when resumed, calls updateBulletinItem again with itself as the
 * continuation.
 */
package com.oblelia.oblelia_mobile_android.ui.dashboard_fragment;

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadEventsContinuation extends ContinuationImpl {
    public DashboardFragment savedFragment;
    public BulletinItem savedItem;
    public Object result;
    public int label;
    public final DashboardFragment fragment;

    public LoadEventsContinuation(DashboardFragment dashboardFragment, ContinuationImpl continuation) {
        super(continuation);
        this.fragment = dashboardFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The top bit is set while the lower state bits of label stay as they were.
        this.label |= Integer.MIN_VALUE;
        return DashboardFragment.updateBulletinItem(this.fragment, (BulletinItem) null, this);
    }
}
