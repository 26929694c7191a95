/*
 * Builds an empty-state panel from a reason text, an advice text, an icon, a primary action button
 * and a secondary button. The init block reads styled XML attributes once, pushes them into the
 * views, then fixes margins, using resource dimensions wherever an attribute is zero or missing.
 * The public setters change single views after that. Taps on the two buttons are debounced and
 * passed to listeners that are looked up at click time, so the listeners can be set at any point
 * after construction.
 */
package com.oblelia.oblelia_mobile_android.widgets.empty_state

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import app.bootstrap.StyleableAttrs
import app.binding.EmptyStateTextBinding
import app.extensions.setOnDebouncedClickListener
import app.extensions.setTintColor
import app.extensions.toDisplayText
import app.listeners.BulletinEventListener
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.RelativeLayout

class EmptyState(context: Context, attrs: AttributeSet?) : RelativeLayout(context, attrs) {
    /**
     * The binding inflates into this layout as a property initializer, before init runs, so
     * findViewById in init can already find the child views.
     */
    val binding = EmptyStateTextBinding.inflate(LayoutInflater.from(context), this)
    private lateinit var reason: ObleliaTextView
    private lateinit var advice: ObleliaTextView
    /**
     * action and actionBtn are both looked up by R.id.action_button, so they refer to the same
     * view.
     */
    private lateinit var action: ObleliaTextView
    private lateinit var stateIcon: ImageView
    private lateinit var actionBtn: ObleliaTextView
    private var primaryClickListener: BulletinEventListener? = null
    private var secondaryClickListener: BulletinEventListener? = null
    /**
     * Set by both setActionListener overloads and separate from primaryClickListener; button taps
     * do not read it.
     */
    internal var actionListener: BulletinEventListener? = null
    /**
     * These three margins treat 0 as unset, and init replaces 0 with a resource dimension.
     */
    private var iconTopMargin: Int
    private var actionButtonBottomMargin: Int
    private var actionButtonMargin: Int

