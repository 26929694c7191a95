/*
 * Helpers for web views and coroutine producers. Every loadWebviewUrl overload passes its URL
 * through appendWebviewParam, which adds webview=true only when the URL contains one of the three
 * configured base web URLs, and otherwise loads the URL unchanged. awaitCloseSuspend waits for a
 * producer's channel to close and then runs cleanup, and isClassAvailable checks for a class by
 * name.
 */
package app.extensions

import android.net.Uri
import android.view.View
import android.webkit.WebView

import logging.DefaultLogger

import com.oblelia.data.BuildConfig
import com.oblelia.oblelia_mobile_android.R
import com.oblelia.oblelia_mobile_android.widgets.NestedScrollingWebView
import com.oblelia.oblelia_mobile_android.widgets.TouchyWebView

import im.delight.android.webview.AdvancedWebView

import kotlin.coroutines.resume

import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine

import web.WebViewTag

/** Suspends until the channel is closed, then runs [block]. */
suspend fun ProducerScope<*>.awaitCloseSuspend(block: () -> Unit) {
    // The current coroutine's Job must be this scope itself, so the call has to be made directly
    // in the producer block; anywhere else it throws IllegalStateException.
    check(kotlin.coroutines.coroutineContext[Job] === this) {
        "awaitClose() can only be invoked from the producer context"
    }

    try {
        // invokeOnClose allows only one handler per channel. The finally block runs block whether
        // the channel closes or the wait is cancelled.
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose { cont.resume(Unit) }
        }
    } finally {
        block()
    }
}


fun isClassAvailable(className: String): Boolean {
    try {
        Class.forName(className)
        return true
    } catch (e: ClassNotFoundException) {
        DefaultLogger.e("Could not find $className. If expected, import the dependency into your app.")
    }
    return false
}

/** Loads [url], marked as a webview request when it points to one of the app's web hosts. */
fun WebView.loadWebviewUrl(url: String) = loadUrl(url.appendWebviewParam())
fun View.setWebTag(webTag: WebViewTag) = setTag(R.id.web_view_type, webTag)

fun NestedScrollingWebView.loadWebviewUrl(url: String) = loadUrl(url.appendWebviewParam())

fun TouchyWebView.loadWebviewUrl(url: String) = loadUrl(url.appendWebviewParam())

/**
 * Returns the given URL itself, not the base that matched, as soon as any base is a substring of
 * it, and null when none is.
 */
private fun List<String>.websiteURL(url: String): String? {
    this.forEach {
        if (url.contains(it)) {
            return url
        }
    }
    return null
}

fun String.appendWebviewParam(): String {
    val websiteURL: String? = listOf(BuildConfig.BASE_WEB_URL, BuildConfig.BASE_WEB_MOBILE_URL, BuildConfig.TEST_WEB_MOBILE_URL).websiteURL(this)

    val sourceURL = websiteURL
    return if (sourceURL != null) {
        try {
            val uri: Uri = Uri.parse(sourceURL)
            uri.buildUpon().appendQueryParameter("webview", "true").build().toString()
        } catch (e: Exception) {
            sourceURL
        }
    } else {
        this
    }
}

fun AdvancedWebView.loadWebviewUrl(url: String) = this.loadUrl(url.appendWebviewParam())
