/*
 * Passes three kinds of navigation request along chains of default methods, each calling the next,
 * until the last one hands the request to the parent navigator. Every step is virtual, so the
 * first override met in a chain takes over. A parent with no overrides relays the request again to
 * its own parent, and with no parent the request is dropped.
 */
package tabs.navigation

import com.oblelia.oblelia_mobile_android.base.BaseFragment
import com.oblelia.oblelia_mobile_android.base.BaseFragment2

/**
 * A screen that hosts other screens in its child stack; BaseFragment hands it to its children as
 * navigationManager. It has three operations, which the screens call and override under many
 * names: show a target with a back-stack entry, show it with a flag (animated / back stack), and
 * show a fragment over the stack. Each name hands on to the next name of its operation, ending at
 * the tab hosts' names (navigateToTarget, showTarget/addChildTarget, showOverlay/pushTarget), so an
 * override of any one name receives the calls made under the names before it. A screen that
 * overrides none hands the call on to its own navigator.
 */
interface FragmentNavigator {
    /**
     * Only a BaseFragment has a navigator. Any other implementer yields null here, so the final
     * relays do nothing.
     */
    private val parent: FragmentNavigator? get() = (this as? BaseFragment<*>)?.navigationManager

    // Show a target with a back-stack entry.
    fun go(target: BaseFragment2, transactionType: FragmentTransactionType) = replace(target, transactionType)
    /**
     * This is the only default argument: a call without a type asks for Replace.
     */
    fun replace(target: BaseFragment2, transactionType: FragmentTransactionType = FragmentTransactionType.Replace) =
        showFragment(target, transactionType)
    fun showFragment(target: BaseFragment2, transactionType: FragmentTransactionType) = addFragment(target, transactionType)
    fun addFragment(target: BaseFragment2, transactionType: FragmentTransactionType) =
        replaceBottomFragment(target, transactionType)
    fun replaceBottomFragment(target: BaseFragment2, transactionType: FragmentTransactionType) =
        openFragment(target, transactionType)
    fun openFragment(target: BaseFragment2, transactionType: FragmentTransactionType) = navigate(target, transactionType)
    fun navigate(target: BaseFragment2, transactionType: FragmentTransactionType) = navigateTo(target, transactionType)
    /**
     * Enters the chain at navigate, so overrides of go through openFragment never see these calls.
     */
    fun navigateWithTransaction(target: BaseFragment2, transactionType: FragmentTransactionType) =
        navigate(target, transactionType)
    fun navigateTo(target: BaseFragment2, transactionType: FragmentTransactionType) =
        forwardNavigation(target, transactionType)
    fun forwardNavigation(target: BaseFragment2, transactionType: FragmentTransactionType) =
        forwardTransaction(target, transactionType)
    fun forwardTransaction(target: BaseFragment2, transactionType: FragmentTransactionType) =
        dispatchTransaction(target, transactionType)
    /**
     * This is the last step before the parent relay. Overriding it or navigateToTarget catches
     * each back-stack request that no earlier override took.
     */
    fun dispatchTransaction(target: BaseFragment2, transactionType: FragmentTransactionType) =
        navigateToTarget(target, transactionType)
    /**
     * Relays to the parent's go, the head of the chain, so the parent's override at any step
     * applies. For example, a parent that overrides only navigate gets the request after go,
     * replace and the steps in between.
     */
    fun navigateToTarget(target: BaseFragment2, transactionType: FragmentTransactionType) {
        parent?.go(target, transactionType)
    }

    /** Replaces the shown screen with [target], kept on the back stack when [addToBackStack]. */
    fun replaceWith(target: BaseFragment2, transactionType: FragmentTransactionType, addToBackStack: Boolean) =
        showWithFlag(target, transactionType, addToBackStack)

