package app.contract2

import kotlinx.coroutines.flow.MutableStateFlow

/** What the contract dialog's sub-header has selected: nothing yet, or one bet's contract. */
sealed class ContractSelectedData {
    object None : ContractSelectedData()
    data class Data(val bet: ContractBet) : ContractSelectedData()
}

/** A bet's contract row: the bet, its sub-bet (if any), the contract and the match bet ids. */
data class ContractBet(val betId: String, val subBet: ContractBet? = null, val contractId: String? = null, val matchBetid: String = "")

/** The dialog's sub-header state: the contract selected in it. */
class ContractSubHeaderState {
    val contract = MutableStateFlow<ContractSelectedData>(ContractSelectedData.None)
}

/** Told which bet's contract was picked in the dialog. */
fun interface ContractSelectionListener {
    fun onClick(betId: String, subBetId: String, contractId: String, matchBetId: String)
}
