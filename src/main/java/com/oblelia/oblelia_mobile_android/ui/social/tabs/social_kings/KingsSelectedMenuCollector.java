package com.oblelia.oblelia_mobile_android.ui.social.tabs.social_kings;

import com.oblelia.oblelia_mobile_android.vo.socialnew.QuaveNixBestsSubMenu;

import java.util.Iterator;
import java.util.List;

import app.social.RankingViewModel;

/**
 * Posts the id of the selected sub menu to bestsLiveData. The received value is not used.
 */
public final class KingsSelectedMenuCollector extends Da.h_2 implements Ka.o_2 {
    public final SocialBestsFragment fragment;

    public KingsSelectedMenuCollector(SocialBestsFragment socialBestsFragment, Ba.f_2 continuation) {
        super(2, continuation);
        this.fragment = socialBestsFragment;
    }

    @Override
    public final Ba.f_2 create(Object obj, Ba.f_2 continuation) {
        return new KingsSelectedMenuCollector(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((KingsSelectedMenuCollector) create((Ua.t_2) obj, (Ba.f_2) obj2)).invokeSuspend(ya.n_2.a);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        m5.c_2.B(obj);
        RankingViewModel viewModel = this.fragment.getViewModel();
        List list = viewModel.subMenus;
        String id = null;
        if (list != null) {
            QuaveNixBestsSubMenu quaveNixBestsSubMenu = null;
            Iterator iterator = ((Iterable) list).iterator();
            // Only the first selected entry counts. Later selected ones are skipped.
            while (iterator.hasNext()) {
                QuaveNixBestsSubMenu subMenu = (QuaveNixBestsSubMenu) iterator.next();
                if (subMenu.isSelected()) {
                    quaveNixBestsSubMenu = subMenu;
                    break;
                }
            }
            if (quaveNixBestsSubMenu != null) {
                id = quaveNixBestsSubMenu.getId();
            }
        }
        // Nothing is posted when subMenus is null, no entry is selected, or the selected entry has
        // a null id.
        if (id != null) {
            viewModel.bestsLiveData.postValue(id);
        }
        return ya.n_2.a;
    }
}
