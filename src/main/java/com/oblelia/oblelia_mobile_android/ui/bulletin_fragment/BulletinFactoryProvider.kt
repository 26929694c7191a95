/*
 * Supplies a value on demand: type 0 dismisses the dialog and returns Unit, and any other type
 * returns the dialog's viewModelFactory.
 */
package com.oblelia.oblelia_mobile_android.ui.bulletin_fragment

internal class BulletinFactoryProvider(
    private val dialog: BulletinFilterDialog,
    private val type: Int
) : Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            0 -> {
                dialog.dismiss()
                Unit
            }
            else -> dialog.viewModelFactory
        }
    }
}
