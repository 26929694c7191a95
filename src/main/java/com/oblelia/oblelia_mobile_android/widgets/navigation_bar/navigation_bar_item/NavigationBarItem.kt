/*
 * Plain navigation-bar entry with an icon above a title. select and deselect swap between the two
 * drawables given to setIcon and switch the title's selected state and font weight. Until setIcon
 * runs, those calls change only the title.
 */
package com.oblelia.oblelia_mobile_android.widgets.navigation_bar.navigation_bar_item

import androidx.core.content.ContextCompat
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import app.fonts.FontFamily.FontStyle
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import com.oblelia.oblelia_mobile_android.widgets.navigation_bar.NavigationItem

class NavigationBarItem(
    context: Context,
    attrs: AttributeSet?
) : LinearLayout(context, attrs), NavigationItem {

    private val icon: ImageView
    private val title: ObleliaTextView

    private var selectedIcon: Drawable? = null
    private var unselectedIcon: Drawable? = null

    init {
        // Inflates the layout into this view, so the ids below are found among its own children.
        inflate(context, R.layout.component_navigation_item, this)
        orientation = VERTICAL
        gravity = Gravity.BOTTOM.or(Gravity.CENTER_HORIZONTAL)
        icon = findViewById(R.id.iconView)
        title = findViewById(R.id.titleView)
        setPadding(0, 0, 0, resources.getDimension(R.dimen.margin_small).toInt())
        setBackgroundColor(ContextCompat.getColor(context, R.color.nav_bar_bg_white))
    }

    /**
     * Needs at least two drawables, unselected first and selected second, or indexing throws; the
     * unselected one shows at once.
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

    override fun select() {
        // A null drawable is skipped and the current image stays.
        selectedIcon?.let(icon::setImageDrawable)
        title.isSelected = true
        title.setOnChangeFontType(FontStyle.TitilliumBold)
    }

    override fun deselect() {
        unselectedIcon?.let(icon::setImageDrawable)
        title.isSelected = false
        title.setOnChangeFontType(FontStyle.TitilliumSemiBold)
    }

    override fun click() {
        performClick()
    }
}
