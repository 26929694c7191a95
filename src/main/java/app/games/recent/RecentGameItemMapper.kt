/*
 * Converts one untyped value by the kind fixed at construction, so one class serves as several
 * single-argument functions. Each branch casts the input to the type its kind expects, and a value
 * of the wrong type throws ClassCastException. Kinds 1, 2, 6, 7 and any other kind return text,
 * kinds 3 to 5 return a LiveData-style holder, and kinds 0 and 8 return Unit.
 */
package app.games.recent

import app.livedata.Formatter
import app.livedata.ValueLiveData
import com.oblelia.data.model.social.filter_list.EvleTiaListTabSubFilterLeague
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinResponse

class RecentGameItemMapper(
    val kind: Int
) : Function1<Any?, Any?> {

    override fun invoke(value: Any?): Any? = when (kind) {

        // Kind 0 only checks that the value is a GamesOfChanceRecentGameItemEntity and returns
        // Unit.
        0 -> {
            val entity = value as GamesOfChanceRecentGameItemEntity
            Unit
        }

        // Returns the league id as text, so leagueId 42 gives "42".
        1 -> {
            val subFilter = value as EvleTiaListTabSubFilterLeague
            subFilter.leagueId.toString()
        }

        2 -> {
            val index = value as Int
            index.toString()
        }

        // Kinds 3 and 4 take a nullable BulletinResponse: null goes to Formatter.liveDataOf(null),
        // and any other response is posted into a new ValueLiveData that is returned.
        3 -> {
            val response = value as BulletinResponse?
            if (response == null) {
                Formatter.liveDataOf(null)
            } else {
                ValueLiveData<BulletinResponse>().apply {
                    postValue(response)
                }
            }
        }

        4 -> {
            val response = value as BulletinResponse?
            if (response == null) {
                Formatter.liveDataOf(null)
            } else {
                ValueLiveData<BulletinResponse>().apply {
                    postValue(response)
                }
            }
        }

        5 -> {
            val flag = value as Boolean?
            if (flag == null) {
                Formatter.liveDataOf(null)
            } else {
                ValueLiveData<Boolean>().apply {
                    postValue(flag)
                }
            }
        }

        6 -> {
            val query = value as CharSequence
            query.toString()
        }

        7 -> {
            val query = value as CharSequence
            query.toString()
        }

        // A null or non-Boolean value throws here.
        8 -> {
            value as Boolean
            Unit
        }

        else -> {
            // Any kind outside 0 to 8 is handled like kinds 6 and 7, so the value must be a
            // CharSequence.
            val query = value as CharSequence
            query.toString()
        }
    }
}