    init {
        val typedArray = context.theme.obtainStyledAttributes(
            attrs, StyleableAttrs.EmptyState,
            0, 0
        )
        val reasonText: String
        val adviceText: String
        val actionButtonText: String
        val secondaryActionText: String
        val backgroundColor: Int
        val reasonColor: Int
        val adviceColor: Int
        val icon: Drawable?
        val actionButtonBackground: Drawable?
        val secondaryActionBackground: Drawable?
        val adviceTextAppearance: Int
        val actionButtonBackgroundColor: Int
        val secondaryActionTextColor: Int
        // The reads sit inside try so that recycle runs even if one of them throws; the typed
        // array must not be used after recycle.
        try {
            reasonText = typedArray.getString(9) ?: ""
            adviceText = typedArray.getString(3) ?: ""
            actionButtonText = typedArray.getString(2) ?: ""
            secondaryActionText = typedArray.getString(14) ?: ""
            binding.secondaryButton.text = secondaryActionText
            backgroundColor = typedArray.getColor(5, 1)
            reasonColor = typedArray.getColor(11, 1)
            adviceColor = typedArray.getColor(4, 1)
            icon = typedArray.getDrawable(7)
            actionButtonBackground = typedArray.getDrawable(6)
            secondaryActionBackground = typedArray.getDrawable(15)
            adviceTextAppearance = typedArray.getResourceId(10, -1)
            iconTopMargin = typedArray.getDimension(8, 0f).toInt()
            actionButtonBottomMargin = typedArray.getDimension(12, 0f).toInt()
            actionButtonMargin = typedArray.getDimension(0, 0f).toInt()
            actionButtonBackgroundColor = typedArray.getColor(1, ContextCompat.getColor(context, 2131100095))
            secondaryActionTextColor = typedArray.getColor(13, ContextCompat.getColor(context, 2131101034))
        } finally {
            typedArray.recycle()
        }
        reason = findViewById(R.id.reason)
        advice = findViewById(R.id.advice)
        action = findViewById(R.id.action_button)
        stateIcon = findViewById(R.id.state_icon)
        actionBtn = findViewById(R.id.action_button)
        // The custom text colours are applied only together with a custom background drawable;
        // without one, each button keeps the colours from its layout.
        if (actionButtonBackground != null) {
            actionBtn.background = actionButtonBackground
            actionBtn.setTextColor(actionButtonBackgroundColor)
        }
        if (secondaryActionBackground != null) {
            binding.secondaryButton.background = secondaryActionBackground
            binding.secondaryButton.setTextColor(secondaryActionTextColor)
        }
        stateIcon.setImageDrawable(icon)
        reason.setTextColor(reasonColor)
        advice.setTextColor(adviceColor)
        setBackgroundColor(backgroundColor)
        reason.text = reasonText
        // Going through the setters means a missing or blank advice or action text hides that view
        // instead of showing it empty.
        setAdvice(adviceText)
        setActionText(actionButtonText)
        advice.setTextAppearance(adviceTextAppearance)
        // Clicks within 1000 ms of the last one are dropped, and the listener is read when the tap
        // happens, not here.
        action.setOnDebouncedClickListener(1000L) {
            primaryClickListener?.onEventReceived()
        }
        binding.secondaryButton.setOnDebouncedClickListener(1000L) {
            secondaryClickListener?.onEventReceived()
        }
        val stateIconParams = stateIcon.layoutParams as LayoutParams
        // Because 0 is the unset marker, an explicit 0 in XML still gets the resource default.
        if (iconTopMargin == 0) {
            iconTopMargin = context.resources.getDimension(2131165408).toInt()
        }
        stateIconParams.setMargins(0, iconTopMargin, 0, 0)
        val actionButtonParams = actionBtn.layoutParams as LayoutParams
        val getEpicActionParams = binding.secondaryButton.layoutParams as LayoutParams
        if (actionButtonMargin == 0) {
            actionButtonMargin = context.resources.getDimension(2131165405).toInt()
        }
        val primaryActionButtonMarginTop = context.resources.getDimension(2131165407).toInt()
        val secondaryActionButtonMarginTop = context.resources.getDimension(2131165409).toInt()
        // Both buttons share the same side margins, and each takes its top margin from its own
        // resource dimension.
        actionButtonParams.setMargins(actionButtonMargin, primaryActionButtonMarginTop, actionButtonMargin, 0)
        getEpicActionParams.setMargins(actionButtonMargin, secondaryActionButtonMarginTop, actionButtonMargin, 0)
        val reasonParams = reason.layoutParams as LayoutParams
        if (actionButtonBottomMargin == 0) {
            actionButtonBottomMargin = context.resources.getDimension(2131165411).toInt()
        }
        val adviceActionMargin = context.resources.getDimension(2131165410).toInt()
        // The value from the action-button bottom-margin attribute becomes the top margin of the
        // reason text.
        reasonParams.setMargins(adviceActionMargin, actionButtonBottomMargin, adviceActionMargin, 0)
    }

    fun setActionButtonBackground(drawable: Drawable) {
        binding.actionButton.background = drawable
    }

    fun setReason(@StringRes reasonTextResid: Int) {
        reason.setText(reasonTextResid)
    }

    fun setReason(reason: String) {
        this.reason.text = reason
    }

    /** The pool page's name for [setReasonText]. */
    fun setContent(reason: String, hideAction: Boolean) = setReasonText(reason, hideAction)

    /**
     * When hideAction is true, the reason view is hidden whatever the text is, but the text is
     * still stored, so making the view visible later shows it.
     */
    fun setReasonText(reason: String, hideAction: Boolean) {
        if (hideAction) {
            binding.reason.visibility = GONE
            binding.reason.text = reason
        } else {
            // Blank or whitespace-only text hides the reason view.
            binding.reason.visibility = if (!reason.isBlank()) VISIBLE else GONE
            binding.reason.text = reason
        }
    }

