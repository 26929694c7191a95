/*
 * Adapts the fragment to a no-argument function: type 0 returns its view model factory, and any
 * other type dismisses it.
 */
package app.dorromex

class FragmentLambda(
    val fragment: DorroMexFragment,
    val type: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            0 -> fragment.viewModelFactory
            else -> {
                fragment.dismiss()
            }
        }
    }
}
