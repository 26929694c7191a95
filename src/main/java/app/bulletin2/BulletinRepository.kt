package app.bulletin2

import api.EventApi
import com.oblelia.data.model.bulletin.BulletinLeague
import com.oblelia.data.model.bulletin.BulletinLeagueGroupData
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinDateData
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinMarketData
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinOddState
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The live bulletin (the screens' `fireStoreManager`): the events of the upcoming-live-events feed
 * with their market, league and group data. While listening it reads the feed every [pollMillis]
 * and reports each added, changed and removed event through [operations] (and [updates] for the
 * bet slip).
 */
class BulletinRepository @JvmOverloads constructor(private val eventApi: EventApi, private val pollMillis: Long = 5_000L) {

    val events = LinkedHashMap<Int, BulletinItem>()
    val marketData = LinkedHashMap<String, BulletinMarketData>()
    val leagueData = LinkedHashMap<String, BulletinLeague>()
    val leagueGroupData = LinkedHashMap<String, BulletinLeagueGroupData>()
    val dateData = LinkedHashMap<String, BulletinDateData>()
    /** The events by id, under the name the event detail reads them by. */
    val bulletinItems get() = events

    val operations = MutableSharedFlow<FirestoreOperation>(extraBufferCapacity = 256)
    val flow: SharedFlow<FirestoreOperation> get() = operations
    val fireStoreFlow: SharedFlow<FirestoreOperation> get() = operations
    val stateFlowWrapper: SharedFlow<FirestoreOperation> get() = operations

    /** Each changed event with the state it now has (null: its odds changed, re-read them). */
    val updates = MutableSharedFlow<Pair<BulletinItem, BulletinOddState?>>(extraBufferCapacity = 256)

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)
    private var listening: Job? = null

    fun startListening() {
        if (listening?.isActive == true) return
        listening = scope.launch {
            while (isActive) {
                try {
                    refresh()
                } catch (e: Exception) {
                    if (!isActive) break
                }
                delay(pollMillis)
            }
        }
    }

    /** Follows the live changes while an event's detail shows (its id names the document). */
    fun listenDocument(documentId: String) = startListening()

    fun stopListening() {
        listening?.cancel()
        listening = null
    }

    /** Reads the feed once and applies it. */
    suspend fun refresh() {
        eventApi.getUpcomingLiveEvents()?.data?.let { apply(it) }
    }

    /** Takes [bulletin] as the new state and emits one operation for each event that differs. */
    suspend fun apply(bulletin: BulletinResponse) {
        val changes = ArrayList<Pair<BulletinChangeType, BulletinItem>>()
        synchronized(this) {
            marketData.putAll(bulletin.marketData)
            leagueData.putAll(bulletin.leagueData)
            leagueGroupData.putAll(bulletin.leagueGroupData)
            dateData.putAll(bulletin.dateData)
            val fresh = bulletin.events.associateBy { it.id }
            for (id in events.keys.filter { it !in fresh }) {
                changes.add(BulletinChangeType.REMOVED to events.remove(id)!!)
            }
            for ((id, item) in fresh) {
                val old = events.put(id, item)
                if (old == null) changes.add(BulletinChangeType.ADDED to item)
                else if (old != item) changes.add(BulletinChangeType.MODIFIED to item)
            }
        }
        for ((type, item) in changes) {
            operations.emit(FirestoreOperation(type, BulletinResponse().also { it.event = item }))
            updates.emit(item to if (type == BulletinChangeType.REMOVED) BulletinOddState.Inactive else null)
        }
    }

    /** The whole bulletin as it stands now (empty until the first read). */
    @Synchronized
    fun buildBulletin(): BulletinResponse = BulletinResponse(
        events.values.toMutableList(), LinkedHashMap(marketData), LinkedHashMap(leagueData),
        LinkedHashMap(dateData), LinkedHashMap(leagueGroupData), null
    )

    fun loadBulletin(): BulletinResponse = buildBulletin()

    fun currentBulletin(): BulletinResponse = buildBulletin()

    fun currentData(): BulletinResponse = buildBulletin()
}
