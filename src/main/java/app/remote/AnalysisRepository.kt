/*
 * Exposes the analysis list as LiveData of Resource<AnalysisResponse>: each getAnalysis call
 * builds a new ApiLiveData in mode 0, which sends the request through api.
 */
package app.remote

import api.BettingService
import androidx.lifecycle.LiveData
import app.bootstrap.OfflineActionQueue
import com.oblelia.oblelia_mobile_android.vo.analysis.AnalysisResponse
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.base.AppExecutors

/**
 * The fields are internal because ApiLiveData reads api after casting its repositories argument to
 * this class.
 */
class AnalysisRepository(
        internal val connectionManager: OfflineActionQueue,
        internal val api: BettingService,
        internal val appExecutors: AppExecutors
) {
    /** The analysis list (v1 analysis), its events sorted as ApiLiveData mode 0 orders them. */
    @Suppress("UNCHECKED_CAST")
    fun getAnalysis(): LiveData<Resource<AnalysisResponse>> =
            ApiLiveData(this, appExecutors, connectionManager, 0).asLiveData() as LiveData<Resource<AnalysisResponse>>
}
