/*
 * Resume point for the fragment's loadBulletins suspend call. It holds the values kept across a
 * suspension and, when resumed, passes itself back into loadBulletins.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment;

import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class LoadBulletinsContinuation extends ContinuationImpl {
    public BulletinFragment savedFragment;
    public BulletinItem savedItem;
    public Object result;
    public int label;
    public final BulletinFragment fragment;

    public LoadBulletinsContinuation(BulletinFragment bulletinFragment, ContinuationImpl continuation) {
        super(continuation);
        this.fragment = bulletinFragment;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the top bit of label leaves the lower state bits unchanged.
        this.label |= Integer.MIN_VALUE;
        return this.fragment.loadBulletins(null, this);
    }
}
