/*
 * Collects byte-string, text-editing, logging and networking helpers in a companion object. It
 * covers hex, UTF-8 and Base64 (both alphabets) conversion into ByteString, span-aware deletion
 * around a cursor, log entry formatting, parsing of error-code tables, and opening a GET
 * connection. Each instance's `kind` chooses how `encode` and `decode` work: Base64 variants, hex,
 * or UTF-8 text. Its other overrides pass logging to AppLogger or println, resolve GRS URLs
 * through the app context, and hand reported events on. The error classification is built once and
 * then kept on ErrorClassification.defaultInstance.
 */
package app.codec

import android.content.Context
import android.text.Editable
import android.text.Selection
import android.util.Base64
import android.util.Log
import appcontext.AppContexts
import app.buffer.util.HexDigits
import bytes.Base64Tables
import bytes.ByteString
import bytes.ByteStrings
import com.huawei.location.lite.common.report.b_2
import com.huawei.wisesecurity.kfs.exception.CodecException
import com.huawei.wisesecurity.ucs.credential.outer.GrsCapability
import com.huawei.wisesecurity.ucs.credential.outer.HACapability
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailsBottomSheet
import diagnostics.ErrorLogger
import encoding.Decoder
import encoding.Encoder
import errors.ClickListener
import errors.ErrorClassification
import events.EventData
import events.EventDataImpl
import grs.GrsUrls
import hex.HexAlphabet
import app.activity.HttpResponse
import injection.MembersInjector
import input.InputConnectionCompat
import json.BranchConfig
import logging.AppLogger
import logging.LogEntry
import reporting.EventReporter
import app.items.LogBehavior
import app.items.LogBehaviorRegistry
import sink.LogSink
import strings.Formatter
import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.text.Normalizer
import java.util.logging.Level

