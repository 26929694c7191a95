package com.oblelia.oblelia_mobile_android.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import logging.DefaultLogger
import loading.LoadingController
import app.bulletin2.BulletinRepository
import app.injection.ScopeMarker
import app.binding.MainBinding
import app.avatarupload.CropViewFragment
import analysis.ui.AnalysisFragment
import app.extensions.FontUtils
import bulletin.views.ToolbarView
import tabs.navigation.FragmentNavigator
import tabs.navigation.FragmentTransactionOptions
import tabs.navigation.TabNavigator
import com.oblelia.oblelia_mobile_android.ObleliaApplication
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.LiveBulletinFragment
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventSocialFragment2
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.util.DialogUtils
import com.oblelia.oblelia_mobile_android.util.LastItemSpacingDecoration
import com.oblelia.oblelia_mobile_android.util.SnackbarHelper
import com.oblelia.oblelia_mobile_android.widgets.empty_state.EmptyState
import java.util.Locale
import javax.inject.Inject

abstract class BaseFragment<VB : ViewBinding> : BaseFragment2(), ScopeMarker {

    var onResume = false

    /** The resumed flag under the names screens read and set it by. */
    @get:JvmName("isOnResumeFlag")
    @set:JvmName("setOnResumeFlag")
    var isOnResume: Boolean
        get() = onResume
        set(value) { onResume = value }

    fun isOnResume(): Boolean = onResume

    @JvmName("setOnResumeValue")
    fun setOnResume(value: Boolean) { onResume = value }
    var navigationManager: FragmentNavigator? = null

    /** The navigator, under the getter name the Kotlin screens call. */
    @JvmName("navigationManagerOf")
    fun getNavigationManager(): FragmentNavigator? = navigationManager

    /** The navigator under the other names screens read it by. */
    val fragmentNavigator: FragmentNavigator? get() = navigationManager

    fun navigator(): FragmentNavigator? = navigationManager

    /** The navigator of the screen that hosts this one (the one set on this fragment). */
    fun getParentNavigator(): FragmentNavigator? = navigationManager

    fun parentNavigator(): FragmentNavigator? = navigationManager

    /** Lifecycle hooks under the names some screens override; each runs at its lifecycle step. */
    open fun onResume3() {}
    open fun onPause3() {}
    open fun onStopped() {}
    open fun onDetached() {}
    open fun onDestroyCleanup() {}
    open fun onResume2() {}
    open fun onStartHook() {}
    open fun onPageStart() {}
    open fun onStopHook() {}
    open fun onBackHook() {}
    /** The toolbar a screen hosts its title in, if it has one. */
    open fun getToolbarHost(): ToolbarView? = null
    open fun onPageStop() {}

    /** Screen traits some screens declare: a toolbar of their own, full screen, a hidden toolbar. */
    open fun hasToolbar(): Boolean = false
    open fun isFullScreen(): Boolean = false
    open fun isToolbarHidden(): Boolean = false
    open fun getScrollableViews(): List<View> = emptyList()

    /** The inflation under the name some screens give it (see createBinding). */
    open fun inflate(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        throw IllegalStateException("${javaClass.simpleName} inflates no binding")

    /** The main screen this screen is shown in (it must be one). */
    fun requireMainActivity(): MainActivity = requireActivity() as MainActivity

    /** Whether the toolbar shows the back icon over this screen; null leaves it to the tab's stack. */
    open fun showsBackButton(): Boolean? = null
    /**
     * Set in onAttach, so showMessage throws if called before the fragment is attached.
     */
    private lateinit var attachedContext: Context
    var bottomOffsetDecoration: LastItemSpacingDecoration? = null
        private set
    private var dialog: LoadingController? = null

    var changeToolbarTitleName = ""
    private var changeToolbarTitle = true

    @Inject
    lateinit var snackBarModule: SnackbarHelper

    @Inject
    lateinit var navigation: TabNavigator

    @Inject
    lateinit var fireStoreManager: BulletinRepository

    // ViewBinding
    private var _binding: VB? = null
    /**
     * Throws outside the span from onCreateView to onDestroyView.
     */
    val binding: VB
        get() = _binding!!

    /** The binding under the names some screens read it by. */
    @get:JvmName("binding2Of")
    val binding2: VB get() = binding

    fun getBinding2(): VB = binding

    @JvmName("bindingAs")
    fun getBinding(): VB = binding

    // Snackbar handling
    private val snackbarCallback = SnackbarCallbackAdapter(this)

    // ViewBinding inflation
    open fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding = createBinding(inflater, container)

    /** The same inflation under the other names screens give it. */
    open fun createBinding(inflater: LayoutInflater, container: ViewGroup?): VB =
        layoutResourceIdForFragment(inflater, container) as VB

    open fun layoutResourceIdForFragment(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        inflate(inflater, container)

    open fun getRecyclerViews(): List<RecyclerView>? {
        return null
    }

    /** A page of data arrived (loadMore: a further page). */
    open fun onDataLoaded(loadMore: Boolean) {}

    open fun onDataLoaded() {
        // Default: boş
    }

    open fun onRefreshed() {
        // Default: boş
    }

    open fun onLoadStarted() {
        // Default: boş
    }

    // Lifecycle
    override fun onAttach(context: Context) {
        super.onAttach(context)
        attachedContext = context // kaydediyoruz
    }


    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding, navigationManager and dialog are all set before onViewInitialized, so that
        // hook can use them.
        _binding = inflateBinding(inflater, container) as VB

        navigationManager =
            if (parentFragment != null && parentFragment is FragmentNavigator) parentFragment as FragmentNavigator else null

        // Hard cast: this fails if there is no activity or the application is not a
        // ObleliaApplication.
        dialog = (activity?.applicationContext as ObleliaApplication).sessionTracker

        onViewInitialized() // temel initialize
        return binding.root
    }


    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        navigationManager = null



         // CropViewFragment skips this, so a loading dialog it showed stays up when its view is
         // torn down.
         if (this !is CropViewFragment){
             hideLoading()
         }
    }

