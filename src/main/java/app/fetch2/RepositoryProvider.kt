/*
 * Supplies one of three repository objects on each get(), choosing the type by kind and building a
 * new instance from whatever the two held sources return at that moment. No value is cached, so
 * every get() calls both sources again.
 */
package app.fetch2

import app.bootstrap.OfflineActionQueue
import app.remote.ApiCallWrapper
import app.remote.FeedRepository
import api.PopularEventsApi
import com.oblelia.data.network.api.FeedApi
import com.oblelia.oblelia_mobile_android.ui.bulletin_fragment.BulletinProviderFactory
import com.oblelia.oblelia_mobile_android.util.ErrorMessageResolver
import javax.inject.Provider

class RepositoryProvider private constructor(
    val firstSource: Provider<*>,
    val secondSource: BulletinProviderFactory,
    val kind: Int
) : Provider<Any> {

    /**
     * codecLogger is accepted but never stored, so this builds exactly what the primary
     * constructor would with the same three values.
     */
    constructor(
        codecLogger: Any?,
        firstSource: Provider<*>,
        secondSource: BulletinProviderFactory,
        kind: Int
    ) : this(firstSource, secondSource, kind)

    /**
     * Defaults kind to 0, so get() on an instance made this way builds a ConnectionHolder.
     */
    constructor(
        firstSource: Provider<*>,
        secondSource: BulletinProviderFactory
    ) : this(firstSource, secondSource, 0)

    // kind selects which repository is built from the two sources
    override fun get(): Any {
        return when (kind) {
            // Each branch casts both source values, so a source of the wrong type throws
            // ClassCastException only when get() runs. Any kind other than 0 or 1 falls through to
            // ApiCallWrapper.
            0 -> ConnectionHolder(firstSource.get() as OfflineActionQueue, secondSource.get() as ErrorMessageResolver)
            1 -> FeedRepository(firstSource.get() as FeedApi, secondSource.get() as ErrorMessageResolver)
            else -> ApiCallWrapper(firstSource.get() as PopularEventsApi, secondSource.get() as ErrorMessageResolver)
        }
    }
}