    fun setSecondaryButtonText(@StringRes secondaryTextResid: Int) {
        binding.secondaryButton.setText(secondaryTextResid)
    }

    /**
     * Both null and blank advice hide the view; any other value shows it.
     */
    fun setAdvice(advice: String?) {
        this.advice.text = advice
        this.advice.visibility = if (!advice.isNullOrBlank()) VISIBLE else GONE
    }

    fun setAdvice(@StringRes adviceResid: Int) {
        setAdvice(context.getString(adviceResid))
    }

    fun setActionText(primaryActionText: String) {
        action.visibility = if (!primaryActionText.isBlank()) VISIBLE else GONE
        action.text = primaryActionText.toDisplayText()
    }

    fun setActionText(@StringRes primaryActionTextResid: Int) {
        setActionText(context.getString(primaryActionTextResid))
    }

    /**
     * This overrides the visibility that setActionText chose from the text; whichever call runs
     * last decides.
     */
    fun setActionVisible(visible: Boolean) {
        action.visibility = if (visible) VISIBLE else GONE
    }

    fun setActionButtonTextColor(color: Int) {
        binding.actionButton.setTextColor(color)
    }

    /**
     * The params are changed in place, and the top margin is read again from the resource. The
     * secondary button keeps the margins it was given in init.
     */
    fun setActionButtonMargin(buttonMargin: Int) {
        actionButtonMargin = buttonMargin
        val buttonParams = actionBtn.layoutParams as LayoutParams
        val primaryActionButtonMarginTop = context.resources.getDimension(2131165407).toInt()
        buttonParams.setMargins(actionButtonMargin, primaryActionButtonMarginTop, actionButtonMargin, 0)
    }

    fun setReasonTextSize(size: Float) {
        reason.textSize = size
    }

    fun setAdviceTextSize(size: Float) {
        advice.textSize = size
    }

    /**
     * Passing null clears the icon instead of loading a drawable.
     */
    fun setIcon(@DrawableRes iconResid: Int?) {
        if (iconResid == null) {
            stateIcon.setImageDrawable(null)
            return
        }
        stateIcon.setImageDrawable(ContextCompat.getDrawable(context, iconResid))
    }

    /**
     * The width is given in dp and converted to pixels. The new params copy only width and height
     * from the old ones, so earlier rules and margins are dropped, and only the 25 dp margins and
     * the two rules added below apply.
     */
    fun setButtonWidth(width: Float) {
        val buttonWidth = AppUtils.dpToPx(width, context)
        binding.actionButton.layoutParams = LayoutParams(binding.actionButton.layoutParams).apply {
            this.width = buttonWidth
            val margin = AppUtils.dpToPx(25f, context)
            setMargins(margin, margin, margin, margin)
            addRule(BELOW, advice.id)
            addRule(CENTER_HORIZONTAL, TRUE)
        }
    }

    fun setIconTint(colorResid: Int) {
        stateIcon.setTintColor(colorResid)
    }

    /**
     * Replaces any earlier listener; it runs on debounced taps of the primary action button.
     */
    fun setActionClickListener(listener: BulletinEventListener) {
        this.primaryClickListener = listener
    }

    /**
     * Replaces any earlier listener; it runs on debounced taps of the secondary button.
     */
    fun setSecondaryActionClickListener(listener: BulletinEventListener) {
        this.secondaryClickListener = listener
    }

    fun setActionListener(listener: BulletinEventListener) {
        this.actionListener = listener
    }

    /** [action] runs when the empty state's action is taken. */
    fun setActionListener(action: () -> Unit) = setActionListener(object : BulletinEventListener {
        override fun onEventReceived() = action()
    })

    companion object {
        // Exposes DEFAULT_VALUE to Java as a static field rather than through a getter.
        @JvmField
        val DEFAULT_VALUE = 0
    }

    /** The action button is usable only in the Active state. */
    fun setButtonState(state: app.widgets.ButtonState) {
        // Every state other than Active disables the button.
        actionBtn.isEnabled = state == app.widgets.ButtonState.Active
    }
}
