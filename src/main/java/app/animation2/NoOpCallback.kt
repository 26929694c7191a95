/*
 * Three-argument view callback that ignores its arguments in both modes.
 */
package app.animation2

import android.view.View

class NoOpCallback(val mode: Int) : (View, SplashHandler, Int) -> Unit {
    override fun invoke(view: View, handler: SplashHandler, index: Int) {
        // Both modes ignore their arguments
        when (mode) {
            0 -> Unit
            else -> Unit
        }
    }
}
