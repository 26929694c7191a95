package feed

/** Keeps the single-feed LiveData active on the main screen; the feed screens read its value. */
class FeedObserverBlock(private val kind: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {}
}
