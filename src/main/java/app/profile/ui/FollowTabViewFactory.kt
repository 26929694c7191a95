package app.profile.ui

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.annotation.StringRes

/** The follow lists' tab titles: the list's name and its count, the selected tab's in bold. */
class FollowTabViewFactory {
    fun createSelectedTabView(context: Context, @StringRes title: Int, count: Int): View =
        createTabView(context, title, count).apply { setTypeface(typeface, Typeface.BOLD) }

    fun createTabView(context: Context, @StringRes title: Int, count: Int): TextView {
        val view = TextView(context)
        view.gravity = Gravity.CENTER
        view.text = "$count ${context.getString(title)}"
        return view
    }
}
