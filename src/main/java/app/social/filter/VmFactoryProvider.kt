/*
 * Supplies the fragment's vmFactory as a ViewModelProvider.Factory, and every kind value gives the
 * same factory.
 */
package app.social.filter

import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.functions.Function0

class VmFactoryProvider(
    val owner: SocialBestsFragment,
    val kind: Int,
) : Function0<ViewModelProvider.Factory> {


    override fun invoke(): ViewModelProvider.Factory =
        when (kind) {
            0 -> owner.vmFactory
            else -> owner.vmFactory
        }
}
