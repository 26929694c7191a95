/*
 * Holds small one-step mappings and callbacks, picked by the selector and usable both as a Kotlin
 * function and as an RxJava mapping step. apply hands off to invoke and swaps a null result for
 * Unit, because RxJava 3 rejects null values from a mapping function. The branches convert text,
 * pick a random number, wrap nullable values in a new ValueLiveData, read fields of a
 * LiveResultItemWithSection, or pass a feed to MainActivity's shared cache. Apart from that cache,
 * no state is kept between calls.
 */
package app.actions

import gamegrid.GamesOfChanceGridItem
import app.games.recent.GamesOfChanceRecentGameItemEntity
import app.livedata.ValueLiveData
import app.utils.Formatter
import com.oblelia.data.model.profile.profile_payment.TransactionListSummary
import com.oblelia.data.model.socialFeed.SocialFeed
import com.oblelia.data.model.socialFeed.SocialFeedCoupon
import com.oblelia.oblelia_mobile_android.ui.main_activity.MainActivity
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorBasketResponse
import com.oblelia.oblelia_mobile_android.vo.LiveResultItemWithSection
import com.oblelia.oblelia_mobile_android.vo.coupon.CouponCountStates
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import com.oblelia.oblelia_mobile_android.widgets.games_of_chance.game_filter_list.GamesOfChancesGameFilterHorizontalList
import java.util.Locale
import kotlin.coroutines.CoroutineContext
import kotlin.random.Random

// Small stateless mappings and callbacks, chosen by selector.
class ResultMapper(
    private val selector: Int,
) : Function1<Any?, Any?>, io.reactivex.rxjava3.functions.Function<Any, Any> {

    /** The same mapping as an Rx stream's step. */
    override fun apply(t: Any): Any = invoke(t) ?: Unit

    override fun invoke(data: Any?): Any? {
        when (selector) {
            0 -> {
                val summary = data as TransactionListSummary?
                // empty branch
            }
            1 -> {
                val text = data as CharSequence
                return text.toString()
            }
            2 -> {
                val sequence = data as CharSequence
                return sequence.toString()
            }
            3 -> {
                data as String
                // empty branch
            }
            4 -> {
                return SocialFeedCoupon.fromValue(data as Int?)
            }
            5 -> {
                // nextInt(2147418112) gives 0 to 2147418111, so adding 65536 yields 65536 to
                // 2147483647. The result never falls below 65536 and never passes Int.MAX_VALUE.
                return Random.nextInt(2147418112) + 65536
            }
            6 -> {
                val listDataIsNull = data == null
                return listDataIsNull
            }
            7 -> {
                // A null list goes to Formatter.liveDataOf(null). A non-null list is wrapped in
                // Resource.success and posted to a new ValueLiveData, so each call returns its own
                // LiveData.
                val listData = data as List<*>?
                return if (listData == null) {
                    Formatter.liveDataOf(null)
                } else {
                    val resource = Resource.success(listData)
                    ValueLiveData<Any?>().apply { postValue(resource) }
                }
            }
            8 -> {
                data as Boolean
                // empty branch
            }
            9 -> {
                val contextElement = data as CoroutineContext.Element
                // The safe cast gives null for any element that is not a CoroutineDispatcher, and
                // apply then turns that null into Unit.
                return contextElement as? kotlinx.coroutines.CoroutineDispatcher
            }
            10 -> {
                val text = data as CharSequence
                return text.toString()
            }
            11 -> {
                // A non-null feed reaches the cache only if MainActivity.socialFeedCache is set. A
                // null feed just reads the cache, and both paths return Unit.
                val socialFeed = data as SocialFeed?
                if (socialFeed != null) {
                    MainActivity.socialFeedCache?.handleFeedPayload(socialFeed)
                } else {
                    MainActivity.socialFeedCache
                }
            }
            12 -> {
                val id = data as String
                return id
            }
            13 -> {
                data as String
                // empty branch
            }
            14 -> {
                val item = data as LiveResultItemWithSection
                return item.leaguePriority
            }
            15 -> {
                val item = data as LiveResultItemWithSection
                return item.countryName
            }
            16 -> {
                val item = data as LiveResultItemWithSection
                // Removes the country name from the league name, ignoring case. For example,
                // league "Spain La Liga" with country "spain" gives " La Liga", and the leading
                // space is kept.
                return item.leagueName.replace(item.countryName.toString(), "", true)
            }
            17 -> {
                val word = data as String
                // Uppercases the first character only when it is lowercase, using the default
                // locale. "football" becomes "Football", while "Football" and "" come back
                // unchanged.
                return if (word.isNotEmpty()) {
                    (if (word[0].isLowerCase()) word[0].titlecase(Locale.getDefault()) else word[0].toString()) +
                        word.substring(1)
                } else {
                    word
                }
            }
            18 -> {
                val numericString = data as Int
                return numericString.toString()
            }
            19 -> {
                val count = data as CouponCountStates?
                // empty branch
            }
            20 -> {
                // Unlike branches 7, 22 and 24, a null list becomes an empty ArrayList posted to
                // the LiveData, so observers receive a list either way.
                val listData = data as List<*>?
                val liveData = ValueLiveData<Any?>()
                if (listData == null) {
                    liveData.postValue(arrayListOf<Any?>())
                } else {
                    liveData.postValue(listData)
                }
                return liveData
            }
            21 -> {
                val jalveDorBasketResponse = data as JalveDorBasketResponse?
                return if (jalveDorBasketResponse == null) {
                    Formatter.liveDataOf(null)
                } else {
                    ValueLiveData<Any?>().apply { postValue(jalveDorBasketResponse) }
                }
            }
            22 -> {
                val listData3 = data as List<*>?
                return if (listData3 == null) {
                    Formatter.liveDataOf(null)
                } else {
                    ValueLiveData<Any?>().apply { postValue(listData3) }
                }
            }
            23 -> {
                // A non-null message is posted as Resource.error, with an empty second argument
                // and null data.
                val errorMsg = data as String?
                return if (errorMsg == null) {
                    Formatter.liveDataOf(null)
                } else {
                    ValueLiveData<Any?>().apply {
                        postValue(Resource.error(errorMsg, "", null))
                    }
                }
            }
            24 -> {
                val listData2 = data as List<*>?
                return if (listData2 == null) {
                    Formatter.liveDataOf(null)
                } else {
                    val resultLiveData = ValueLiveData<Any?>().apply {
                        postValue(listData2)
                    }
                    resultLiveData
                }
            }
            25 -> {
                val type = data as GamesOfChancesGameFilterHorizontalList.GameFilterType
                // empty branch
            }
            26 -> {
                val filterType = data as GamesOfChancesGameFilterHorizontalList.GameFilterType
                // empty branch
            }
            27 -> {
                val gameItem = data as GamesOfChanceGridItem
                // empty branch
            }
            28 -> {
                val gridItem = data as GamesOfChanceGridItem
                // empty branch
            }
            else -> {
                // Every selector not listed above, negatives included, must pass a
                // GamesOfChanceRecentGameItemEntity, or the cast throws.
                val recentGameItem = data as GamesOfChanceRecentGameItemEntity
                // empty branch
            }
        }
        // Branches without a return, including those that only cast their argument, give Unit
        // here.
        return Unit
    }
}
