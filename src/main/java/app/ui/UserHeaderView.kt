/*
 * Builds its avatar image and balance text in code as a vertically centred row and sends each tap
 * to clickListener. avatar loads its URL through Glide as a circle crop; userBalance keeps no
 * field and reads and writes the text view.
 */
package app.ui

import android.content.Context
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView

/**
 * The player's header on the lottery page: the avatar (its tap is the primary action) and the
 * balance (its tap is the secondary action).
 */
class UserHeaderView(context: Context) : LinearLayout(context) {
    private val avatarView = ImageView(context)
    private val balanceView = ObleliaTextView(context, null)

    var clickListener: ActionCallback? = null

    var avatar: String? = null
        set(value) {
            field = value
            Glide.with(avatarView).load(value).circleCrop().into(avatarView)
        }

    var userBalance: String?
        get() = balanceView.text?.toString()
        set(value) {
            balanceView.text = value
        }

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // 32 dp in pixels: at density 2.0 the avatar is 64 by 64.
        val size = (32 * resources.displayMetrics.density).toInt()
        addView(avatarView, LayoutParams(size, size))
        addView(balanceView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT))
        // The listener is read at tap time, so it may be set later; while it is null, taps do
        // nothing.
        avatarView.setOnClickListener { clickListener?.onPrimaryAction() }
        balanceView.setOnClickListener { clickListener?.onSecondaryAction() }
    }
}
