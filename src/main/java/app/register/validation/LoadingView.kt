package app.register.validation

import android.content.Context
import loading.LoadingController
import session.SessionTracker

/** The register and change-phone screens' loading indicator: the application's spinner over [context]. */
class LoadingView(private val context: Context) : LoadingController by SessionTracker {
    fun show() = show(context)
}
