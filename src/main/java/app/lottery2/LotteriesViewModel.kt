/*
 * Serves the lottery screen: a coupon loaded for each selected id, coupon counts posted back by
 * the pager, and a paged lottery list built on first request, with ViewModelCallback's index
 * choosing each action.
 */
package app.lottery2

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.switchMap
import api.BettingService
import app.paging.PagerProvider
import app.remote.ApiCaller

class LotteriesViewModel constructor(val secondaryApi: BettingService,val lotteriesPagedListBuilder: PagerProvider,val repository: ApiCaller) :
    ViewModel() {

    val selectionTrigger: MutableLiveData<Int?> = MutableLiveData()

    val couponCountStates:MutableLiveData<Any?> = MutableLiveData()

    var pagedLotteries: LiveData<*>? = null
    val updateTrigger: MutableLiveData<Any?> = MutableLiveData()
    val reloadTrigger: MutableLiveData<Any?> = MutableLiveData()

    /**
     * The pager reads this through a lambda and each page request reads it too, so a changed value
     * applies to pages loaded afterwards.
     */
    var filter = "played"
    // loads the selected coupon each time the selection changes
    val countLiveData: LiveData<*> = selectionTrigger.switchMap(ViewModelCallback(this,0) as (Int?) -> LiveData<Any?>?)


    fun getLotteries(): LiveData<*>? {
        // Built once, so later calls return the cached pager result.
        if (pagedLotteries == null) {


            pagedLotteries = lotteriesPagedListBuilder.createPager(

                { filter },
                ViewModelCallback(this,1),
                ViewModelCallback(this,2)


            ).build()




        }


        return pagedLotteries
    }

}
