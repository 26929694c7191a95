/*
 * An integer kind decides which role one object plays on its untyped target: a call callback that
 * completes a future (kind 4) or resumes a coroutine continuation (any other kind), a paging sink
 * that feeds loaded pages into a BestsAdapter, a cell-scan handler for WifiCellScanner (kind 2) or
 * WifiScanner, and, for kind 7, a toString that builds an encoded JSON header from a certificate
 * chain. Each method casts target to the type its role needs, so target must hold that object
 * before the call or a ClassCastException follows. applyResult updates the provider's counters
 * first and notifies the adapter last.
 */
package app.net

import app.analytics.AnalyticsEvents
import app.image.AppUtils
import app.json.BranchConfig
import app.json.JsonArrayWrapper
import app.logging.AppLogger
import app.network3.WifiScanner
import app.scancache.ScanCache
import app.timing.Interval
import app.wificell.WifiCellScanner
import com.huawei.wisesecurity.ucs.common.exception.UcsException
import java.nio.charset.StandardCharsets
import java.security.cert.Certificate
import java.security.cert.CertificateEncodingException
import java.util.concurrent.CompletableFuture
import kotlin.KotlinNullPointerException
import kotlin.coroutines.Continuation
import org.json.JSONException
import retrofit2.HttpException

/** DispatchCallback's library roles, R8-merged into it, as the first commit holds them; DispatchCallback keeps the holder that the authors screen reads. They read library internals that no served library exposes; out of the build (README, core). */
class DispatchCallbackLibraryRoles : wb.f_2 {

    // kind, target and the constructor that sets both stand in DispatchCallback.

    constructor(kind: Int) {
        this.kind = kind

        // For kind 7 target is left untouched, since toString reads it as a Certificate array; all
        // other kinds start with an Interval built from 500L.
        if (kind != 7) this.target = Interval(500L)

    }

    /**
     * Kind 4 completes the wb.g_2 in target exceptionally with t; every other kind resumes the
     * continuation with Result.failure(t), so the suspended caller sees t thrown.
     */
    override fun onFailure(call: wb.c_2, t: Throwable) {
        when (kind) {
            4 -> (target as wb.g_2).completeExceptionally(t)
            else -> (target as Continuation<Any?>).resumeWith(Result.failure(t))
        }
    }

    /**
     * In both branches an unsuccessful response.a becomes an HttpException built from the whole
     * response, so the caller gets an error instead of response.b.
     */
    override fun onResponse(call: wb.c_2, response: wb.P_2) {
        if (kind == 4) {
            if (response.a.isSuccessful) {
                (target as CompletableFuture<Any?>).complete(response.b)
            } else {
                (target as CompletableFuture<Any?>).completeExceptionally(HttpException(response))
            }
        } else {
            if (response.a.isSuccessful) {
                val body = response.b
                if (body == null) {
                    // A successful but null body is turned into a failure naming the called
                    // method, read from the wb.q tag; without that tag the exception is thrown out
                    // of onResponse and the continuation is not resumed here.
                    val invocation = call.request().tag(wb.q::class.java)
                    if (invocation == null) {
                        throw KotlinNullPointerException()
                    } else {
                        val methodName = invocation.a.declaringClass.name + "." + invocation.a.name
                        val nullPointerException = KotlinNullPointerException(
                            "Response from $methodName was null but response body type was declared as non-null"
                        )
                        (target as Continuation<Any?>).resumeWith(Result.failure(nullPointerException))
                    }
                } else {
                    (target as Continuation<Any?>).resumeWith(Result.success(body))
                }
            } else {
                (target as Continuation<Any?>).resumeWith(Result.failure(HttpException(response)))
            }
        }

    }

