/*
 * Inflates the feed event layout into itself, confirms that every expected child view exists, and
 * keeps five of those views in a binding. Taps on the odd rate button and on the action text both
 * come back to this view's onClick, which tells them apart by view id. An odd rate tap in the
 * Active state reapplies the Active look through FeedOddRate.resetToActive.
 */
package com.oblelia.oblelia_mobile_android.widgets.feed_components

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.helper.widget.Flow
import androidx.constraintlayout.widget.ConstraintLayout
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinOddState
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.jalvedor.JalveDorBankoTextView
import androidx.core.content.ContextCompat
import databinding.FeedEventComponentBinding
import listeners.FeedEventListener
import app.holder2.ViewFinder

class FeedEventComponent(
    context: Context,
    attrs: AttributeSet?
) : ConstraintLayout(context, attrs), View.OnClickListener {

    lateinit var binding: FeedEventComponentBinding

    // Whether taps on the odd button are handled
    private val clickEnabled: Boolean = true

    init {
        LayoutInflater.from(context).inflate(
            R.layout.feed_event_component,
            this
        )

        // Every view of the layout must be present, checked in layout order
        (ViewFinder.findChildViewById(2131362023, this) ?: missingView(2131362023)) as ImageView
        (ViewFinder.findChildViewById(2131362415, this) ?: missingView(2131362415)) as JalveDorBankoTextView
        (ViewFinder.findChildViewById(2131362470, this) ?: missingView(2131362470)) as ImageView
        (ViewFinder.findChildViewById(2131362910, this) ?: missingView(2131362910)) as ObleliaTextView
        (ViewFinder.findChildViewById(2131362991, this) ?: missingView(2131362991)) as Flow
        (ViewFinder.findChildViewById(2131363443, this) ?: missingView(2131363443)) as ObleliaTextView
        val mbcText = (ViewFinder.findChildViewById(R.id.mbc, this) ?: missingView(R.id.mbc)) as ObleliaTextView
        (ViewFinder.findChildViewById(2131363619, this) ?: missingView(2131363619)) as ObleliaTextView
        val rate = (ViewFinder.findChildViewById(R.id.bulletin_odd, this) ?: missingView(R.id.bulletin_odd)) as FeedOddRate
        val actionText = (ViewFinder.findChildViewById(R.id.action, this) ?: missingView(R.id.action)) as ObleliaTextView
        // The star icon is kept as a plain View with no cast, so any view type in the layout
        // satisfies it.
        val starIcon = ViewFinder.findChildViewById(R.id.starIcon, this) ?: missingView(R.id.starIcon)

        // The binding is built only after every lookup above has succeeded, so it never holds a
        // missing view.
        binding = FeedEventComponentBinding(this, mbcText, rate, actionText, starIcon)

        // setPadding takes raw pixels, so this spacing is not scaled by screen density.
        setPadding(15, 24, 15, 24)

        // These must follow the binding assignment, because reading the lateinit binding earlier
        // throws UninitializedPropertyAccessException.
        binding.rate.setOnClickListener(this)
        binding.actionText.setOnClickListener(this)
    }

    /**
     * Returning Nothing lets each lookup call this after the Elvis operator, so the cast only ever
     * sees a found view, and the message names the missing resource.
     */
    private fun missingView(id: Int): Nothing {
        val resourceName = resources.getResourceName(id)
        throw NullPointerException("Missing required view with ID: $resourceName")
    }

    /**
     * Shows the number as text, so 3 becomes "3", and uses the drawable that
     * AppUtils.getSportIconResId picks for it as the background. A null drawable leaves the old
     * background in place.
     */
    private fun setMbc(mbc: Int) {
        binding.mbcText.text = mbc.toString()
        val icon = ContextCompat.getDrawable(
            context,
            AppUtils.getSportIconResId(mbc)
        )
        icon?.let { binding.mbcText.setBackground(it) }
    }

    override fun onClick(v: View?) {
        if (v == null) return
        if (v.id == binding.rate.id) {
            if (!clickEnabled) return
            if (binding.rate.oddState == BulletinOddState.Active) {
                binding.rate.resetToActive()
            }
        } else if (v.id == binding.actionText.id) {
            // Taps on the action text are not handled
        }
    }

    fun setListener(listener: FeedEventListener) {
        // no-op
    }
}