/** CodecLogger's library roles, R8-merged into it, as the first commit holds them (imports and supertypes whole); the app's role, the sheets' members injector, stands in CodecLogger only. They read library internals that no served library exposes; out of the build (README, core). */
class CodecLoggerLibraryRoles(
    @JvmField val kind: Int,
) : Encoder, Decoder, LogSink, ErrorLogger, EventReporter, GrsCapability, HACapability,
    MembersInjector<Any?> {

    companion object {
        @JvmStatic
        fun fromHex(hexString: String): ByteString {
            // Every byte takes two characters, so a string of odd length is rejected before any
            // parsing.
            if (hexString.length % 2 != 0) {
                val sb = "Unexpected hex string: " + hexString
                throw IllegalArgumentException(sb)
            }
            // A string of 6 characters gives 3 bytes; byte i comes from characters 2i and 2i+1,
            // and the first of the pair is shifted into the high nibble.
            val len = hexString.length / 2
            val data = ByteArray(len)
            for (i in 0 until len) {
                val index = i * 2
                val d1 = HexDigits.digitValue(hexString[index]) shl 4
                val d2 = HexDigits.digitValue(hexString[index + 1])
                data[i] = (d1 + d2).toByte()
            }
            return ByteString(data)
        }

        @JvmStatic
        fun encodeUtf8(string: String): ByteString {
            val bytes = string.toByteArray(Charsets.UTF_8)
            val byteString = ByteString(bytes)
            // The source string is kept on the ByteString next to its UTF-8 bytes.
            byteString.utf8 = string
            return byteString
        }

        @JvmStatic
        fun buildErrorClassification(): ErrorClassification {
            // Both tables map codes to null subcode sets; they fill two positions of the
            // constructor, and the others stay null.
            val first = hashMapOf<Int, Set<Int>?>(
                Pair(2, null),
                Pair(4, null),
                Pair(9, null),
                Pair(17, null),
                Pair(341, null)
            )
            val second = hashMapOf<Int, Set<Int>?>(
                Pair(102, null),
                Pair(190, null),
                Pair(412, null)
            )
            return ErrorClassification(null, first, second, null, null, null)
        }

        /**
         * Deletes text around a collapsed selection, widening the range over every [AtomicSpan]
         * it touches. Returns false when the range is invalid or contains no such span.
         */
        @JvmStatic
        fun deleteInputSpans(
            inputConnectionCompat: InputConnectionCompat?,
            editable: Editable?,
            beforeLength: Int,
            afterLength: Int,
            countSurrogatePairs: Boolean,
        ): Boolean {
            // Negative lengths or a missing editable end the call with false, and nothing is
            // deleted.
            if (editable != null && beforeLength >= 0 && afterLength >= 0) {
                val selectionStart = Selection.getSelectionStart(editable)
                val selectionEnd = Selection.getSelectionEnd(editable)
                // Only a collapsed cursor is handled; a ranged selection or no selection returns
                // false.
                if (selectionStart != -1 && selectionEnd != -1 && selectionStart == selectionEnd) {
                    var requestedBefore = -1
                    var requestedAfter = -1
                    // In this mode the lengths count code points rather than chars, so a surrogate
                    // pair counts as one.
                    if (countSurrogatePairs) {
                        val before = Math.max(beforeLength, 0)
                        val after = Math.max(afterLength, 0)
                        val length = editable.length

                        // Count <i>before</i> characters; a broken surrogate pair leaves -1.
                        if (selectionStart >= 0 && selectionStart <= length && before >= 0) {
                            // This walks back from the cursor. For example, in "a😀b" with the
                            // cursor at 3 and before 1, index 2 is a low surrogate and sets
                            // midSurrogate, then index 1 is its high half, the count reaches 0,
                            // and requestedBefore becomes 1.
                            var characterCount = before
                            var index = selectionStart
                            var midSurrogate = false
                            while (true) {
                                if (characterCount == 0) {
                                    requestedBefore = index
                                    break
                                }
                                index -= 1
                                if (index < 0) {
                                    if (!midSurrogate) {
                                        requestedBefore = 0
                                    }
                                    break
                                }
                                val c = editable[index]
                                if (midSurrogate) {
                                    if (!c.isHighSurrogate()) {
                                        break
                                    }
                                    characterCount--
                                    midSurrogate = false
                                } else if (!c.isSurrogate()) {
                                    characterCount--
                                } else if (c.isHighSurrogate()) {
                                    break
                                } else {
                                    midSurrogate = true
                                }
                            }
                        }

                        // Count <i>after</i> characters; a broken surrogate pair leaves -1.
                        if (selectionEnd >= 0 && selectionEnd <= length && after >= 0) {
                            // This walks forward. In "a😀b" with the cursor at 1 and after 1, index
                            // 1 is a high surrogate and the walk steps on, index 2 is its low
                            // half, the count ends, and requestedAfter becomes 3.
                            var characterCount = after
                            var index = selectionEnd
                            var midSurrogate = false
                            while (true) {
                                if (characterCount == 0) {
                                    requestedAfter = index
                                    break
                                }
                                if (index >= length) {
                                    if (!midSurrogate) {
                                        requestedAfter = length
                                    }
                                    break
                                }
                                val c = editable[index]
                                if (midSurrogate) {
                                    if (!c.isLowSurrogate()) {
                                        break
                                    }
                                    characterCount--
                                    index += 1
                                    midSurrogate = false
                                } else if (!c.isSurrogate()) {
                                    characterCount--
                                    index += 1
                                } else if (c.isLowSurrogate()) {
                                    break
                                } else {
                                    // A high surrogate is stepped over, and the next char must be
                                    // its low half.
                                    index += 1
                                    midSurrogate = true
                                }
                            }
                        }
                        // Malformed surrogates on either side leave -1, and then nothing is
                        // deleted.
                        if (requestedBefore == -1 || requestedAfter == -1) {
                            return false
                        }
                    } else {
                        // Plain char counts are clamped to the text. For example, a cursor at 5
                        // with beforeLength 10 starts the range at 0.
                        requestedBefore = Math.max(selectionStart - beforeLength, 0)
                        requestedAfter =
                            Math.min(selectionEnd + afterLength, editable.length)
                    }
                    // getSpans returns every atomic span that overlaps the range, including one
                    // that only touches it.
                    val spans =
                        editable.getSpans(requestedBefore, requestedAfter, AtomicSpan::class.java)
                    if (spans != null && spans.isNotEmpty()) {
                        for (atomicSpan in spans) {
                            val spanStartInLeft = editable.getSpanStart(atomicSpan)
                            val spanEndInRight = editable.getSpanEnd(atomicSpan)
                            // The range grows to cover whole spans. For example, a range 4..5 that
                            // meets a span 2..6 becomes 2..6, so no span is cut in half.
                            requestedBefore = Math.min(spanStartInLeft, requestedBefore)
                            requestedAfter = Math.max(spanEndInRight, requestedAfter)
                        }
                        val deleteStart =
                            Math.max(requestedBefore, 0)
                        val deleteEnd =
                            Math.min(requestedAfter, editable.length)
                        // The deletion is wrapped in a batch edit. When a span is found, the
                        // connection must be non-null.
                        inputConnectionCompat!!.beginBatchEdit()
                        editable.delete(deleteStart, deleteEnd)
                        inputConnectionCompat.endBatchEdit()
                        return true
                    }
                }
            }

            // When no atomic span is in range, nothing is deleted and false tells the caller so.
            return false
        }

        @JvmStatic
        fun logDebug(level: LogBehavior, tag: String, message: String) {
            logMessage(level, tag, message)
        }

        @JvmStatic
        fun logFormatted(
            level: LogBehavior,
            tag: String,
            format: String,
            vararg args: Any?,
        ) {
            LogBehaviorRegistry.log(level)
        }

        @JvmStatic
        fun logMessage(level: LogBehavior, tag: String, message: String) {
            LogBehaviorRegistry.log(level)
        }

        @JvmStatic
        fun printLogEntry(priority: Int, tag: String, message: String) {
            // The entry carries no exception, so its message ends with an empty trace.
            val entry = createLogEntry(priority, tag, message, null)
            val builder = StringBuilder()
            entry.appendHeader(builder)
            val header = builder.toString()
            val text = header + " " + entry.message.toString()
            // The line is NFKC-normalized, and the two-character sequences backslash-n and
            // backslash-r are removed before printing.
            Log.println(
                priority,
                tag,
                Normalizer.normalize(text, Normalizer.Form.NFKC).replace("\\n", "").replace("\\r", "")
            )
        }

        @JvmStatic
        fun createLogEntry(priority: Int, tag: String, message: String, exception: RuntimeException?): LogEntry {
            val prefix = "LITE_SDK-"
            // The tag is built by formatting it with the "LITE_SDK-" prefix.
            val prefixedTag = Formatter.format(prefix, tag)
            val entry = LogEntry(priority, prefixedTag)
            // Log.getStackTraceString gives an empty string for null, so an entry with no
            // exception ends in the newline.
            entry.message.append(message).append('\n').append(Log.getStackTraceString(
                exception
            ))
            return entry
        }

        @JvmStatic
        fun decodeBase64Url(string: String): ByteString? {
            val decodeMap = Base64Tables.table
            var limit = string.length
            // Trailing padding and whitespace are dropped from the end only; whitespace inside the
            // string is skipped later.
            while (limit > 0) {
                val c = string[limit - 1]
                if (c != '=' && c != '\n' && c != '\r' && c != ' ' && c != '\t') {
                    break
                }
                limit--
            }
            // The output is sized at 6 bits for each remaining char. For example, "TWE" gives 18
            // bits, which is 2 bytes.
            val out = ByteArray((limit.toLong() * 6L / 8L).toInt())
            var outCount = 0
            var inCount = 0
            var word = 0
            for (i in 0 until limit) {
                var bits: Int
                val char = string[i].code

                // Both alphabets are accepted: '+' and '-' each map to 62, and '/' and '_' each
                // map to 63.
                bits = if (char in 65..90) {
                    char - 65
                } else if (char in 97..122) {
                    char - 97 + 26
                } else if (char in 48..57) {
                    char - 48 + 52
                } else if (char == 43 || char == 45) {
                    62
                } else if (char == 47 || char == 95) {
                    63
                } else {
                    // Inner whitespace is skipped; any other character makes the whole decode
                    // return null.
                    if (char == 10 || char == 13 || char == 32 || char == 9) {
                        continue
                    }
                    return null
                }

                // Append this char's 6 bits to the word.
                word = (word shl 6) or bits

                // For every 4 chars of input, we accumulate 24 bits of output. Emit 3 bytes.
                inCount++
                if (inCount % 4 == 0) {
                    // `word` keeps shifting left across groups, and older bits move above bit 23,
                    // but these three bytes read only the low 24 bits.
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                    out[outCount++] = word.toByte()
                }
            }
            // This counts the chars of a last, partial group. For example, "TWE" leaves 3 and
            // yields 2 bytes.
            val lastWordChars = inCount % 4
            when (lastWordChars) {
                1 -> {
                    // We read 1 char followed by "===". But 6 bits is a truncated byte! Fail.
                    return null
                }
                2 -> {
                    // We read 2 chars followed by "==". Emit 1 byte with 8 of those 12 bits.
                    word = word shl 12
                    out[outCount++] = (word shr 16).toByte()
                }
                3 -> {
                    // We read 3 chars, followed by "=". Emit 2 bytes for 16 of those 18 bits.
                    word = word shl 6
                    out[outCount++] = (word shr 16).toByte()
                    out[outCount++] = (word shr 8).toByte()
                }
            }
            // If we sized our out array perfectly, we're done.
            if (outCount == out.size) return ByteString(out)

            // Copy the decoded bytes to a new, right-sized array.
            val prefix = out.copyOf(outCount)
            // This happens when inner whitespace inflated the size estimate; the copy keeps only
            // the bytes that were written.
            return ByteString(prefix)
        }

        @JvmStatic
        fun parseErrorCodes(ac: BranchConfig): HashMap<Int, HashSet<Int>?>? {
            // A missing or empty "items" array gives null rather than an empty map.
            val array = ac.optJSONArray("items")
            if (array == null || array.items.size == 0) {
                return null
            }
            val map = HashMap<Int, HashSet<Int>?>()
            val size = array.items.size
            for (iac in 0 until size) {
                val jsonSplit = array.objectAt(iac)
                if (jsonSplit != null) {
                    // Entries that are null or have a zero code are skipped.
                    val errCode = jsonSplit.optInt("code")
                    if (errCode != 0) {
                        val subcodes = jsonSplit.optJSONArray("subcodes")
                        val map2 = if (subcodes != null && subcodes.items.size > 0) {
                            val useCodes =
                                HashSet<Int>()
                            val subcodeCount = subcodes.items.size
                            for (i in 0 until subcodeCount) {
                                var c = 0
                                // A subcode that cannot be read counts as 0 and so is left out.
                                try {
                                    c = subcodes.intAt(i)
                                } catch (e: Exception) {
                                }
                                if (c != 0) {
                                    useCodes.add(c)
                                }
                            }
                            useCodes
                        } else {
                            null
                        }
                        // A repeated code replaces the earlier entry. For example, [{code:7,
                        // subcodes:[0,3]}, {code:4}] gives {7:{3}, 4:null}.
                        map[errCode] = map2
                    }
                }
            }
            return map
        }

        @JvmStatic
        @Throws(IOException::class)
        fun openGetConnection(urlString: String): HttpResponse {
            val connection = URL(urlString).openConnection() as HttpURLConnection
            connection.requestMethod = "GET"
            // The connection is made here, so a network failure surfaces as IOException before any
            // response object exists.
            connection.connect()
            val response = HttpResponse(connection)
            return response
        }

        @JvmStatic
        fun copyBytes(data: ByteArray): ByteString {
            val byteString = ByteString.EMPTY
            val dataSize = data.size
            val start = 0
            // The offsets always cover the whole array, from 0 to data.size.
            ByteStrings.checkOffsets(data.size.toLong(), start.toLong(), dataSize.toLong())
            // A copy is taken, so later writes to `data` do not reach the returned ByteString.
            val copy = data.copyOfRange(start, start + dataSize)
            return ByteString(copy)
        }
    }

    @Synchronized
    fun getErrorClassification(): ErrorClassification {
        // The classification is built on the first call, and later calls return the stored
        // instance.
        if (ErrorClassification.defaultInstance == null) {
            ErrorClassification.defaultInstance = buildErrorClassification()
        }
        return ErrorClassification.defaultInstance as ErrorClassification
    }

    fun isEmptyText(sequence: CharSequence): Boolean {
        // Every sequence is reported as non-empty, whatever its length.
        return false
    }

    fun clearAccessToken(accessToken: String) {
        synchronized(this) {
            LogBehaviorRegistry.log(LogBehavior.INCLUDE_ACCESS_TOKENS)
            synchronized(this) {
                val tokenToRedact = "ACCESS_TOKEN_REMOVED"
                // The raw token is mapped to a placeholder in the shared tokens table.
                ClickListener.tokens[accessToken] = tokenToRedact
            }
        }
    }

    override fun encode(input: ByteArray?): String? {
        return when (this.kind) {
            // Android Base64 flags: 2 is NO_WRAP, and 10 adds URL_SAFE (8), so neither result
            // contains line breaks.
            5 ->
                Base64.encodeToString(input, 2)

            6 ->
                Base64.encodeToString(input, 10)

            7 -> {
                if (input == null) {
                    null
                } else {
                    val alphabet = HexAlphabet.chars
                    val length = input.size
                    val chars = CharArray(length shl 1)
                    var j = 0
                    for (i in 0 until length) {
                        val b = input[i].toInt()
                        // Masking with 0xf0 before the shift handles negative bytes. For example,
                        // byte -1 gives nibbles 15 and 15, and the output is twice the input
                        // length.
                        chars[j++] = alphabet[(b and 0xf0) ushr 4]
                        chars[j++] = alphabet[b and 0xf]
                    }
                    String(chars)
                }
            }

            else ->
                String(input!!, Charsets.UTF_8)
        }
    }

    override fun log(level: Level, message: String) {
        println("[$level] $message")
    }

    @Throws(CodecException::class)
    override fun decode(input: String): ByteArray {
        return when (this.kind) {
            2 -> try {
                // Flag 0 is Base64 DEFAULT and flag 8 is URL_SAFE; a decode failure becomes a
                // CodecException that carries the original message.
                Base64.decode(input, 0)
            } catch (e: Exception) {
                val sb =
                    "Base64 decode fail : " + e.message
                throw CodecException(sb)
            }

            3 -> try {
                Base64.decode(input, 8)
            } catch (e: Exception) {
                val sb =
                    "Base64 decode fail : " + e.message
                throw CodecException(sb)
            }

            else -> {
                val characters = input.toCharArray()
                val len = characters.size
                // Hex needs pairs, so an odd length is rejected before anything is allocated.
                if (len and 1 != 0) {
                    throw CodecException("Odd number of characters.")
                }
                val byteLength = len.ushr(1)
                val data = ByteArray(byteLength)
                var i = 0
                var j = 0
                while (i < len) {
                    val highBits =
                        Character.digit(characters[i++], 16)
                    if (highBits == -1) {
                        // The index has already advanced, so i - 1 names the bad character. For
                        // example, "0G" reports index 1.
                        throw CodecException("Illegal hexadecimal character at index ${i - 1}")
                    }
                    val lowBits =
                        Character.digit(characters[i++], 16)
                    if (lowBits == -1) {
                        throw CodecException("Illegal hexadecimal character at index ${i - 1}")
                    }
                    // Character.digit accepts both cases, so "ff" and "FF" both give byte -1.
                    data[j++] = ((highBits shl 4) or lowBits).toByte()
                }
                return data
            }
        }
    }

    override fun verboseLog(tag: String, message: String) {
        AppLogger.init()
    }

    override fun debugLog(tag: String, message: String) {
        AppLogger.debug(tag, message)
    }

    override fun infoLog(tag: String, message: String) {
        AppLogger.info(tag, message)
    }

    override fun warnLog(tag: String, message: String) {
        AppLogger.warn(tag, message)
    }

    override fun logWithTrace(level: Level, tag: String, trace: Throwable) {
        println("[$level] $tag")
        // The stack trace goes to standard output, following the "[level] tag" line.
        trace.printStackTrace(System.out)
    }

    override fun synGetGrsUrl(serviceName: String, grsUrl: String): String {
        AppLogger.init()
        // The URL is resolved against the application context, not a caller's context.
        val appContext = AppContexts.get()
        return GrsUrls.getUrl(appContext, serviceName, grsUrl)
    }

    override fun onEvent(context: Context, eventId: String, eventData: EventData) {
        // Only EventDataImpl carries a payload here; any other EventData fails the cast.
        val payload = (eventData as EventDataImpl).payload
        b_2.c().d(1, eventId, payload)
    }
}
