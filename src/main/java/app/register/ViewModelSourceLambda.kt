package app.register

import com.oblelia.oblelia_mobile_android.ui.register_activity.RegisterActivity

// Supplies the activity's view model store or creation extras, selected by kind.
class ViewModelSourceLambda(private val kind: Int, private val activity: RegisterActivity) : Function0<Any> {
    /**
     * Kinds 0 and 2 return the view model store. Kind 1 and every other kind return the default
     * creation extras.
     */
    override fun invoke(): Any = when (kind) {
        1 -> activity.defaultViewModelCreationExtras
        0 -> activity.viewModelStore
        2 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
