/*
 * Fetches the rounds of one coupon on the IO dispatcher and publishes them, together with a
 * loading flag, as read-only StateFlows. Each row of the response becomes one TransactionItem.
 */
package app.games.othergame

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.games.transactions.TransactionItem
import app.remote.OtherGameApiRepository
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class OtherGameTransactionViewModel(
    private val gamesOfChancesRepository: OtherGameApiRepository
): ViewModel() {

    private val _loading = MutableStateFlow(false)
    val loading = _loading.asStateFlow()

    private val _transactions = MutableStateFlow(listOf<TransactionItem>())
    val transactions = _transactions.asStateFlow()

    var gameSlug: String? = null
    var couponHash: String? = null

    fun loadTransactions() {
        viewModelScope.launch(Dispatchers.IO) {
            _loading.value = true
            try {
                // A null hash or slug is sent as an empty string; the hash is the first argument.
                val response = gamesOfChancesRepository.api.getOtherGameTransactionDetail(
                    couponHash ?: "",
                    gameSlug ?: ""
                )
                val list = (response.data.data.list ?: emptyList()).map { row ->
                    val first = row.firstOrNull()
                    // Both ids come only from the row's first entry, while the three lists keep
                    // each entry's non-empty value. For example, two entries with statuses "Paid"
                    // and "" give statuses ["Paid"]; an empty row gives empty ids and empty lists.
                    TransactionItem(
                        roundId = first?.roundId ?: "",
                        transactionId = first?.transactionId ?: "",
                        statuses = row.mapNotNull { it.status.takeIf { tmp -> !tmp.isNullOrEmpty() } },
                        paidAmounts = row.mapNotNull { it.paidAmount.takeIf { tmp -> !tmp.isNullOrEmpty() } },
                        captions = row.mapNotNull { it.state.takeIf { tmp -> !tmp.isNullOrEmpty() } }
                    )
                }
                _loading.value = false
                _transactions.value = list
            } catch (e: Exception) {
                _loading.value = false
                _transactions.value = listOf()
            }
        }
    }
}