    /**
     * resultType 0 is the first load, 1 a page appended after the loaded range, 2 a page prepended
     * before it. INVALID marks the adapter cancelled, after which every result is dropped without
     * touching the provider.
     */
    fun applyResult(resultType: Int, result: FetchEventsRemoteContinuation) {
        val adapter = target as BestsAdapter
        if (result === FetchEventsRemoteContinuation.INVALID) {
            adapter.cancelled.set(true)
        } else {
            if (!adapter.cancelled.get()) {
                val d = adapter.provider
                val items = result.items
                when (resultType) {
                    // The provider is reset to exactly one page, so totalCount, loadedCount and
                    // pageSize all equal its size: 20 items give all three as 20, and
                    // startPosition, if still -1, becomes 10.
                    0 -> {
                        d.headOffset = 0
                        d.pages.clear()
                        d.pages.add(items)
                        d.headRemaining = 0
                        d.tailRemaining = 0
                        d.totalCount = items.size
                        d.loadedCount = d.totalCount
                        d.pageSize = items.size
                        d.prependedCount = 0
                        d.appendedCount = 0
                        adapter.notifyInserted(0, d.size())

                        if (d.headOffset <= 0) {
                            d.headRemaining
                        }

                        if (adapter.startPosition == -1) {
                            adapter.startPosition = items.size / 2
                        }
                    }
                    // An empty page means the end is reached: END is reported DONE and no counter
                    // changes.
                    1 -> if (items.size == 0) {
                        adapter.listener.f(
                            AdapterItem.END,
                            AuthorsViewModel.DONE
                        )
                    } else {
                        // pageSize stays positive only while pages match it; a shorter page is
                        // accepted as a last page, but the next append after it, or any longer
                        // page, sets -1. Example: pageSize 20, last page 20, new page 15 keeps 20;
                        // the next append sets -1.
                        if (d.pageSize > 0 && ((d.pages[d.pages.size - 1] as List<*>).size != d.pageSize || items.size > d.pageSize)) {
                            // pages no longer share one size
                            d.pageSize = -1
                        }

                        val addCount = items.size
                        d.pages.add(items)
                        d.totalCount += addCount
                        d.loadedCount += addCount
                        // Up to headRemaining of the new rows fill placeholders already counted;
                        // the rest are new. Example: headRemaining 3 and 10 rows give removed 3,
                        // added 7.
                        val removed =
                            Math.min(d.headRemaining, addCount)
                        val added = addCount - removed
                        if (removed != 0) {
                            d.headRemaining -= removed
                        }

                        d.appendedCount += addCount

                        val rangeStart = d.headOffset + d.loadedCount - addCount
                        // pendingEnd counts rows still wanted at the end; another page is
                        // requested only while it stays above zero, otherwise END is reported
                        // IDLE. Example: 15 minus 10 leaves 5, so requestNext runs.
                        adapter.pendingEnd = adapter.pendingEnd - removed - added
                        if (adapter.pendingEnd > 0) {
                            adapter.requestNext()
                        } else {
                            adapter.listener.f(
                                AdapterItem.END,
                                AuthorsViewModel.IDLE
                            )
                        }

                        // With headOffset 0 and loadedCount going from 20 to 30, rangeStart is 20:
                        // filled placeholders are reported as changed(20, 3), then the new rows as
                        // inserted(23, 7).
                        adapter.notifyChanged(rangeStart, removed)

                        adapter.notifyInserted(
                            rangeStart + removed,
                            added
                        )
                    }
                    2 -> if (items.size == 0) {
                        adapter.listener.f(
                            AdapterItem.START,
                            AuthorsViewModel.DONE
                        )
                    } else {
                        // With only one page loaded, a larger prepended page raises pageSize (20
                        // to 25); any other mismatch, including a smaller page, sets -1.
                        if (d.pageSize > 0 && items.size != d.pageSize) {
                            if (d.pages.size == 1 && items.size > d.pageSize) {
                                // only one page so far: take the larger size
                                d.pageSize = result.items.size
                            } else {
                                // pages no longer share one size
                                d.pageSize = -1
                            }
                        }

                        val addCount = result.items.size
                        d.pages.add(0, result.items)
                        d.totalCount += addCount
                        d.loadedCount += addCount
                        // Prepended rows first fill the headOffset leading placeholders. Example:
                        // headOffset 4 and 10 rows give removed 4, added 6, headOffset 0 and
                        // tailRemaining lowered by 6.
                        val removed =
                            Math.min(d.headOffset, addCount)
                        val added = addCount - removed
                        if (removed != 0) {
                            d.headOffset -= removed
                        }
                        d.tailRemaining -= added
                        d.prependedCount += addCount
                        val rangeStart = d.headOffset
                        adapter.pendingStart = adapter.pendingStart - removed - added
                        if (adapter.pendingStart > 0) {
                            adapter.requestPrevious()
                        } else {
                            adapter.listener.f(
                                AdapterItem.START,
                                AuthorsViewModel.IDLE
                            )
                        }

                        adapter.notifyChanged(rangeStart, removed)

                        // New rows enter at index 0, so the adapter's positions all move by added
                        // to keep pointing at the same rows; in the example, changed(0, 4),
                        // inserted(0, 6), each position plus 6.
                        adapter.notifyInserted(0, added)
                        adapter.startPosition += added
                        adapter.endPosition += added
                        adapter.totalPlaceholders += added
                    }
                    else -> throw IllegalArgumentException("unexpected resultType $resultType")
                }
            }
        }
    }


