/*
 * Holds a ranking screen's state: the tab list and selected position, the selected tab's sub
 * menus, and LiveData for the tab answer, errors, the selected tab and its web content.
 * RankingLoader and WebContentLoader post into loadingState, errorState and webContentState, so
 * those writes may come from any thread. selectTab sets tabsState directly, so it must run on the
 * main thread.
 */
package app.social

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.oblelia.data.network.common.webcontent.WebContentRepository
import com.oblelia.oblelia_mobile_android.vo.socialnew.QuaveNixBestsSubMenu
import com.oblelia.oblelia_mobile_android.vo.socialnew.QuaveNixBestsTabs
import app.remote.BestsModel
import app.remote.NetworkDataSource
import app.remote.RepositoryBundle
import app.remote.WebContent
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import kotlinx.coroutines.CoroutineDispatcher

class RankingViewModel(
    val rankingRepository: RepositoryBundle,
    val webContentRepository: WebContentRepository,
    val defaultDispatcher: CoroutineDispatcher,
) : ViewModel() {

    @JvmField
    val tabsList = ArrayList<QuaveNixBestsTabs>()
    @JvmField
    val bestsLiveData = MutableLiveData<Any?>()

    @JvmField
    var currentPosition = 0
    @JvmField
    var subMenus: List<QuaveNixBestsSubMenu>? = null
    var selectedSubMenuId: String? = null
    @JvmField
    var webContentId: String? = null
    var isSelected: Boolean? = null

    /** The tabs' answer (loading, then the tabs), which the fragment's tabs observer reads. */
    val loadingState = MutableLiveData<Resource<List<QuaveNixBestsTabs>>?>()
    @JvmField
    val errorState = MutableLiveData<String?>()
    private val tabsState = MutableLiveData<QuaveNixBestsTabs?>()
    val tabsData: LiveData<QuaveNixBestsTabs?> = tabsState

    val webContentState = MutableLiveData<NetworkDataSource.Companion.NetworkResult<WebContent>?>()
    /** Whether the selected tab shows its web content (false on the bets-kings tab until it is selected). */
    val webContentVisible = MutableLiveData<Boolean>()
    val webContentData: LiveData<NetworkDataSource.Companion.NetworkResult<WebContent>?> = webContentState

    fun selectTab(index: Int) {
        currentPosition = index
        val selectedTab = tabsList.getOrNull(index)
        subMenus = selectedTab?.subMenu
        // Every tab change starts on the weekly sub menu
        selectSubMenu("week")
        // Published after selectSubMenu so that tabsData observers already see the sub menu
        // selection. An index outside tabsList publishes null and clears subMenus.
        tabsState.value = selectedTab
    }

    /**
     * Selects only the sub menu whose id equals targetId and falls back to the first one. With ids
     * day and week, "week" selects week; with day and month, it selects day; with null or empty
     * subMenus nothing changes.
     */
    fun selectSubMenu(targetId: String) {
        subMenus?.forEach { it.isSelected = it.id == targetId }
        if (subMenus.orEmpty().none { it.isSelected }) {
            subMenus?.firstOrNull()?.isSelected = true
        }
    }
}
