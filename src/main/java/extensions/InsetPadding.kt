package extensions

import android.view.View
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.oblelia.oblelia_mobile_android.util.InsetEdge

/** Pads the view on the given edges by the system bars' insets, as they are dispatched to it. */
fun View.applyInsetPadding(vararg edges: InsetEdge) {
    val start = intArrayOf(paddingLeft, paddingTop, paddingRight, paddingBottom)
    ViewCompat.setOnApplyWindowInsetsListener(this) { view, insets ->
        val bars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        view.setPadding(
            start[0] + if (InsetEdge.LEFT in edges) bars.left else 0,
            start[1] + if (InsetEdge.TOP in edges) bars.top else 0,
            start[2] + if (InsetEdge.RIGHT in edges) bars.right else 0,
            start[3] + if (InsetEdge.BOTTOM in edges) bars.bottom else 0
        )
        insets
    }
}

/** applyInsetPadding under the name the my-bets list uses (the list's bottom clears the system bar). */
fun View.consumeInsets(vararg edges: InsetEdge) = applyInsetPadding(*edges)
