package changepassword

import app.register.validation.PasswordValidator
import com.oblelia.oblelia_mobile_android.widgets.fragment_toolbar.FragmentToolbar

/** Lazy initializers of [ChangePasswordFragment]; [type] 0 builds the password validator, otherwise the toolbar. */
class ToolbarFactory(
      val fragment: ChangePasswordFragment,
      val type: Int
): () -> Any {

    /**
     * Each call builds a new instance. requireContext throws if the fragment is not attached to a
     * context.
     */
    override fun invoke(): Any {
        when (type) {
            0 -> {
                return PasswordValidator(fragment.requireContext())
            }
            else -> {
                return FragmentToolbar(fragment.requireContext())
            }
        }
    }
}
