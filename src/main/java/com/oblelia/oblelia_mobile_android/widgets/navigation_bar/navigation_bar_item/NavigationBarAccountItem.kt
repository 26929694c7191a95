/*
 * Draws the navigation bar's account entry: an avatar over a title, with a notification badge. A
 * flag set by setAuth splits its behaviour. While the flag is false, the item shows a login prompt
 * and swaps the two setIcon drawables on select and deselect, and the avatar, badge and balance
 * setters do nothing. Once it is true, those setters fill the view and select and deselect leave
 * the image alone. setProfile chooses the border and text colours that select and deselect later
 * use.
 */
package com.oblelia.oblelia_mobile_android.widgets.navigation_bar.navigation_bar_item

import androidx.core.content.ContextCompat
import app.profile.DisplayedProfile
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.LinearLayout
import app.fonts.FontFamily.FontStyle
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.widgets.CircularImageView
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import app.image.ImageUtils
import app.extensions.ViewInflater
import com.oblelia.oblelia_mobile_android.widgets.navigation_bar.NavigationItem

class NavigationBarAccountItem(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), NavigationItem {

    private val icon: CircularImageView
    private val title: ObleliaTextView
    private val notificationCount: ObleliaTextView
    private val notificationContainer: FrameLayout

    private var selectedIcon: Drawable? = null
    private var unselectedIcon: Drawable? = null
    var isAuthenticated: Boolean = false
        private set
    private var showBorder: Boolean = false
    /**
     * Border colour that select applies; setProfile overwrites it with the profile's segment
     * resource whenever a profile is passed.
     */
    private var borderColorRes: Int = R.color.color_grey

    init {
        ViewInflater.inflateView(this, R.layout.component_navigation_account_item, true)
        orientation = VERTICAL
        gravity = Gravity.BOTTOM.or(Gravity.CENTER_HORIZONTAL)
        icon = findViewById(R.id.avatarIcon)
        title = findViewById(R.id.titleView)
        notificationCount = findViewById(R.id.notificationCountView)
        notificationContainer = findViewById(R.id.notificationContainer)
        setPadding(0, 0, 0, resources.getDimension(R.dimen.margin_small).toInt())
        setBackgroundColor(ContextCompat.getColor(context, R.color.nav_bar_bg_white))
    }

    /**
     * Needs at least two drawables, unselected first and selected second, or indexing throws; any
     * extra ones are ignored.
     */
    override fun setIcon(vararg icons: Drawable?) {
        unselectedIcon = icons[0]
        selectedIcon = icons[1]
        icon.setImageDrawable(unselectedIcon)
    }

    override fun setTitle(title: String) {
        this.title.text = title
    }

    override fun setClickListener(listener: OnClickListener) {
        setOnClickListener(listener)
    }

    /**
     * When logged in the image is the avatar, so only the title and border change; select draws
     * the border whether or not the profile has a segment.
     */
    override fun select() {
        if (!isAuthenticated) selectedIcon?.let(icon::setImageDrawable)

        title.isSelected = true
        title.setOnChangeFontType(FontStyle.TitilliumBold)
        icon.setBorderWidth(resources.getDimension(R.dimen.stroke_thickness))
        icon.setBorderColor(ContextCompat.getColor(context, borderColorRes))
    }

    override fun deselect() {
        if (!isAuthenticated) unselectedIcon?.let(icon::setImageDrawable)

        title.isSelected = false
        title.setOnChangeFontType(FontStyle.TitilliumSemiBold)
        // A segment border set by setProfile survives deselect with its last colour.
        if (!showBorder) icon.setBorderWidth(0f)
    }

    override fun click() {
        performClick()
    }

    fun setAuth(auth: Boolean) {
        isAuthenticated = auth
        // Only the logged-out case resets the view; setAuth(true) just sets the flag, so callers
        // must call it before setAvatar, setNotificationCount or setBalance.
        if (!auth) {
            title.text = resources.getString(R.string.login_to_oblelia)
            icon.setImageDrawable(ContextCompat.getDrawable(context, R.drawable.ic_profile))
            notificationContainer.visibility = GONE
            title.setOnChangeFontType(FontStyle.TitilliumSemiBold)
        }
    }

    fun setAvatar(url: String) {
        if (!isAuthenticated) return
        ImageUtils.loadCircleImageWithError(url, icon)
    }

    fun setNotificationCount(count: Int) {
        if (!isAuthenticated) return
        // Zero hides the badge; the text is capped, so 150 shows "+99" and 99 shows "99".
        notificationContainer.visibility = if (count != 0) VISIBLE else GONE
        notificationCount.text = if (count > 99) "+99" else count.toString()
    }

    fun setBalance(balance: String) {
        if (!isAuthenticated) return
        // Bold is set whatever the selection; the next deselect turns it back to semibold.
        title.setOnChangeFontType(FontStyle.TitilliumBold)
        title.text = resources.getString(R.string.coin_format, balance)
    }

    fun setProfile(profile: DisplayedProfile?) {
        profile?.let {
            borderColorRes = it.segmentIconRes
            // The badge takes the segment colour when there is a segment, otherwise the primary
            // colour.
            val backgroundTintRes = if (it.hasSegment()) it.segmentIconRes else R.color.color_primary
            notificationCount.backgroundTintList = ContextCompat.getColorStateList(context, backgroundTintRes)
        }
        // A null profile counts as no segment, so the else branch runs while the earlier border
        // colour and badge tint stay as they were.
        showBorder = profile?.hasSegment() ?: false
        if (showBorder) {
            icon.setBorderWidth(resources.getDimension(R.dimen.stroke_thickness))
            icon.setBorderColor(ContextCompat.getColor(context, borderColorRes))
            notificationCount.setTextColor(Color.BLACK)
            title.setTextColor(ContextCompat.getColor(context, R.color.color_user_coin))
        } else {
            notificationCount.setTextColor(Color.WHITE)
            title.setTextColor(getBalanceColorStateList())
            icon.setBorderWidth(0f)
        }
    }

    /**
     * Title colours keyed on selection: views that are not selected get the category text colour,
     * selected views get the coin colour.
     */
    private fun getBalanceColorStateList(): ColorStateList {
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_selected),
            intArrayOf(android.R.attr.state_selected)
        )

        val colors = intArrayOf(
            ContextCompat.getColor(context, R.color.color_text_category),
            ContextCompat.getColor(context, R.color.color_user_coin)
        )

        return ColorStateList(states, colors)
    }
}