    // Show a target with a flag.
    fun showWithFlag(target: BaseFragment2, transactionType: FragmentTransactionType, flag: Boolean) =
        commit(target, transactionType, flag)
    fun commit(target: BaseFragment2, transactionType: FragmentTransactionType, flag: Boolean) =
        commitFragmentTransition(target, transactionType, flag)
    fun commitFragmentTransition(target: BaseFragment2, transactionType: FragmentTransactionType, flag: Boolean) =
        pushFragment(target, transactionType, flag)
    fun pushFragment(target: BaseFragment2, transactionType: FragmentTransactionType, flag: Boolean) =
        replaceFragment(target, transactionType, flag)
    /**
     * These overloads share names with the other chains: addFragment, openFragment, navigate,
     * navigateTo and navigateToTarget with the back-stack chain, and replaceFragment with the
     * overlay chain. Overriding one arity leaves the others on their defaults.
     */
    fun replaceFragment(target: BaseFragment2, transactionType: FragmentTransactionType, flag: Boolean) =
        addFragment(target, transactionType, flag)
    fun addFragment(target: BaseFragment2, transactionType: FragmentTransactionType, flag: Boolean) =
        openFragment(target, transactionType, flag)
    fun openFragment(target: BaseFragment2, transactionType: FragmentTransactionType, flag: Boolean) =
        navigate(target, transactionType, flag)
    /**
     * The boolean passes through unchanged, even though its name shifts between flag,
     * isDefaultTransaction, animated and addToBackstack.
     */
    fun navigate(target: BaseFragment2, transactionType: FragmentTransactionType, isDefaultTransaction: Boolean) =
        navigateTo(target, transactionType, isDefaultTransaction)
    fun navigateTo(target: BaseFragment2, transactionType: FragmentTransactionType, flag: Boolean) =
        navigateToWithStack(target, transactionType, flag)
    fun navigateToWithStack(target: BaseFragment2, transactionType: FragmentTransactionType, flag: Boolean) =
        navigateWithFlag(target, transactionType, flag)
    fun navigateWithFlag(target: BaseFragment2, transactionType: FragmentTransactionType, flag: Boolean) =
        navigateToAnimated(target, transactionType, flag)
    fun navigateToAnimated(target: BaseFragment2, transactionType: FragmentTransactionType, animated: Boolean) =
        navigateToTargetWithFlag(target, transactionType, animated)
    fun navigateToTargetWithFlag(target: BaseFragment2, transactionType: FragmentTransactionType, flag: Boolean) =
        navigateToFlagged(target, transactionType, flag)
    /**
     * Like the other steps, it only relays. An override here catches requests that entered
     * anywhere from showWithFlag to navigateToFlagged.
     */
    fun navigateToFlagged(target: BaseFragment2, transactionType: FragmentTransactionType, flag: Boolean) =
        onNavigateWithResult(target, transactionType, flag)
    fun onNavigateWithResult(target: BaseFragment2, transactionType: FragmentTransactionType, flag: Boolean) =
        forwardTransactionWithFlag(target, transactionType, flag)
    fun forwardTransactionWithFlag(target: BaseFragment2, transactionType: FragmentTransactionType, flag: Boolean) =
        dispatchTransactionWithFlag(target, transactionType, flag)
    fun dispatchTransactionWithFlag(target: BaseFragment2, transactionType: FragmentTransactionType, flag: Boolean) =
        navigateToTarget(target, transactionType, flag)
    fun navigateToTarget(target: BaseFragment2, transactionType: FragmentTransactionType, flag: Boolean) =
        showTarget(target, transactionType, flag)
    fun showTarget(target: BaseFragment2, transactionType: FragmentTransactionType, addToBackstack: Boolean) =
        addChildTarget(target, transactionType, addToBackstack)
    /**
     * Relays to the parent's showWithFlag, which is also where replaceWith enters. The parent's
     * override at any step from there on receives the call.
     */
    fun addChildTarget(target: BaseFragment2, transactionType: FragmentTransactionType, animated: Boolean) {
        parent?.showWithFlag(target, transactionType, animated)
    }

    // Show a fragment over the stack.
    fun notifyTransactionResult(fragment: BaseFragment<*>?, transactionType: FragmentTransactionType?) {
        // A parent's relay arrives here, so both values are checked, and a null fragment or type
        // ends the request silently.
        if (fragment != null && transactionType != null) navigateToFragment(fragment, transactionType)
    }
    fun navigateToFragment(fragment: BaseFragment<*>?, transactionType: FragmentTransactionType) {
        // Repeats the fragment check for direct callers, and the signature already requires a
        // non-null type.
        if (fragment != null) replaceFragment(fragment, transactionType)
    }
    fun replaceFragment(fragment: BaseFragment<*>, transactionType: FragmentTransactionType) =
        validateNavigation(fragment, transactionType)
    fun validateNavigation(fragment: BaseFragment<*>, transactionType: FragmentTransactionType) =
        handleTransaction(fragment, transactionType)
    fun handleTransaction(fragment: BaseFragment<*>, transactionType: FragmentTransactionType) =
        onChildNavigate(fragment, transactionType)
    fun onChildNavigate(fragment: BaseFragment<*>, transactionType: FragmentTransactionType) =
        pushTarget(fragment, transactionType)
    fun pushTarget(fragment: BaseFragment<*>, transactionType: FragmentTransactionType) =
        showOverlay(fragment, transactionType)
    /**
     * Enters at showOverlay, skipping any overrides from replaceFragment through pushTarget.
     */
    fun addOverlayScreen(fragment: BaseFragment<*>, transactionType: FragmentTransactionType) =
        showOverlay(fragment, transactionType)
    fun showOverlay(fragment: BaseFragment<*>, transactionType: FragmentTransactionType) {
        // Relays to the parent's notifyTransactionResult. The request climbs one level at a time
        // until a navigator overrides a step or has no parent.
        parent?.notifyTransactionResult(fragment, transactionType)
    }
}
