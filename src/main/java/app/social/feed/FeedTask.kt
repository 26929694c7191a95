package app.social.feed

import api.NetworkResource

/** Hands an empty network answer to its resource on the main thread. */
class FeedTask(private val resource: NetworkResource, @Suppress("UNUSED_PARAMETER") kind: Int) : Runnable {
    override fun run() = resource.onFetched(null)
}