    override fun onPause() {
        super.onPause()
        // Listening stops on every pause. onResume restarts it through updateBottomOffsetState
        // where needed.
        fireStoreManager.stopListening()
        onPause3()
    }

    override fun onResume() {
        super.onResume()
        // Recomputed on every resume so the spacing follows the current bottom bar height.
        updateBottomOffset()
        updateBottomOffsetState()
        onResume3()
        onResume2()
    }

    override fun onStart() {
        super.onStart()
        onStartHook()
        onPageStart()
    }

    override fun onStop() {
        super.onStop()
        onStopped()
        onStopHook()
        onPageStop()
    }

    override fun onDetach() {
        super.onDetach()
        onDetached()
    }

    override fun onDestroy() {
        onDestroyCleanup()
        super.onDestroy()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Ekstra initialize
        if (isAdded) {
            navigation.updateToolbarFragment()
            navigation.updateToolbar()
        }


        if (activity is MainActivity){
            // The empty default title is applied unless disableToolbarTitleChange was called
            // before this point.
            if (changeToolbarTitle){
                ((activity as MainActivity).binding as MainBinding).toolbar.setDetailText(changeToolbarTitleName)
            }
        }

        onViewReady()
        onViewPrepared()
        applyWindowInsetsCompat()
    }

    /** Pads the screen's views for the system bars (the screens that draw under them override it). */
    open fun applyWindowInsetsCompat() {}

    /** Loading göster */
    fun showLoading() {

        // viewLifecycleOwner below needs a live view, so call this only while the view exists.
        // Below RESUMED the request is silently dropped.
        if (dialog == null) return          // ① null kontrolü
        if ((
                    !viewLifecycleOwner.lifecycle
                        .currentState.isAtLeast(Lifecycle.State.RESUMED)
                    )
        ) {
            return
        }

        // Skips the call when the dialog is already showing, so repeated calls do not stack.
        if (!dialog!!.isShowing()) {
            DefaultLogger.tag("loadingState")
            DefaultLogger.log()
            dialog?.let { loading ->
                context?.let {
                    loading.show(it)
                } // ④ güvenli çağrı
            }
        }
    }

    /** Loading açık mı */
    fun isLoadingShowing(): Boolean {
        if (context != null) {
            // Returns false when the fragment is detached or there is no dialog.
            dialog?.let { return it.isShowing() }
        }
        return false
    }

    /** Loading gizle */
    fun hideLoading() {
        // The view check guards the viewLifecycleOwner access below.
        if (dialog == null || view == null) {
            return
        }

         // Hides only while the view lifecycle is at least RESUMED, or once it is DESTROYED (the
         // hide from onDestroyView).
         if ((
                !viewLifecycleOwner.lifecycle
                    .currentState.isAtLeast(Lifecycle.State.RESUMED)
                ) && viewLifecycleOwner.lifecycle.currentState != Lifecycle.State.DESTROYED
        ) {
            return
        }


        if (dialog!!.isShowing()) {
            DefaultLogger.tag("loadingState")
            DefaultLogger.log()

            dialog!!.hide()
        }
    }

    fun showMessage(message: String?) {
        // Tied to lifecycleScope, so the prompt coroutine is cancelled when the fragment is
        // destroyed.
        lifecycleScope.launch {
            DialogUtils.showPromptAndAwait(attachedContext, message = message)
        }
    }

    suspend fun showMessageIfNotBlank(message: String?) {
        withContext(Dispatchers.Main) {
            // A null or blank message shows nothing.
            if (!message.isNullOrBlank()) {
                DialogUtils.showPromptAndAwait(attachedContext, message = message)
            }
        }
    }

