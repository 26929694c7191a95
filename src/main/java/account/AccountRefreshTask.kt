package account

import app.coupon.model.ProfileViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Run once the signed-in profile has loaded: the account's balance is fetched again. */
class AccountRefreshTask(
    private val viewModel: ProfileViewModel,
    private val continuation: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.refreshBalance()
    }
}
