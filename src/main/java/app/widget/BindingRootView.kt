package app.widget

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A plain frame that is the root view of a binding's layout. */
open class BindingRootView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)
