/*
 * Base screen that every ViewBinding activity extends. onCreate pins the font scale to 1.0, builds
 * the binding through createBinding and sets it as content, installs the inset listener, and hands
 * the activity to the TokenChecker's user store before it calls initView. Subclasses must supply
 * createBinding and initView, and binding can only be read once onCreate has set it. The deep-link
 * router is created on the first read of state, and stateCode turns its resolved tab into a
 * number.
 */
package com.oblelia.oblelia_mobile_android.base

import insets.WindowInsetsListener
import insets.WindowInsetsState
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.WindowCompat
import android.os.Build
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.Display
import android.view.WindowManager
import androidx.viewbinding.ViewBinding
import app.auth2.TokenChecker
import app.forgotpassword.PasswordRemindBottomSheet
import app.login.sheet.LoginBottomSheet
import app.deeplink.DeepLinkRouter
import app.deeplink.SocialTab
import app.deeplink.PreEventTab
import app.deeplink.LiveEventTab
import app.deeplink.EvtaVioTab
import app.deeplink.AddToCouponTab
import dagger.android.AndroidInjector
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector
import com.oblelia.oblelia_mobile_android.R
import javax.inject.Inject

abstract class BaseActivity<VB : ViewBinding> : AppCompatActivity(), HasAndroidInjector {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>

    lateinit var binding: VB

    @Inject
    lateinit var networkManager: TokenChecker
    /**
     * Built on the first access of state or deepLinkRouter, then reused for the activity's life.
     */
    private val viewModelLazy = lazy { DeepLinkRouter() }
    @get:JvmName("isResumedFlag") @set:JvmName("setResumedFlag")
    var isResumed: Boolean = false
    var isLoginSheetHidden: Boolean = false

    abstract fun initView(
        savedInstanceState: Bundle?,
    )

    override fun androidInjector(): AndroidInjector<Any> = dispatchingAndroidInjector

    abstract fun createBinding(): VB

    open fun applyWindowInsetsCompat() {
        val binding = binding
        val root = binding.getRoot()
        val windowInsets = WindowInsetsState.defaultInsets
        // Only below API 30 is a listener installed: it is stored in the root's tag and the shared
        // listenerInstalled flag is set. On API 30 and up nothing happens here.
        if (Build.VERSION.SDK_INT < 30) {
            val listener = WindowInsetsListener()
            root.setTag(R.id.view_inset_listener_tag_id, listener)
            root.setOnApplyWindowInsetsListener(listener)
            WindowInsetsState.listenerInstalled = true
        }
    }

    public override fun onCreate(bundle: Bundle?) {
        overridePendingTransition(0, 0)
        val configuration = getResources().configuration
        // The font scale is forced to 1.0 before super.onCreate, so the activity's resources
        // ignore the system text size.
        configuration.fontScale = 1.0f
        val displayMetrics = DisplayMetrics()
        val systemService =
            getSystemService("window") as WindowManager
        val defaultDisplay: Display? = systemService.getDefaultDisplay()
        if (defaultDisplay != null) {
            defaultDisplay.getMetrics(displayMetrics)
        }
        // scaledDensity follows density so that sp equals dp; for a density of 2.75 it becomes
        // 2.75 × 1.0 = 2.75. With no default display the metrics are left unfilled.
        displayMetrics.scaledDensity = displayMetrics.density * configuration.fontScale
        getBaseContext().getResources().updateConfiguration(configuration, displayMetrics)

        super.onCreate(bundle)
        WindowCompat.setDecorFitsSystemWindows(getWindow(), false)

        // The binding is assigned before setContentView and applyWindowInsetsCompat, which read
        // the lateinit field and would throw if it were unset.
        val binding2 = createBinding()
        this.binding = binding2
        setContentView(binding2.getRoot())

        applyWindowInsetsCompat()

        networkManager.userStore?.activity = this

        // Runs last, so subclasses see the binding, the content view and the injected fields
        // ready.
        initView(bundle)
    }

    // Internal, so the JVM does not take it for the object's finalizer and run it again after
    // the garbage collector finds the destroyed screen.
    internal open fun finalize() {
    }

    public override fun onDestroy() {
        super.onDestroy()
        finalize()
    }

    public override fun onPause() {
        this.isResumed = false
        // Zero transitions here and in onCreate turn off the enter and leave animations.
        overridePendingTransition(0, 0)
        super.onPause()
    }

    public override fun onStart() {
        // isResumed is true from onStart, and again from onResume, until onPause.
        this.isResumed = true
        super.onStart()
    }

    public override fun onResume() {
        this.isResumed = true
        super.onResume()
    }

    val isFromDeepLink: Boolean
        get() = getIntent().getBooleanExtra("from_deep_link", false)

    val state: DeepLinkRouter
        get() = viewModelLazy.value

    /** The deep-link router under the name the deep-link runner calls. */
    fun deepLinkRouter(): DeepLinkRouter = state

    /**
     * Maps the router's tab to a number: SocialTab gives 1, EvtaVioTab 2, LiveEventTab 4,
     * PreEventTab and AddToCouponTab 5, and anything else 99.
     */
    val stateCode: Int get() {
        val tab = state.resolveTab()
        return when (tab) {
            is SocialTab -> 1
            is PreEventTab -> 5
            is LiveEventTab -> 4
            is EvtaVioTab -> 2
            is AddToCouponTab -> 5
            else -> 99
        }
    }

    fun navigateToLogin() {
        showLoginSheet()
    }

    /** Opens the login sheet for a screen that waits on it (registerRequest). */
    fun requestHub(): LoginBottomSheet = showLoginSheet()

    /**
     * Clears isLoginSheetHidden, then builds and shows a new sheet on each call; the returned
     * instance lets callers wait on it.
     */
    fun showLoginSheet(): LoginBottomSheet {
        isLoginSheetHidden = false
        val loginBottomSheet = LoginBottomSheet()
        loginBottomSheet.show(supportFragmentManager, "login_bottom_sheet")
        return loginBottomSheet
    }

    companion object {
        fun showPersonalInfoBottomSheet(
            activity: BaseActivity<*>,
            fromDeepLink: Boolean = false,
            isFromRegister: Boolean = false,
            tcNo: String = "",
            dateOfBirth: String = "",
        ) {
            // From registration the sheet gets isFromRegister, tcNo and dateOfBirth, which are
            // empty by default; otherwise it gets only fromDeepLink.
            val bottomSheet = if (isFromRegister) {
                PasswordRemindBottomSheet().apply {
                    val args = Bundle().apply {
                        putBoolean("isFromRegister", isFromRegister)
                        putString("tcKimlik", tcNo)
                        putString("dateOfBirth", dateOfBirth)
                    }
                    arguments = args
                }
            } else {
                PasswordRemindBottomSheet().apply {
                    val args = Bundle().apply {
                        putBoolean("fromDeepLink", fromDeepLink)
                    }
                    arguments = args
                }
            }

            bottomSheet.show(activity.supportFragmentManager, "personal_info_bottom_fragment")
        }
    }
}
