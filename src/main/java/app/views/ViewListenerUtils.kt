package app.views

import android.view.View
import com.facebook.appevents.codeless.internal.ViewHierarchy

/** The click listener a view already has, read through the Facebook SDK. */
object ViewListenerUtils {
    @JvmStatic
    fun getOnClickListener(view: View): View.OnClickListener? = ViewHierarchy.getExistingOnClickListener(view)
}
