/*
 * Custom header bar used across screens: it shows either a detail title or the app logo with an
 * optional VIP badge, and switches between a logout view and a deposit button. setNavigationState,
 * showDepositFor and showLogout each set the visibility of those two controls. setDetailText
 * decides whether logo and badge appear, and setProfileBadge picks the badge image. A tap on the
 * navigation icon goes to the ToolbarClickListener, if one is set.
 */
package com.oblelia.oblelia_mobile_android.widgets.toolbar

import toolbarevents.ToolbarClickListener
import androidx.core.content.ContextCompat
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import app.binding.ToolbarLogoutBinding
import callbacks.TransportListener
import app.fragments3.DashboardFragment

/**
 * Custom toolbar, created to be used as the main component of each page.
 */
class ObleliaToolbar(mContext: Context, attrs: AttributeSet?) :
    ConstraintLayout(mContext, attrs), View.OnClickListener {

    val binding = ToolbarLogoutBinding.inflate(LayoutInflater.from(context), this)
    val navIcon: ImageView
    private val appIcon: ImageView
    private val badgeContainer: ConstraintLayout
    val contentFrame: FrameLayout
    val detailText: ObleliaTextView

    private var toolbarClickListener: ToolbarClickListener? = null

    init {
        navIcon = findViewById(R.id.navigationIcon)
        appIcon = findViewById(R.id.appLogoIcon)
        badgeContainer = findViewById(R.id.badgeContainer)
        contentFrame = findViewById(R.id.frameLayout)
        detailText = findViewById(R.id.detailTextView)

        background = ContextCompat.getDrawable(context, R.drawable.shape_toolbar_gradient)
        navIcon.setOnClickListener(this)
    }

    // ekrandan ekrana geçişlerde toolbar itemlarını islem tipine göre günceller
    fun setNavigationState(flow: Int, logoutVisible: Boolean) {
        when (flow) {
            1 -> setDetailText(context.getString(R.string.app_name_short1))
            3 -> setDetailText(context.getString(R.string.app_name_short))
            0 -> {
                setDetailText("")
            }
            else -> setDetailText("")
        }

        binding.DepositMoney.visibility =
            if (flow == 0 && logoutVisible) View.VISIBLE else View.GONE

        binding.logoutView.visibility =
            if (flow == 1 || flow == 2 || logoutVisible) View.GONE else View.VISIBLE
    }

    fun showDepositFor(previousFragment: String?) {
        binding.logoutView.visibility = View.GONE
        // Deposit appears only when the given name equals DashboardFragment's class name; null or
        // any other name hides it.
        if (previousFragment == DashboardFragment::class.java.name) {
            binding.DepositMoney.visibility = View.VISIBLE
        } else {
            binding.DepositMoney.visibility = View.GONE
        }
    }

    fun showLogout() {
        binding.logoutView.visibility = View.VISIBLE
        binding.DepositMoney.visibility = View.GONE
        // Passing null hides the badge and clears its image.
        setProfileBadge(null)
    }

    /** A screen's title on the main toolbar: its detail text. */
    fun setTitle(title: String) = setDetailText(title)

    /**
     * Blank text hides the title, and the logo and badge then show. Upper-casing uses a Turkish
     * locale, which changes how the letter i is converted. The badge is shown here without
     * checking its score, so calling this after setProfileBadge can override the badge state.
     */
    fun setDetailText(text: String) {
        detailText.isVisible = text.isBlank().not()
        detailText.text = text.uppercase(AppUtils.createTurkishLocale())

        appIcon.isVisible = detailText.isVisible.not()
        binding.vipBadge.isVisible = detailText.isVisible.not()
    }

    override fun onClick(view: View?) {
        if (view?.id == navIcon.id) toolbarClickListener?.onToolbarBackClick()
    }

    fun setLogoutViewClickListener(clickListener: TransportListener) {
        binding.logoutView.setClickListener(clickListener)
    }

    fun setOnToolbarClickListener(listener: ToolbarClickListener) {
        toolbarClickListener = listener
    }

    fun setProfileBadge(score: String?) {
        binding.vipBadge.apply {
            // The badge shows only with a non-blank score while no title is visible. An
            // unrecognised score leaves it visible with no image.
            val show = score.isNullOrBlank().not() && detailText.isVisible.not()
            isVisible = show

            when (score) {
                "01-DIAMOND" -> setImageResource(R.drawable.ic_diamond)
                "02-GOLD" -> setImageResource(R.drawable.ic_gold)
                "03-SILVER" -> setImageResource(R.drawable.ic_silver)
                else -> setImageDrawable(null)
            }
        }
    }
}
