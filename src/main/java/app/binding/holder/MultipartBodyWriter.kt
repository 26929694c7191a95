/*
 * Writes request parameters into a body stream in one of two forms. The first is multipart form
 * data, with boundary lines, per-part headers and CRLF line ends. The second is URL-encoded
 * key=value pairs joined by ampersands, and urlEncoded chooses between them. writePart dispatches
 * each value by its runtime type to the string, Bitmap, byte array, Uri or file descriptor
 * writers; each writes a header through writeHeader, copies the content, ends the line, writes a
 * delimiter and reports a summary to the ProgressListener held in data. The same four fields are
 * reused by initializeSession in other roles: data as the session Uri, outputStream as the
 * callback, needsBoundary as the auto-init flag and urlEncoded as the re-init flag.
 */
package app.binding.holder

import app.activity.TaggedAdapter
import android.app.Activity
import android.content.ContentResolver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.os.Parcelable
import android.util.Log
import com.facebook.GraphRequest
import app.dispatch.CallbackAdapter
import app.items.LogBehaviorRegistry
import items.MultipartConfig
import app.items.NumberWrapper
import items.PartWriter
import java.io.FilterOutputStream
import java.io.InputStream
import java.net.URLEncoder
import java.util.Locale
import utils.ProgressListener
import utils.ThreadUtils

class MultipartBodyWriter : PartWriter {

    /**
     * When true in multipart mode, the next writeFormatted call first emits "--", the boundary and
     * CRLF, then clears the flag, so the opening boundary appears once; initializeSession reads
     * this field as the auto-initializing flag.
     */
    var needsBoundary = false
    /**
     * Holds the ProgressListener that the part writers report to; setData and initializeSession
     * instead treat it as the session Uri, so the cast in use must match what was stored.
     */
    var data: Any? = null
    /**
     * Each part writer casts this to FilterOutputStream, while setCallback stores a
     * CallbackAdapter here for initializeSession; a value of the other type makes the cast throw
     * ClassCastException.
     */
    var outputStream: Any? = null
    /**
     * Selects URL-encoded output, with no boundaries, headers or CRLFs, over multipart;
     * initializeSession reads it as the re-initializing flag.
     */
    var urlEncoded = false

    /**
     * Multipart text is formatted with the default locale and written as is. URL-encoded text is
     * formatted with Locale.US and then URL-encoded as a whole, so separators such as = and &
     * would be escaped here and are written raw by writeHeader and writeDelimiter instead.
     */
    fun writeFormatted(format: String, vararg args: Any?) {
        val stream = outputStream as FilterOutputStream
        if (!urlEncoded) {
            if (needsBoundary) {
                stream.write("--".toByteArray(Charsets.UTF_8))
                stream.write(MultipartConfig.boundary.toByteArray(Charsets.UTF_8))
                stream.write("\r\n".toByteArray(Charsets.UTF_8))
                // Cleared at once so only the first line is prefixed; boundaries between parts
                // come from writeDelimiter.
                needsBoundary = false
            }
            stream.write(String.format(format, *args).toByteArray(Charsets.UTF_8))
        } else {
            stream.write(
                URLEncoder.encode(String.format(Locale.US, format, *args), "UTF-8")
                    .toByteArray(Charsets.UTF_8)
            )
        }
    }

    /**
     * For key "photo", filename "photo" and type "image/png", multipart mode writes:
     * Content-Disposition: form-data; name="photo"; filename="photo" CRLF, then Content-Type:
     * image/png CRLF, then CRLF. URL-encoded mode writes only the raw "photo=" and ignores
     * filename and contentType.
     */
    fun writeHeader(key: String, filename: String?, contentType: String?) {
        if (!urlEncoded) {
            writeFormatted("Content-Disposition: form-data; name=\"%s\"", key)
            if (filename != null) {
                writeFormatted("; filename=\"%s\"", filename)
            }
            // Ends the disposition line, whether or not a filename was appended to it.
            writeFormattedLine("")
            if (contentType != null) {
                writeFormattedLine("%s: %s", "Content-Type", contentType)
            }
            // The empty line marks the end of the headers; the part body follows directly.
            writeFormattedLine("")
        } else {
            val keyData =
                String.format("%s=", key).toByteArray(Charsets.UTF_8)
            (outputStream as FilterOutputStream).write(keyData)
        }
    }

