package requests

/** Told the single value a request produced. */
interface RequestListener {
    fun onSuccess(t: Any?)
}
