@file:JvmName("ExtensionNames")
package app.extensions

import android.webkit.WebView
import app.extensions.MiscUtils.toUpperCaseTr as upperCaseTr

/** Extension helpers under the top-level names their callers import. */

/** Loads [url] with the app's web-view parameter appended. */
fun WebView.loadUrlWithWebParam(url: String) = loadWebviewUrl(url)

fun String.toUpperCaseTr(): String = upperCaseTr()

@JvmName("toUpperCaseTrOf")
fun toUpperCaseTr(text: String): String = text.upperCaseTr()

/** Colours the first occurrence of [part] (setColorSpan under the name the odd history calls). */
fun android.text.SpannableString.highlight(part: String?, color: Int) = setColorSpan(part, color)
