/*
 * Lazily supplies ContractActivity's ViewModelStore for index 0 and otherwise its default creation
 * extras, the two providers a view model lookup needs.
 */
package contract_activity

import com.oblelia.oblelia_mobile_android.ui.contract_activity.ContractActivity
import kotlin.jvm.internal.Lambda

class ContractStoreProvider(
    val activity: ContractActivity,
    val index: Int,
) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any {
        return when (index) {
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
