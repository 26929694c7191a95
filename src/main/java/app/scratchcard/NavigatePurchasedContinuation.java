package app.scratchcard;

import app.scratchcard2.ScratchCardWebFragment;
import app.scratchcard2.WebFragmentFactory;
import app.webview.WebViewFragment;
import com.oblelia.data.BuildConfig;
import tabs.navigation.FragmentNavigator;
import tabs.navigation.FragmentTransactionType;

/**
 * When started, it handles the two web fragments by name, then opens a web fragment with code 2
 * and a URL.
 */
public final class NavigatePurchasedContinuation extends Da.h_2 implements Ka.o_2 {
    public final ScratchCardFragment fragment;

    public NavigatePurchasedContinuation(ScratchCardFragment scratchCardFragment, Ba.f_2 continuation) {
        super(2, continuation);
        this.fragment = scratchCardFragment;
    }

    @Override
    public final Ba.f_2 create(Object obj, Ba.f_2 continuation) {
        return new NavigatePurchasedContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // Each call builds a new instance through create. The body never suspends, so the call
        // runs straight through.
        NavigatePurchasedContinuation navigatePurchasedContinuation = (NavigatePurchasedContinuation) create(obj, (Ba.f_2) continuation);
        ya.n_2 unit = ya.n_2.a;
        navigatePurchasedContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Ca.a coroutineSuspended = Ca.a.COROUTINE_SUSPENDED;
        m5.c_2.B(obj);
        ScratchCardFragment scratchCardFragment = this.fragment;
        // Both names are handled on the parent manager before navigating, even when the navigator
        // is null.
        scratchCardFragment.getParentFragmentManager().U(1, WebViewFragment.class.getName());
        scratchCardFragment.getParentFragmentManager().U(1, ScratchCardWebFragment.class.getName());
        FragmentNavigator navigator = scratchCardFragment.getNavigator();
        if (navigator != null) {
            // The path supplies its own leading slash, so a SCRATCHCARD_LIST ending in "/" gives a
            // double slash. The home variant passes 3 and null here.
            navigator.navigate(WebFragmentFactory.newInstance(2, BuildConfig.SCRATCHCARD_LIST + "/satin-aldiklarim"), FragmentTransactionType.Replace);
        }
        return ya.n_2.a;
    }
}
