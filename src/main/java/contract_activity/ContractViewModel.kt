package contract_activity

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.switchMap
import app.remote.TeamContractRepository

class ContractViewModel(
    userLoginRepository: TeamContractRepository
) : ViewModel() {
    val inputLiveData = MutableLiveData<Boolean>()
    /**
     * Built from inputLiveData with ContractLambda case 1, so a null input yields a null
     * placeholder instead of a request.
     */
    val resultLiveData = (inputLiveData).switchMap { ContractLambda(this, 1)(it) as androidx.lifecycle.LiveData<Any?>? }
    var userInput: String? = null
    val repository: TeamContractRepository = userLoginRepository
    var selectedText: String? = null
    /** On for the contract whose page may be scrolled away (endpoint path "2"). */
    val visibilityLiveData = MutableLiveData<Boolean>()
    /** Set once the player closed the contract. */
    val dismiss = java.util.concurrent.atomic.AtomicBoolean(false)
}
