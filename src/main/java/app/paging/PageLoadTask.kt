/*
 * Runs one page request for a PagedViewModel and answers through the Paging callbacks stored on
 * that model. Type 0 calls pageFetcher and answers the initial-load callback. Other types read the
 * pending LoadParams, call keyedFetcher with its key and answer the load-after callback. On a
 * successful body, the page response is told whether a token is stored, and its non-null items go
 * to the callback with the next page key. Unsuccessful responses, null bodies and IO or JSON
 * errors give an empty page with no next key.
 */
package app.paging

import com.google.gson.JsonParseException
import com.oblelia.data.model.BaseResponse
import com.oblelia.data.model.ObleliaPaginationResponse
import java.io.IOException
import app.prefs.PreferencesStore
import retrofit2.Response

class PageLoadTask(
    val type: Int,
    val owner: PagedViewModel) : Runnable {

    override fun run() {
        when (type) {
            // Type 0 loads the first page, any other type loads the page of the pending request.
            0 -> {
                // Each fetcher must return a Retrofit Response whose body is a BaseResponse
                // wrapping an ObleliaPaginationResponse; otherwise the casts throw
                // ClassCastException, which these catch blocks do not handle.
                try {
                    // A null response body reports no next key and an empty list.
                    val request = owner.pageFetcher.invoke() as Response<*>
                    (request.body() as BaseResponse<*>?)?.let {
                        if (request.raw().isSuccessful) {
                            (it.data as ObleliaPaginationResponse<*, *>).isAuth((owner.sharedPref as PreferencesStore).getToken() != null)
                            // Adds this page's size to the current count, treating an unset count
                            // as 0; for example, 0 plus a page of 4 posts 4. postValue applies
                            // later on the main thread, so the value read here can miss a post
                            // still pending.
                            owner.loadedCount().postValue((owner.loadedCount().value ?: 0) + (it.data as ObleliaPaginationResponse<*, *>).pagedList().size)
                            // The previous key is always null, so only forward loading is offered.
                            owner.callback?.onResult((it.data as ObleliaPaginationResponse<*, *>).pagedList().filterNotNull(), null, (it.data as ObleliaPaginationResponse<*, *>).nextPageKey())
                        } else {
                            // An empty list with a null next key tells the pager that nothing more
                            // follows.
                            owner.callback?.onResult(emptyList(), null, null)
                        }
                    } ?: owner.callback?.onResult(emptyList(), null, null)
                } catch (e: IOException) {
                    e.printStackTrace()
                    owner.callback?.onResult(emptyList(), null, null)
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    owner.callback?.onResult(emptyList(), null, null)
                }
            }
            else -> owner.pendingRequest?.let { params ->
                try {
                    val request = owner.keyedFetcher(params.key as String) as Response<*>
                    (request.body() as BaseResponse<*>?)?.let {
                        // Here the count is posted before the success check, so any non-null body
                        // adds its list size.
                        owner.loadedCount().postValue((owner.loadedCount().value ?: 0) + (it.data as ObleliaPaginationResponse<*, *>).pagedList().size)
                        if (request.raw().isSuccessful) {
                            (it.data as ObleliaPaginationResponse<*, *>).isAuth((owner.sharedPref as PreferencesStore).getToken() != null)
                            (it.data as ObleliaPaginationResponse<*, *>).nextPageKey()
                            owner.resultCallback?.onResult((it.data as ObleliaPaginationResponse<*, *>).pagedList().filterNotNull(), (it.data as ObleliaPaginationResponse<*, *>).nextPageKey())
                        } else {
                            owner.resultCallback?.onResult(emptyList(), null)
                        }
                    } ?: owner.resultCallback?.onResult(emptyList(), null)
                } catch (e: IOException) {
                    e.printStackTrace()
                    owner.resultCallback?.onResult(emptyList(), null)
                } catch (e: JsonParseException) {
                    e.printStackTrace()
                    owner.resultCallback?.onResult(emptyList(), null)
                }

            }
        }
    }
}
