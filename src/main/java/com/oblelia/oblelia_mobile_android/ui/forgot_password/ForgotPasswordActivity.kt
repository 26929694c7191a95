/*
 * Hosts the forgot-password flow under a toolbar and a fragment container. On creation, a deep
 * link with a code query parameter adds a NewPasswordFragment built from code and type, while any
 * other fresh start opens the personal-info bottom sheet instead. Deep-link launches also set a
 * flag that makes a back press start MainActivity on a cleared task before the normal back
 * handling. commitFragment places a PasswordResetSuccessFragment with slide animations and then
 * has navManager refresh the toolbar, so navManager must be assigned before it is called.
 */
package com.oblelia.oblelia_mobile_android.ui.forgot_password

import app.extensions.applyPadding
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import app.binding.AppBarToolbarBinding
import app.forgotpassword.NewPasswordFragment
import app.forgotpassword.PasswordResetSuccessFragment
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.base.BaseActivity
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.webview_activity.SysaViaActivity
import com.oblelia.oblelia_mobile_android.util.InsetEdge
import dagger.android.AndroidInjector
import release.ReleaseInfo
import tabs.navigation.FragmentTransactionType
import tabs.navigation.TabNavigator
import toolbar.ToolbarLayout
import java.io.Serializable

class ForgotPasswordActivity : BaseActivity<AppBarToolbarBinding>(),
    ToolbarLayout {
    /**
     * Lateinit, so commitFragment throws if this is read before it is assigned.
     */
    lateinit var navManager: TabNavigator
    private var deepLinkUri: Uri? = null
    /**
     * Set only for deep-link launches and read by onBackPressed.
     */
    private var backToTarget = false
    /**
     * Holds the deep link's code parameter, or empty; blank means no NewPasswordFragment is added.
     */
    private var valid = ""
    private var active = ""
    override fun androidInjector(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    fun commitFragment(
        fragment: PasswordResetSuccessFragment,
        transactionType: FragmentTransactionType,
        cancel: Boolean
    ) {
        val fm = supportFragmentManager
        val transaction = fm.beginTransaction()
        transaction.setCustomAnimations(
            R.anim.slide_left_in,
            R.anim.slide_right_in,
            R.anim.slide_fade_out,
            R.anim.slide_right_out
        )
        // An already added fragment skips the transaction, but the toolbar is still refreshed.
        if (!fragment.isAdded) {
            when (transactionType) {
                FragmentTransactionType.Add -> {
                    if (!fragment.isAdded) {
                        transaction.add(
                            R.id.fragmentContainer,
                            fragment,
                            PasswordResetSuccessFragment::class.java.name
                        )
                    }
                    transaction.replace(R.id.fragmentContainer, fragment, null)
                }

                FragmentTransactionType.Replace -> transaction.replace(
                    R.id.fragmentContainer,
                    fragment,
                    PasswordResetSuccessFragment::class.java.name
                )

                else -> {}
            }
            // With cancel true, a back press pops this transaction instead of leaving the screen.
            if (cancel) {
                transaction.addToBackStack(null)
            }
            // Commits even when the type matched no branch and nothing was queued.
            transaction.commit()
        }
        navManager.updateToolbar()
    }

    override fun onRetry() {}
    override fun onError() {}

    override fun onDismiss() {
        val intent = Intent(this, SysaViaActivity::class.java)
        // The cast selects the Serializable overload, so the extra exists with a null value.
        intent.putExtra("liveChatUser", null as Serializable?)
        startActivity(intent)
    }

    fun injectorForFragments(): AndroidInjector<Any> {
        return dispatchingAndroidInjector
    }

    override fun applyWindowInsetsCompat() {
        super.applyWindowInsetsCompat()
        binding.appBar.applyPadding(InsetEdge.TOP)
    }

    override fun onBackPressed() {
        // super.onBackPressed still runs afterwards in both cases.
        if (backToTarget) {
            val intent = Intent(this, MainActivity::class.java)
            intent.putExtra("show_login", false)
            intent.putExtra("invalidUser", false)
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(intent)
        }
        super.onBackPressed()
    }

    override fun createBinding(): AppBarToolbarBinding {
        return AppBarToolbarBinding.inflate(layoutInflater)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.toolbar.setTitle(getString(R.string.forgot_my_password_without_question_mark_title))
        binding.toolbar.listener = this
        binding.toolbar.fragmentManager = this

        binding.toolbar.setActionIcon(ContextCompat.getDrawable(this, R.drawable.ic_live_support_icon))

        if (isFromDeepLink) {
            deepLinkUri = intent.data
            // Example: ?code=abc&type=x gives valid "abc" and active "x"; a link without code
            // leaves valid empty, so a fresh start opens the bottom sheet with backToTarget true.
            valid = deepLinkUri?.getQueryParameter("code") ?: ""
            active = deepLinkUri?.getQueryParameter("type") ?: ""
            backToTarget = true
        }
        ReleaseInfo.isNPMReleased()
        if (isFromDeepLink && valid.isNotBlank()) {
            val transaction: FragmentTransaction =
                supportFragmentManager.beginTransaction()
            val fragment: Fragment = NewPasswordFragment.newInstance(valid, active)
            // After recreation savedInstanceState is non-null and the fragment manager restores
            // the earlier fragment, so adding another is skipped.
            if (fragment.isAdded || savedInstanceState != null) {
                return
            }
            transaction.add(R.id.fragmentContainer, fragment, null)
            transaction.commit()
        } else if (savedInstanceState == null) {
            // Only a fresh start opens the sheet, so recreation does not open it again.
            showPersonalInfoBottomSheet(this, backToTarget)
        }
    }
}