    /** RecyclerView dibine uygun padding */
    fun updateBottomOffset() {

        // With no MainActivity, neither padding nor decoration is applied.
        if (mainActivity == null)
            return

        // EventSocialFragment2 gets list padding. The others get a decoration, and the old one is
        // removed first so repeated resumes do not stack spacing.
        if (usesBottomPadding()) {
            getRecyclerViews()?.forEach { rv ->
                rv.setClipToPadding(false)
                rv.setPadding(0, 0, 0, computeBottomOffset())
            }
        } else {
            bottomOffsetDecoration?.let { old -> getRecyclerViews()?.forEach { it.removeItemDecoration(old) } }
            bottomOffsetDecoration = LastItemSpacingDecoration(computeBottomOffset())
            getRecyclerViews()?.forEach { it.addItemDecoration(bottomOffsetDecoration!!) }
        }
    }

    /** The detail text the main toolbar shows for this screen. */
    fun setToolbarTitleName(name: String) {
        changeToolbarTitleName = name
    }

    fun disableToolbarTitleChange() {
        changeToolbarTitle = false
    }

    /** Gerçek offset hesabı */
    fun computeBottomOffset(): Int {
        mainActivity?.let {
            val language: Locale = AppUtils.locale
            // Bottom bar height plus 20 px; for example, 150 gives 170. With no MainActivity the
            // result is 120.
            var spacing = (it.binding as MainBinding).bottomBar.getHeight()

            spacing += 20
            return spacing
        }
        return 120
    }

    open fun usesBottomPadding(): Boolean {
        return this is EventSocialFragment2
    }

    /** Banner / bulletin listener durumu */
    open fun updateBottomOffsetState() {
        // Bulletin screens always listen. Other non-special screens listen only while the banner
        // offset is positive, and all remaining screens stop.
        when {
            isBulletinScreen() -> fireStoreManager.startListening()
            isNotSpecialFragment() -> {
                val bannerPx =
                    with(FontUtils) { (activity as? MainActivity)?.bannerOffset.orZero() }
                if (bannerPx > 0) fireStoreManager.startListening()
                else fireStoreManager.stopListening()
            }

            else -> fireStoreManager.stopListening()
        }
    }

    // Hook'lar
    /** İlk yaşam döngüsü (inflate + temel context) */
    open fun onViewInitialized() { /* override edilebilir */
    }

    /** View tamamen hazır olduğunda çağrılır */
    /** Runs right after onViewReady, for screens that prepare their view under this name. */
    open fun onViewPrepared() {}

    open fun onViewReady() { /* override edilebilir */
    }

    open fun isBulletinScreen(): Boolean {
        return (this is LiveBulletinFragment)
    }

    open fun isTabFragment(): Boolean {
        return (this is AnalysisFragment)
    }


    companion object {

        /** Boşsa empty‑state göster, doluysa listeyi göster */
        @JvmStatic
        fun toggleEmptyState(
            list: ViewGroup, emptyView: EmptyState, isEmpty: Boolean
        ) {
            // Exactly one of the list and the empty view is visible.
            list.setVisibility(if (isEmpty) View.GONE else View.VISIBLE)
            emptyView.setVisibility(if (isEmpty) View.VISIBLE else View.GONE)
        }

        /** Fragment geçişi (CHANGE / ADD + animasyon + backstack) */
        @JvmStatic
        fun commitFragmentTransition(
            fragmentManager: FragmentManager?,
            container: FragmentTransactionOptions,
            fragment: Fragment
        ) {
            val ft = fragmentManager!!.beginTransaction()
            // Without animate, the transaction keeps its default animations.
            if (container.animate) {
                ft.setCustomAnimations(
                    com.oblelia.oblelia_mobile_android.R.anim.slide_in_right,
                    com.oblelia.oblelia_mobile_android.R.anim.slide_out_left,
                    com.oblelia.oblelia_mobile_android.R.anim.slide_in_left,
                    com.oblelia.oblelia_mobile_android.R.anim.slide_out_right
                )
            }
            when (container.transactionType) {
                // An already added fragment is not added again, but the commit below still runs.
                // Other transaction types add nothing.
                FragmentTransactionOptions.TransactionType.ADD -> if (!fragment.isAdded) ft.add(
                    container.containerId, fragment, fragment.javaClass.getName()
                )

                FragmentTransactionOptions.TransactionType.CHANGE -> ft.replace(
                    container.containerId, fragment, fragment.javaClass.getName()
                )

                else -> {}
            }
            if (container.addToBackStack) {
                // Throws before committing when this transaction may not go on the back stack.
                ft.addToBackStack(container.backStackName)
            }
            ft.commitAllowingStateLoss()
        }
    }
}
