package adapter

/** Holds the callback that runs once on the next posted pass. */
class CallbackHolder {
    @JvmField
    var callback: Runnable? = null
}
