package app.remote

/** A network call's outcome as the ranking screens observe it: loading, the data, an error, or no connection. */
open class NetworkDataSource {
    companion object {
        sealed class NetworkResult<out T> {
            /** The text to show for this outcome, if any. */
            open val message: String? get() = null

            data class Success<out T>(val data: T) : NetworkResult<T>()

            data class Error(val exception: String?) : NetworkResult<Nothing>() {
                override val message: String? get() = exception
            }

            object Loading : NetworkResult<Nothing>()

            object NoInternet : NetworkResult<Nothing>() {
                override val message: String get() = "No internet connection"
            }
        }
    }
}
