package app.event.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.map
import com.oblelia.data.network.system.repository.ISystemRepository
import com.oblelia.oblelia_mobile_android.util.AppUtils
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse
import com.oblelia.oblelia_mobile_android.vo.event_detail.FollowState
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.vo.wrapper.Status
import kotlinx.coroutines.CoroutineDispatcher
import app.remote.BannerRepository
import app.remote.SocialRepository

class EventViewModel(

    val eventRepository: SocialRepository,
    val systemRepository: ISystemRepository,
    val repository: BannerRepository,
    val defaultDispatcher: CoroutineDispatcher,

) : ViewModel() {

    private val followState = FollowState.unFollowing

    private val statusTrigger = MutableLiveData<FollowState>()

    private val refreshTrigger = MutableLiveData<Any>()

    private val mutableBulletin = MutableLiveData<Resource<BulletinResponse>>()

    val followCountSource = MutableLiveData<List<Any>?>()

    val leagueCountSource = MutableLiveData<List<Any>?>()

    private val updateTrigger = MutableLiveData<Any>()

    val bulletin: LiveData<Resource<BulletinResponse>> = mutableBulletin

    /**
     * A null list maps to -1, so observers can tell "no data" from an empty list, which maps to 0.
     */
    val followCount: LiveData<Int> = followCountSource.map {
            it?.count() ?: -1
    }

    /**
     * Follows the same -1-for-null rule as followCount.
     */
    val leagueCount: LiveData<Int> = leagueCountSource.map {
        it?.count() ?: -1
    }

    fun publishBulletin(bulletinResponse: BulletinResponse) {
        // Runs before the value is set, so observers only receive the response after
        // fillLeagueDetails has been applied to it.
        AppUtils.fillLeagueDetails(
                bulletinResponse.events,
                bulletinResponse.leagueData,
                bulletinResponse.leagueGroupData,
                false
        )
        // Assigning through value requires the main thread. The result is always published as
        // SUCCESS, with no error fields.
        mutableBulletin.value =
                Resource(
                        Status.SUCCESS,
                        bulletinResponse,
                        null,
                        null
                )
    }
}
