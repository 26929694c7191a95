package app.forgotpassword

/**
 * Dismisses [fragment] in mode 0; otherwise supplies its view model factory.
 */
class FragmentActionProvider(
    val fragment: BulletinFragment,
    val mode: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (mode) {
            0 -> {
                fragment.dismiss()
                // Returning Unit keeps both branches of type Any.
                Unit
            }
            else -> fragment.viewModelFactory
        }
    }
}