    /**
     * A null or empty list only logs a warning, so no scanner flag is reset and no callback fires.
     */
    fun onCellScanResult(result: List<*>?) {
        when (kind) {
            2 -> {
                if (!result.isNullOrEmpty()) {
                    // cell scan success, cache scan result
                    AppLogger.info("WifiAndCell", "cell scan success, result size is ${result.size}")
                    val cache = ScanCache.getInstance()
                    val cellInfoCacheList = (target as WifiCellScanner).buildCellCache(result)
                    cache.updateCellCache(cellInfoCacheList)
                    (target as WifiCellScanner).isCellScanning = false
                } else {
                    AppLogger.warn("WifiAndCell", "cellInfoList is empty")
                }
            }
            else -> {
                // Completion is reported to WifiScanner's callback only after a non-empty scan has
                // been cached.
                if (!result.isNullOrEmpty()) {
                    AppLogger.info("OnlyCell", "cell scan success, result size is ${result.size}")
                    val cache = ScanCache.getInstance()
                    val cellInfoCacheList =
                        (target as WifiScanner).buildCellCache(result)
                    cache.updateCellCache(cellInfoCacheList)

                    (target as WifiScanner).stopped = false

                    (target as WifiScanner).callback.onScanComplete()

                } else {
                    AppLogger.warn("OnlyCell", "scan cell success, cellInfoList is empty")
                }
            }
        }
    }

    override fun toString(): String {
        return when (kind) {
            7 -> kotlin.run {
                val certChain = target as Array<Certificate>
                try {
                    val taHeaderJson = BranchConfig()
                    val jsonArray = JsonArrayWrapper()
                    taHeaderJson.put("alg", "PS256")
                    taHeaderJson.put("cty", "AndroidKS")

                    // At most three certificates go into x5c: a chain of 5 gives 3 entries, a
                    // chain of 2 gives 2.
                    val count = if (certChain.size > 3) 3 else certChain.size
                    for (i in 0 until count) {
                        jsonArray.add(
                            AppUtils.encodeBase64ToString(
                                2,
                                certChain[i].encoded
                            )
                        )
                    }
                    taHeaderJson.put("x5c", jsonArray)

                    val jsonObject = BranchConfig()
                    jsonObject.put("len", 32)
                    val kid = jsonObject.toString()
                    taHeaderJson.put(
                        "kid",
                        AppUtils.encodeBase64ToString(
                            10,
                            kid.toByteArray(StandardCharsets.UTF_8)
                        )
                    )

                    AppUtils.encodeBase64ToString(
                        10,
                        taHeaderJson.toString().toByteArray(StandardCharsets.UTF_8)
                    )
                } catch (e: JSONException) {
                    // Each of the three failures is logged under CredentialJws and yields an empty
                    // string, so no exception leaves toString.
                    AnalyticsEvents.logError(
                        "CredentialJws",
                        "generate TAHeader exception: {0}",
                        e.message
                    )
                    ""
                } catch (e: UcsException) {
                    AnalyticsEvents.logError(
                        "CredentialJws",
                        "generate TAHeader exception: {0}",
                        e.message
                    )
                    ""
                } catch (e: CertificateEncodingException) {
                    AnalyticsEvents.logError(
                        "CredentialJws",
                        "generate TAHeader exception: {0}",
                        e.message
                    )
                    ""
                }
            }
            else -> super.toString()
        }
    }

}
