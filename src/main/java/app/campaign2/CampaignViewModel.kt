/*
 * Holds campaign screen state in LiveData: a list fed by a repository flow, one selected campaign
 * and an error message. Collection starts at construction on the injected dispatcher inside
 * viewModelScope, so it ends when the view model is cleared. refreshCampaign works on the selected
 * campaign and posts a joined copy on success.
 */
package app.campaign2

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.remote.FinanceRepository
import app.social2.ResourceCollector
import app.inbox.result
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import com.oblelia.oblelia_mobile_android.vo.Success
import com.oblelia.oblelia_mobile_android.vo.TapiError
import com.oblelia.oblelia_mobile_android.vo.campaign.Campaign
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.launch

class CampaignViewModel(
    private val contentRepository: FinanceRepository,
    private val defaultDispatcher: CoroutineDispatcher
): ViewModel() {

    val campaign = MutableLiveData<Campaign?>(null)

    /** The campaigns list (the list screen's). */
    val campaigns = MutableLiveData<List<Campaign>?>()
    val errorMessage = MutableLiveData<String?>()

    init { startCollecting() }

    fun startCollecting() {
        viewModelScope.launch(defaultDispatcher) {
            // postValue is used because this runs off the main thread; statuses other than SUCCESS
            // and ERROR are ignored.
            contentRepository.createFlow().collect { if (it.status == Status.SUCCESS) campaigns.postValue(it.data as List<Campaign>?) else if (it.status == Status.ERROR) errorMessage.postValue(it.message) }
        }
    }

    /**
     * Returns the result without storing it in campaign; callers must set campaign themselves.
     */
    suspend fun fetchCampaign(slug: String) = contentRepository.fetchCustomerDetails(slug).result()

    // Returns null on success, otherwise an error message (empty when none is available).
    suspend fun refreshCampaign(): String? {
        // With no selected campaign this reports failure with an empty message, not null.
        val current = campaign.value ?: return ""
        val result = contentRepository.validateIban(current.slug)
        return when (result) {
            is Success<*> -> {
                // postValue applies later on the main thread, so campaign.value may still show the
                // old copy when this returns.
                campaign.postValue(current.copy(isJoined = true))
                null
            }
            is TapiError -> result.e.message ?: ""
            else -> ""
        }
    }
}
