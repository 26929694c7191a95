package contract_activity

import androidx.lifecycle.ViewModel as G0_2
import androidx.lifecycle.MutableLiveData as d0_2
import androidx.lifecycle.switchMap
import app.remote.TeamContractRepository

class ContractViewModel(
    userLoginRepository: TeamContractRepository
) : G0_2() {
    val inputLiveData = d0_2<Boolean>()
    /**
     * Built from inputLiveData with ContractLambda case 1, so a null input yields a null
     * placeholder instead of a request.
     */
    val resultLiveData = (inputLiveData).switchMap { ContractLambda(this, 1)(it) as androidx.lifecycle.LiveData<Any?>? }
    var userInput: String? = null
    val repository: TeamContractRepository = userLoginRepository
    var selectedText: String? = null
    /** On for the contract whose page may be scrolled away (endpoint path "2"). */
    val visibilityLiveData = d0_2<Boolean>()
    /** Set once the player closed the contract. */
    val dismiss = java.util.concurrent.atomic.AtomicBoolean(false)
}
