/*
 * Coroutine block that sends a ScratchCardFragment back to a web home screen. It first clears both
 * web fragment entries from the parent back stack, then asks the fragment's navigator to replace
 * the current screen with a new web fragment. The block never suspends, so it runs through in a
 * single pass.
 */
package app.scratchcard;

import app.scratchcard2.ScratchCardWebFragment;
import app.scratchcard2.WebFragmentFactory;
import app.webview.TuttturWebFragment;
import tabs.navigation.FragmentNavigator;
import tabs.navigation.FragmentTransactionType;

public final class NavigateHomeContinuation extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final ScratchCardFragment fragment;

    public NavigateHomeContinuation(ScratchCardFragment scratchCardFragment, kotlin.coroutines.Continuation continuation) {
        super(2, continuation);
        this.fragment = scratchCardFragment;
    }

    @Override
    public final kotlin.coroutines.Continuation create(Object obj, kotlin.coroutines.Continuation continuation) {
        return new NavigateHomeContinuation(this.fragment, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object continuation) {
        // create builds a new instance, so each invoke has its own state, and that instance then
        // runs at once on the calling thread.
        NavigateHomeContinuation navigateHomeContinuation = (NavigateHomeContinuation) create(obj, (kotlin.coroutines.Continuation) continuation);
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        navigateHomeContinuation.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        kotlin.coroutines.intrinsics.CoroutineSingletons coroutineSuspended = kotlin.coroutines.intrinsics.CoroutineSingletons.COROUTINE_SUSPENDED;
        kotlin.ResultKt.throwOnFailure(obj);
        ScratchCardFragment scratchCardFragment = this.fragment;
        // Flag 1 is POP_BACK_STACK_INCLUSIVE, so the entry named after the class and everything
        // above it are popped; when no entry has that name, nothing is popped.
        scratchCardFragment.getParentFragmentManager().popBackStack(TuttturWebFragment.class.getName(), 1);
        scratchCardFragment.getParentFragmentManager().popBackStack(ScratchCardWebFragment.class.getName(), 1);
        FragmentNavigator navigator = scratchCardFragment.getNavigator();
        if (navigator != null) {
            // WebFragmentFactory gets mode 3 and no URL. If no navigator is attached, the back
            // stack is still trimmed but no new screen is shown.
            navigator.navigate(WebFragmentFactory.newInstance(3, null), FragmentTransactionType.Replace);
        }
        return kotlin.Unit.INSTANCE;
    }
}