    /**
     * CRLF is added only in multipart mode, so in URL-encoded mode a line is just its encoded
     * text.
     */
    fun writeFormattedLine(format: String, vararg args: Any?) {
        writeFormatted(format, *args)
        if (!urlEncoded) {
            writeFormatted("\r\n")
        }
    }

    /**
     * Every part writer calls this after its value, so a delimiter also follows the last part:
     * "--boundary" CRLF in multipart mode, or a raw & when URL-encoding.
     */
    fun writeDelimiter() {
        if (!urlEncoded) {
            writeFormattedLine("--%s", MultipartConfig.boundary)
        } else {
            val delimitData = "&".toByteArray(Charsets.UTF_8)
            (outputStream as FilterOutputStream).write(delimitData)
        }
    }

    /**
     * Writes the value as one text line; the ?. call skips reporting when data is null, whereas
     * the Uri and descriptor writers cast data without a null check.
     */
    override fun writeStringPart(key: String, value: String) {
        writeHeader(key, null, null)
        writeFormattedLine("%s", value)
        writeDelimiter()
        (data as ProgressListener?)?.report(value, "    $key")
    }

    /**
     * Uses the key as filename and content/unknown when mimeType is null, copies the content
     * opened through the application context's ContentResolver into the body, then reports the
     * copied byte count as "<Data: n>".
     */
    fun writeUriPart(key: String, mimeType: String?, uri: Uri) {
        writeHeader(key, key, mimeType ?: "content/unknown")
        val stream = outputStream as FilterOutputStream
        val inputStream: InputStream?
        val contentResolver: ContentResolver
        val context: Context = LogBehaviorRegistry.applicationContext()
        contentResolver = context.getContentResolver()
        inputStream = contentResolver.openInputStream(uri)
        // The count returned by copyStream is what the report shows, formatted with Locale.ROOT so
        // the digits do not depend on the device locale.
        val totalBytes = ThreadUtils.copyStream(inputStream, stream)
        writeFormattedLine("")
        writeDelimiter()
        (data as ProgressListener).report(
            String.format(
                Locale.ROOT,
                "<Data: %d>",
                totalBytes
            ), "    $key"
        )
    }

    /**
     * Follows the same steps as writeUriPart, but reads through AutoCloseInputStream, which also
     * closes the descriptor when that stream is closed.
     */
    fun writeDescriptorPart(
        key: String,
        descriptor: ParcelFileDescriptor,
        mimeType: String?
    ) {
        writeHeader(key, key, mimeType ?: "content/unknown")
        val stream = outputStream as FilterOutputStream
        val inputStream: InputStream = ParcelFileDescriptor.AutoCloseInputStream(descriptor)
        val totalBytes = ThreadUtils.copyStream(inputStream, stream)
        writeFormattedLine("")
        writeDelimiter()
        (data as ProgressListener).report(
            String.format(
                Locale.ROOT,
                "<Data: %d>",
                totalBytes
            ), "    $key"
        )
    }

    /**
     * NumberWrapper values are checked first and written as plain strings. Every type branch below
     * returns early, so reaching the throw means nothing matched, including a resource wrapper
     * whose resource is neither a ParcelFileDescriptor nor a Uri.
     */
    fun writePart(key: String, value: Any?, config: MultipartConfig?) {
        val stream = outputStream as FilterOutputStream?
        if (NumberWrapper.isWrapped(value)) {
            writeStringPart(key, NumberWrapper.unwrap(value))
            return
        }
        val progressListen = data as ProgressListener?
        when {
            value is Bitmap -> {
                writeHeader(key, key, "image/png")
                // The Bitmap is encoded as PNG straight into the body, with no intermediate byte
                // array.
                value.compress(Bitmap.CompressFormat.PNG, 100, stream)
                writeFormattedLine("")
                writeDelimiter()
                progressListen!!.report("<Image>", "    $key")
                return
            }
            value is ByteArray -> {
                writeHeader(key, key, "content/unknown")
                // The bytes are written unchanged even in URL-encoded mode, because only text
                // passing through writeFormatted is encoded.
                stream!!.write(value)
                writeFormattedLine("")
                writeDelimiter()
                progressListen!!.report(
                    String.format(
                        Locale.ROOT,
                        "<Data: %d>",
                        value.size
                    ), "    $key"
                )
                return
            }
            value is Uri -> {
                this.writeUriPart(key, null, value)
                return
            }
            value is ParcelFileDescriptor -> {
                this.writeDescriptorPart(key, value, null)
                return
            }
            // The wrapper's own mimeType replaces the content/unknown default used for bare Uri
            // and descriptor values.
            value is GraphRequest.ParcelableResourceWithMimeType<*> -> {
                val resourceWithMimeType =
                    value as GraphRequest.ParcelableResourceWithMimeType<Parcelable>
                val resource = resourceWithMimeType.resource
                if (resource is ParcelFileDescriptor) {
                    val descriptor = resource as ParcelFileDescriptor
                    writeDescriptorPart(key, descriptor, resourceWithMimeType.mimeType)
                    return
                } else if (resource is Uri) {
                    val uri = resource as Uri
                    writeUriPart(key, resourceWithMimeType.mimeType, uri)
                    return
                }
            }
        }
        throw IllegalArgumentException("value is not a supported type.")
    }

