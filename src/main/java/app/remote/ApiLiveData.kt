/*
 * Wraps one request in a NetworkResource, where mode picks both the API call that createLiveData
 * starts and how transformResponse unwraps the BaseResponse that comes back. The repositories
 * object must be the type that mode expects, or the cast throws ClassCastException. Only mode 0
 * reshapes the data; every other mode passes BaseResponse.data on unchanged.
 */
package app.remote

import androidx.lifecycle.LiveData
import api.NetworkResource
import app.bootstrap.OfflineActionQueue
import com.oblelia.data.model.BaseResponse
import com.oblelia.oblelia_mobile_android.base.AppExecutors
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.SortComparator
import com.oblelia.oblelia_mobile_android.vo.analysis.AnalysisResponse
import androidx.lifecycle.MutableLiveData

// mode picks the repository type held in repositories and the request it sends
internal class ApiLiveData(
        private val repositories: Any,
        appExecutors: AppExecutors,
        connectionManager: OfflineActionQueue,
        private val mode: Int
) : NetworkResource(appExecutors, connectionManager) {
    override fun transformResponse(requestType: Any): LiveData<*> {
        when (mode) {
            0 -> (requestType as BaseResponse<AnalysisResponse>).data.run {
                // Only list is reordered, by SortComparator(4), into a new list; the other fields
                // are copied into a fresh AnalysisResponse.
                val sortedList = list.sortedWith(SortComparator(4)).toMutableList()
                val analysisResponse = AnalysisResponse(id, title, description, metaTitle, metaDescription, sortedList)
                // postValue sets the value later on the main thread, whereas the other modes pass
                // data to the MutableLiveData constructor, which holds it at once.
                return MutableLiveData<AnalysisResponse>().apply { postValue(analysisResponse) }
            }
            1 -> (requestType as BaseResponse<*>).run { return MutableLiveData(data) }
            2 -> (requestType as BaseResponse<*>).run { return MutableLiveData(data) }
            else -> (requestType as BaseResponse<*>).run { return MutableLiveData(data) }
        }

    }

    override fun createLiveData(): LiveData<*> =
            when (mode) {
                /**
                 * Analiz Request Atiliyor.
                 */
                0 -> (repositories as AnalysisRepository).api.getAnalysis()
                1 -> (repositories as FeedDependencies).sessionStore.getBalance()
                2 -> (repositories as OtherGameApiRepository).secondaryApi.getBalance()
                else -> (repositories as OtherGameDependencies).secondaryApi.getSecuritySettings()
            }

}
