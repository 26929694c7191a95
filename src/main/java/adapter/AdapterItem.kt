package adapter

/** A deferred item action; execute runs it. */
class AdapterItem(private val action: Runnable) {
    companion object {
        @JvmStatic
        fun execute(item: AdapterItem) = item.action.run()
    }
}
