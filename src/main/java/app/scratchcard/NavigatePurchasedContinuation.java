/*
 * Coroutine block that moves a ScratchCardFragment to a web page built from the scratch card list
 * address. It first clears both web fragment entries from the parent back stack, then asks the
 * navigator to replace the current screen with a web fragment for that page. The block never
 * suspends; invoke creates a new instance and runs it to the end right away.
 */
package app.scratchcard;

import app.scratchcard2.ScratchCardWebFragment;
import app.scratchcard2.WebFragmentFactory;
import app.webview.TuttturWebFragment;
import com.oblelia.data.BuildConfig;
import tabs.navigation.FragmentNavigator;
import tabs.navigation.FragmentTransactionType;

public final class NavigatePurchasedContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ScratchCardFragment fragment;

    public NavigatePurchasedContinuation(ScratchCardFragment scratchCardFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = scratchCardFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NavigatePurchasedContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        NavigatePurchasedContinuation navigatePurchasedContinuation = (NavigatePurchasedContinuation) create(obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        navigatePurchasedContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ScratchCardFragment scratchCardFragment = this.fragment;
        // Flag 1 pops inclusively: the entry with this class name goes, along with every entry
        // above it, so the new page does not land on top of older web screens.
        scratchCardFragment.getParentFragmentManager().popBackStack(TuttturWebFragment.class.getName(), 1);
        scratchCardFragment.getParentFragmentManager().popBackStack(ScratchCardWebFragment.class.getName(), 1);
        // Without a navigator, only the back stack trimming takes effect.
        FragmentNavigator navigator = scratchCardFragment.getNavigator();
        if (navigator != null) {
            // Mode 2, with BuildConfig.SCRATCHCARD_LIST plus a fixed path segment as the URL to
            // load.
            navigator.navigate(WebFragmentFactory.newInstance(2, BuildConfig.SCRATCHCARD_LIST + "/satin-aldiklarim"), FragmentTransactionType.Replace);
        }
        return kotlin.Unit.INSTANCE;
    }
}
