/*
 * Publishes the most played events as LiveData. It starts with a loading state, then emits either
 * the list of rows or an error message from the cache source's error parser.
 */
package app.bulletin4

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import app.remote.ServiceBundle
import app.remote.getMostPlayedEventsList
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.wrapper.Resource
import kotlinx.coroutines.CoroutineDispatcher

/** The daily specials: the most played events' rows, loading first, then the rows or the error. */
fun ServiceBundle.dailySpecials(dispatcher: CoroutineDispatcher): LiveData<Resource<List<BulletinItem>>> =
    liveData(dispatcher) {
        // The loading state is emitted before the request starts, so observers can show progress
        // while it runs.
        emit(Resource.loading(null))
        val result = try {
            // The getter returns a call that is then invoked; a missing body or a missing event
            // list gives an empty success.
            Resource.success(getMostPlayedEventsList()().data?.events.orEmpty())
        } catch (e: Exception) {
            // Any failure of the request becomes an error state that carries the parsed message.
            Resource.error<List<BulletinItem>>(cacheSource.errorParser.resolveErrorMessageAsync(e))
        }
        emit(result)
    }
