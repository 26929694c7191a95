package tabs.navigation

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import app.actions.ProviderThunk
import com.oblelia.oblelia_mobile_android.base.BaseFragment

abstract class BaseTabFragment<VB : ViewBinding> : BaseFragment<VB>() {
    var fromSavedState = false
    val stackConfig by lazy(ProviderThunk(this, 19))

    /**
     * Null when not added or without children; otherwise the last fragment in the child manager's
     * list.
     */
    fun getTopFragment(): Fragment? {
        if (!isAdded) return null
        val fragmentList = childFragmentManager.fragments
        return if (fragmentList.isNotEmpty()) {
            childFragmentManager.fragments.last() as Fragment
        } else {
            null
        }
    }

    fun setupChildStack() {
        // On recreation the fragment manager restores the child stack itself, and committing again
        // would add a second initial fragment.
        if (fromSavedState) return
        val fragmentManager = childFragmentManager
        val options = stackConfig as TransitionOptions
        val initialFragment = getInitialFragment()
        commitFragmentTransition(fragmentManager, options, initialFragment)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The flag is written only in onSaveInstanceState, so it is true only when recreated from
        // saved state.
        this.fromSavedState = savedInstanceState?.getBoolean("from_saved_instance_state") ?: false
        // Registered under the class name before super.onCreate, matching the key TabNavigator
        // looks fragments up by.
        getTabNavigator().fragmentsByTag[this.javaClass.name] = this
        super.onCreate(savedInstanceState)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean("from_saved_instance_state", true)
    }
    abstract fun getInitialFragment(): Fragment
    abstract fun getTabNavigator(): TabNavigator
    abstract fun getLayoutId(): Int

    /** The container id under the property name the stack options read. */
    @get:JvmName("layoutIdValue")
    val layoutId: Int get() = getLayoutId()

    /** This tab as the navigator of its screens. */
    fun tabNavigator(): FragmentNavigator? = this as? FragmentNavigator

    /** The screen on top of this tab's stack. */
    fun currentChild(): Fragment? = getTopFragment()

    /** The tab is shown again: its top screen resumes or pauses its live updates. */
    fun onBecameVisible() {
        (getTopFragment() as? BaseFragment<*>)?.updateBottomOffsetState()
    }

    /** The tab was chosen again: its top screen refreshes. */
    fun refresh() {
        (getTopFragment() as? BaseFragment<*>)?.onRefreshed()
    }
}
