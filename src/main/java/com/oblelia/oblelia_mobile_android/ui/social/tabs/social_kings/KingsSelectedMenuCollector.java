/*
 * Finds the first selected sub-menu in the fragment's RankingViewModel and posts its id to
 * bestsLiveData. create makes a new copy for each run, and invoke runs it to the end, since
 * nothing in it suspends.
 */
package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings;

import com.oblelia.oblelia_mobile_android.vo.socialnew.QuaveNixBestsSubMenu;

import java.util.Iterator;
import java.util.List;

import app.social.RankingViewModel;

public final class KingsSelectedMenuCollector extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final SocialBestsFragment fragment;

    public KingsSelectedMenuCollector(SocialBestsFragment socialBestsFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = socialBestsFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new KingsSelectedMenuCollector(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((KingsSelectedMenuCollector) create((kotlinx.coroutines.CoroutineScope) obj, (kotlin.coroutines.Continuation) obj2)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure result passed in is rethrown before any work is done.
        kotlin.ResultKt.throwOnFailure(obj);
        RankingViewModel viewModel = this.fragment.getViewModel();
        List list = viewModel.subMenus;
        String id = null;
        // If subMenus is null, no entry is selected, or the selected entry has a null id, id stays
        // null and nothing is posted.
        if (list != null) {
            QuaveNixBestsSubMenu quaveNixBestsSubMenu = null;
            Iterator iterator = ((Iterable) list).iterator();
            while (iterator.hasNext()) {
                QuaveNixBestsSubMenu subMenu = (QuaveNixBestsSubMenu) iterator.next();
                // Only the first selected entry counts. From a unselected, b selected and c
                // selected, b's id is posted.
                if (subMenu.isSelected()) {
                    quaveNixBestsSubMenu = subMenu;
                    break;
                }
            }
            if (quaveNixBestsSubMenu != null) {
                id = quaveNixBestsSubMenu.getId();
            }
        }
        if (id != null) {
            // postValue works from any thread, and this post is the lambda's only effect.
            viewModel.bestsLiveData.postValue(id);
        }
        return kotlin.Unit.INSTANCE;
    }
}