    /**
     * The steps run in a fixed order: the deferral check, the manager lookup, referrer capture,
     * the choice of start source, instant deep link delivery, request creation, key validation,
     * and finally starting a new session or warning that one already exists.
     */
    fun initializeSession() {
        Logger2.debug ("Beginning session initialization")

        val uri: Uri? = data as Uri?
        val callback: CallbackAdapter? = outputStream as CallbackAdapter?
        val isAutoInitializing: Boolean = needsBoundary

        Logger2.debug("Session uri is $uri")
        Logger2.debug("Callback is $callback")
        Logger2.debug("Is auto init $isAutoInitializing")

        val guardedIntent: Intent? = null
        Logger2.debug ("Will ignore intent $guardedIntent")

        val isReInitializing: Boolean = urlEncoded
        Logger2.debug ("Is reinitializing $isReInitializing")
        // When deferred, this builder is parked as SessionManager's pendingBuilder and its fields
        // are only logged; no session work happens in this call.
        if (SessionManager.isDeferred) {
            Logger2.debug ("Session init is deferred until signaled by plugin.")
            SessionManager.getInstance().pendingBuilder = this
            val br = SessionManager.getInstance()
            // The builder is read back from the manager only to log its fields; the logged delay
            // is always 0.
            val pendingBuilder: MultipartBodyWriter = br.pendingBuilder
            val pburi: Uri? = pendingBuilder.data as Uri?
            val pbcallback: CallbackAdapter? = pendingBuilder.outputStream as CallbackAdapter?
            val pbisReInitializing = pendingBuilder.urlEncoded
            val pbigoredIntent: Intent? = null
            val pbisAutoInitializing = pendingBuilder.needsBoundary
            val bp = pendingBuilder.toString()
            val bpdata = pburi.toString()
            val bpcallback = pbcallback.toString()
            val bpisreinitializing = pbisReInitializing
            val delay = 0
            val isAutoInitialize = pbisAutoInitializing
            val guardedIntent2 = pbigoredIntent

            Logger2.debug ("Session initialization deferred until plugin invokes notifyNativeToInit()\n" +
                    "Caching Session Builder $bp\n" +
                    "uri: $bpdata\n" +
                    "callback: $bpcallback\n" +
                    "isReInitializing: $bpisreinitializing\n" +
                    "delay: $delay\n" +
                    "isAutoInitialization: $isAutoInitialize\n" +
                    "ignoreIntent: $guardedIntent2")
            return
        }

        val sdkInstance: SessionManager? = SessionManager.getInstance()

        // A null manager ends initialization with an info log and the callback is never invoked.
        if (sdkInstance == null) {
            Log.i("BranchSDK", "Branch is not setup properly, make sure to call getAutoInstance in your application class or declare BranchApp in your manifest.")
            return
        }

        val currentActivity: Activity? = sdkInstance.currentActivity()

        val currentIntent: Intent? = currentActivity?.intent

        // The launching activity's referrer is saved to preferences under bnc_initial_referrer
        // before any session is started.
        if (currentActivity != null && currentIntent != null && currentActivity.referrer != null) {
            // Set the external intent referrer, if any
            LazyViewModel.getInstance(currentActivity).setString(
                "bnc_initial_referrer",
                currentActivity.referrer.toString()
            )
        }

        // An explicit Uri takes priority. On re-init, otherwise, the current intent's data is used
        // when isBranchIntent accepts the intent. A re-init without such an intent reports code
        // -119 to the callback and stops.
        if (uri != null) {
            sdkInstance.startSession(currentActivity, uri)
        } else if (isReInitializing && SessionManager.isBranchIntent(currentIntent)) {
            sdkInstance.startSession(currentActivity, currentIntent?.getData())
        } else if (isReInitializing) {
            callback?.handleDeepLink(null, TaggedAdapter("", -119))
            return
        }

        Logger2.debug("isInstantDeepLinkPossible " + sdkInstance.isInstantDeepLinkPossible)
        // With an instant deep link available, the latest params go to the callback right away, a
        // marker is stored in linkStore and state is cleared. outputStream is also set to null, so
        // createRequest below is given a null callback.
        if (sdkInstance.isInstantDeepLinkPossible) {
            sdkInstance.isInstantDeepLinkPossible = false
            callback?.handleDeepLink(sdkInstance.latestParams(), null)

            SessionManager.getInstance().linkStore.put(ReplaceItemsContinuation.InstantDeepLinkSession.getKey(), "true")

            sdkInstance.clearState()
            outputStream = null
        }

        var initSessionRequest = sdkInstance.createRequest(outputStream as CallbackAdapter?, isAutoInitializing)
        Logger2.verbose(
            "Creating " +
                    initSessionRequest +
                    " from init on thread " +
                    Thread.currentThread().getName()
        )

        Logger2.debug("initializeSession " + initSessionRequest + " delay " + 0)

        val pr: LazyViewModel = sdkInstance.prefs
        val prferredKey: String? = pr.getString("bnc_branch_key")
        // A missing key, or one equal to bnc_no_value in any letter case, resets initState to
        // UNINITIALISED and fails the request's callback with code -114.
        if (prferredKey == null || prferredKey.equals("bnc_no_value", ignoreCase = true)) {
            sdkInstance.initState = ActivationCompanion.UNINITIALISED
            initSessionRequest.callback?.onResult(
                null,
                TaggedAdapter("Trouble initializing Branch.", -114)
            )

            Logger2.warning("Warning: Please enter your branch_key in your project's manifest")
            return
        } else {
            if (BottomSheetFilterClick.isTestKey) {
                Logger2.warning(
                    "Warning: You are using your test app's Branch Key. Remember to change it to live Branch Key during deployment."
                )
            }
        }

        val currentActivity2: Activity? = sdkInstance.currentActivity()
        val checkIntent: Intent? = currentActivity2?.intent

        // An intent accepted by isBranchIntent forces a new session even when initState shows one
        // is already initialized.
        var forceBranchSession: Boolean = SessionManager.isBranchIntent(checkIntent)

        val initState = sdkInstance.initState
        Logger2.debug ("Intent: $checkIntent forceBranchSession: $forceBranchSession initState: $initState")

        if (initState == ActivationCompanion.UNINITIALISED || forceBranchSession) {
            if (forceBranchSession) {
                // The force extra is removed so that the same intent does not force yet another
                // session on a later call.
                checkIntent?.removeExtra(BaseOddViewHolder.ForceNewBranchSession.getKey())
            }

            sdkInstance.initSession(initSessionRequest, forceBranchSession)
        } else {
            // The session is already initialized: report a warning to the request's callback
            initSessionRequest.callback?.onResult(
                null,
                TaggedAdapter("Warning.", -118)
            )
        }
    }

    /**
     * The callback is stored in outputStream, which initializeSession later reads back as a
     * CallbackAdapter.
     */
    fun setCallback(c: CallbackAdapter) {
        Logger2.debug("InitSessionBuilder setting BranchReferralInitListener withCallback with " + c)
        outputStream = c
    }

    /**
     * The Uri is stored in data; initializeSession starts the session with it in preference to any
     * intent data.
     */
    fun setData(uri: Uri) {
        Logger2.debug("InitSessionBuilder setting withData with $uri")
        data = uri
    }
}
