package clicks

import android.view.View

/**
 * Click that runs one action; kind tells the screens' uses apart.
 */
class ActionClickListener(private val action: () -> Unit, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        action()
    }
}
