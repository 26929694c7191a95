package app.scratchcard;

import app.scratchcard2.ScratchCardWebFragment;
import app.scratchcard2.WebFragmentFactory;
import app.webview.WebViewFragment;
import tabs.navigation.FragmentNavigator;
import tabs.navigation.FragmentTransactionType;

/**
 * When started, it handles the two web fragments by name, then opens a new web fragment with code
 * 3 and no URL.
 */
public final class NavigateHomeContinuation extends Da.h_2 implements Ka.o_2 {
    public final ScratchCardFragment fragment;

    public NavigateHomeContinuation(ScratchCardFragment scratchCardFragment, Ba.f_2 continuation) {
        super(2, continuation);
        this.fragment = scratchCardFragment;
    }

    @Override
    public final Ba.f_2 create(Object obj, Ba.f_2 continuation) {
        return new NavigateHomeContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // create makes a new instance on each call, so no state carries over between runs. The
        // body never suspends.
        NavigateHomeContinuation navigateHomeContinuation = (NavigateHomeContinuation) create(obj, (Ba.f_2) continuation);
        ya.n_2 unit = ya.n_2.a;
        navigateHomeContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ca.a coroutineSuspended = Ca.a.COROUTINE_SUSPENDED;
        m5.c_2.B(obj);
        ScratchCardFragment scratchCardFragment = this.fragment;
        // Both names are handled on the parent manager before any navigation. This happens even
        // when no navigator is attached.
        scratchCardFragment.getParentFragmentManager().U(1, WebViewFragment.class.getName());
        scratchCardFragment.getParentFragmentManager().U(1, ScratchCardWebFragment.class.getName());
        FragmentNavigator navigator = scratchCardFragment.getNavigator();
        // With no navigator, only the navigation step is skipped.
        if (navigator != null) {
            navigator.navigate(WebFragmentFactory.newInstance(3, null), FragmentTransactionType.Replace);
        }
        return ya.n_2.a;
    }
}
