/*
 * Wraps a BankAccountBottomSheet in a no-argument function whose kind picks the result: 0 returns
 * the sheet's view model factory, and any other value dismisses the sheet and returns Unit.
 */
package app.profile.payment

class BankSheetLambda(val owner: BankAccountBottomSheet, val kind: Int) : () -> Any {
    override fun invoke(): Any {
        when (kind) {
            0 -> {
                val viewModelFactory = owner.viewModelFactory
                return viewModelFactory
            }
            else -> {
                val viewModelFactory = owner.dismiss()
                return viewModelFactory
            }
        }
    }
}
