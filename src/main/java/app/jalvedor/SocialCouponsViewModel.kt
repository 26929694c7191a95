/*
 * Holds the social screen's state: the selected tab, a coupon list and flags that screens observe.
 * selectTab turns a tab address into a SocialTab index and posts the index with its title. openTab
 * and loadTab do the same thing under other names. listenSocialEvents starts SocialCouponLoader on
 * defaultDispatcher, which fills couponsLiveData.
 */
package app.jalvedor

import androidx.lifecycle.MutableLiveData
import com.oblelia.data.network.BaseViewModel
import kotlinx.coroutines.CoroutineDispatcher
import app.remote.SocialRepository
import app.quavenix.SocialTab
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

class SocialCouponsViewModel(
    val socialRepository: SocialRepository,
    val defaultDispatcher: CoroutineDispatcher
) : BaseViewModel() {

    val couponsLiveData = MutableLiveData<List<com.oblelia.data.model.social.filter_list.EvleTiaList>>()
    @Suppress("UNCHECKED_CAST")
    val coupons: MutableLiveData<List<*>> get() = couponsLiveData as MutableLiveData<List<*>>
    val loadingLiveData = MutableLiveData<Boolean>()
    val pendingTabUrl = MutableLiveData<String?>()
    val errorLiveData = MutableLiveData<String?>()
    val emptyLiveData = MutableLiveData<Boolean>()
    val refreshLiveData = MutableLiveData(false)
    val keyword = MutableLiveData<String>()
    var selectedTab: Int = SocialTab.TAB_SOCIAL_COUPONS.tabIndex

    /**
     * Changed only by selectTab, and only when the tab address is non-null.
     */
    var forceReload = false

    val tabSelectionLiveData = MutableLiveData<Pair<Int, String?>>()

    /**
     * A null tabUrl leaves selectedTab, forceReload and tabSelectionLiveData untouched.
     */
    fun selectTab(tabUrl: String?, tabTitle:String?, reload: Boolean) {
        tabUrl?.let {
            forceReload = reload
            // An address that matches no SocialTab falls back to the social coupons tab. For
            // example, an unknown address gives TAB_SOCIAL_COUPONS.tabIndex.
            selectedTab = SocialTab.values().firstOrNull { it.tabUrl == tabUrl}?.tabIndex?:
            SocialTab.TAB_SOCIAL_COUPONS.tabIndex


            // postValue lets this be called from any thread; observers receive only the latest
            // pair if several are posted before the main thread runs.
            tabSelectionLiveData.postValue(
                Pair(
                    selectedTab,
                    tabTitle)
            )
        }
    }

    /** Opens a social tab by its address, under the names the main screen and deep links use. */
    fun openTab(tabUrl: String?, tabTitle: String?, reload: Boolean) = selectTab(tabUrl, tabTitle, reload)

    fun loadTab(tabUrl: String?, tabTitle: String?, reload: Boolean) = selectTab(tabUrl, tabTitle, reload)

    /** The main screen starts loading the social tab's data as it opens. */
    fun listenSocialEvents() {
        // Launched in viewModelScope, so loading stops when this view model is cleared.
        viewModelScope.launch(defaultDispatcher) { SocialCouponLoader(this@SocialCouponsViewModel).load() }
    }
}
