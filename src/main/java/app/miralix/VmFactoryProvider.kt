/*
 * Supplies the fragment's vmFactory as a ViewModelProvider.Factory. Both branches return it, so
 * the index never changes the result.
 */
package app.miralix

import androidx.lifecycle.ViewModelProvider

class VmFactoryProvider(private val fragment: MiraLixFragment, private val index: Int) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        return when (index) {
            0 -> fragment.vmFactory
            else -> fragment.vmFactory
        }
    }
}
