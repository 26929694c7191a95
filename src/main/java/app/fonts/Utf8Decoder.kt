package app.fonts

import android.util.Log
import io.socket.utf8.UTF8
import com.oblelia.data.model.socialFeed.SocialFeedEvent
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.JalveDorEvent
import com.oblelia.oblelia_mobile_android.ui.main_activity.jalvedor.modal.RemovedByView
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinOddState
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import io.socket.utf8.UTF8Exception
import java.io.Serializable

/**
 * Decoder state lives in shared fields of this object, so decodeUtf8 calls must not overlap. Each
 * call resets that state.
 */
object Utf8Decoder {
    const val __SURROGATE_MIN = 0xd800
    const val __SURROGATE_MAX = 0xdfff
    private const val __REPLACEMENT_CHARACTER = 0xfffd

    @JvmField
    var byteCount = 0

    @JvmField
    var bytes: IntArray = intArrayOf()

    @JvmField
    var byteIndex = 0


    @JvmStatic
    fun callerLogTag(): String {
        // Frame 0 is this method and frame 1 the logging wrapper, so index 2 is the wrapper's
        // caller. A direct call, or one through an extra layer, names the wrong frame. The output
        // looks like "MyActivity: onCreate() [42] - ".
        val fullName = Throwable().stackTrace[2].className
        val format = fullName.substring(fullName.lastIndexOf('.') + 1)
        val obj =
            Throwable().stackTrace[2].methodName + "() [" + Throwable().stackTrace[2].lineNumber + "] - "

        return "$format: $obj"
    }

    /**
     * function wrapper to log verbose
     *
     * @param s
     */
    @JvmStatic
    fun logVerbose(s: String) {
        Log.v("RootBeer", callerLogTag() + s)
    }

    /**
     * function wrapper to log errors
     *
     * @param serializable
     */
    @JvmStatic
    fun logError(serializable: Serializable) {
        // Errors are written under two tags.
        Log.e("RootBeer", callerLogTag() + serializable)
        Log.e("QLog", callerLogTag() + serializable)
    }

    fun onProgress(charCount: Int) {
        // Only takes and releases the lock
        synchronized(this) {
        }
    }

    /**
     * Checks whether the code point is a Unicode scalar value, i.e. not a lone surrogate.
     * In strict mode a lone surrogate throws, otherwise false is returned.
     */
    @JvmStatic
    fun checkScalarValue(codePoint: Int, strict: Boolean): Boolean {
        // Surrogate code point?
        if (codePoint in __SURROGATE_MIN..__SURROGATE_MAX) {
            // Non-strict callers get false, and the decoder substitutes U+FFFD.
            if (strict) {
                throw UTF8Exception("Lone surrogate U+${codePoint.toString(16).uppercase()} is not a scalar value")
            }
            return false
        }
        return true
    }

    private fun decodeUtf8Char(firstByte: Int, strict: Boolean): Int {
        return when {
            // 110xxxxx 10xxxxxx => b_1, b_2
            (firstByte and 0xe0) == 0xc0 -> {
                // Get 6 least-significant bits from next byte
                val continuationByte = readContinuationByte()
                // Get 5 least-significant bits from first byte
                val firstByteBits = firstByte and 0x1f
                // Combine bits to form the one and only code point value
                val codePoint = continuationByte or (firstByteBits shl 6)
                // Check that the code point is >= 0x80
                if (codePoint < 0x80) {
                    // Rejects overlong encodings: C0 80 would decode to 0.
                    throw UTF8Exception("Invalid continuation byte")
                }
                return codePoint
            }
            // 1110xxxx 10xxxxxx 10xxxxxx => b_1, b_2, b_3
            (firstByte and 0xf0) == 0xe0 -> {
                // Get 6 least-significant bits from next byte
                val continuationByte1 = readContinuationByte()
                // Get 6 least-significant bits from next byte
                val continuationByte2 = readContinuationByte()
                // Get 4 least-significant bits from first byte
                val firstByteBits = firstByte and 0xf
                // Combine bits to form the one and only code point value
                val codePoint =
                    continuationByte2 or (continuationByte1 shl 6) or (firstByteBits shl 12)
                // Check that the code point is > 7FF (11111111111)
                if (codePoint < 0x800) {
                    // Three-byte overlong forms such as E0 80 80 are rejected the same way.
                    throw UTF8Exception("Invalid continuation byte")
                }
                // Check for valid scalar values
                return if (checkScalarValue(codePoint, strict)) {
                    codePoint
                } else __REPLACEMENT_CHARACTER
            }
            // 11110xxx 10xxxxxx 10xxxxxxx 10xxxxxxx => b_1, b_2, b_3, b_4
            (firstByte and 0xf8) == 0xf0 -> {
                // Get 6 least-significant bits from next byte
                val continuationByte1 = readContinuationByte()
                // Get 6 least-significant bits from next byte
                val continuationByte2 = readContinuationByte()
                // Get 6 least-significant bits from next byte
                val continuationByte3 = readContinuationByte()
                // Get 4 least-significant bits from first byte
                val firstByteBits = firstByte and 0x0f
                // Combine bits to form the one and only code point value
                val codePoint =
                    continuationByte3 or (continuationByte2 shl 6) or (continuationByte1 shl 12) or (firstByteBits shl 18)
                // Check that the code point is > 0xFFFF and <= 0x10FFFF.
                if (codePoint < 0x10000 || codePoint > 0x10ffff) {
                    // Values outside U+10000..U+10FFFF are rejected, which includes overlong
                    // four-byte forms.
                    throw UTF8Exception("Invalid continuation byte")
                }
                return codePoint
            }
            else -> { // Invalid byte
                // A stray continuation byte (10xxxxxx) or an F8..FF lead byte ends up here.
                throw UTF8Exception("Invalid continuation byte")
            }
        }
    }


    /**
     * Reads the next continuation byte and returns its 6 payload bits.
     */
    @JvmStatic
    @Throws(UTF8Exception::class)
    fun readContinuationByte(): Int {
        // Running past the end means a multi-byte sequence was cut off.
        if (byteIndex >= byteCount) {
            throw UTF8Exception("Invalid byte index")
        }
        // Only the low 8 bits count. For example, 0xA9 passes the 10xxxxxx test and yields payload
        // 0x29. The index advances even when the byte is rejected.
        val continuationByte = bytes[byteIndex] and 0xff
        byteIndex += 1
        return if ((continuationByte and 0xc0) == 0x80) {
            continuationByte and 0x3f
        } else {
            throw UTF8Exception("Invalid continuation byte")
        }
    }


    @JvmStatic
    @Throws(UTF8Exception::class)
    fun decodeUtf8(byteString: String, op: UTF8.Options): String {
        val strict = op.strict
        // Each code point of the input stands for one byte
        val codePoints = byteString.codePoints().toArray()
        bytes = codePoints
        byteCount = codePoints.size
        byteIndex = 0

        val codePointsArray = mutableListOf<Int>()
        while (true) {
            if (byteIndex > byteCount) {
                throw UTF8Exception("Invalid byte index")
            } else if (byteIndex == byteCount) {
                break
            }
            val firstByte = bytes[byteIndex] and 0xff
            byteIndex += 1
            var codePoint = -1
            if ((firstByte and 0x80) == 0x00) { // ASCII, return immediately
                codePoint = firstByte
            } else {
                codePoint = decodeUtf8Char(firstByte, strict)
            }

            codePointsArray.add(codePoint)
        }
        // The String(IntArray) constructor turns supplementary code points into surrogate pairs.
        return String(codePointsArray.toIntArray(), 0, codePointsArray.size)
    }


    /**
     * Converts SocialFeedEvent to JalveDorEvent
     * @return JalveDorEvent
     */
    @JvmStatic
    fun toJalveDorEvent(
        event: SocialFeedEvent,
        currentView: RemovedByView,
        containsBankEvent: Boolean
    ): JalveDorEvent {

        val title =
            // Motor sports events show the event name instead of the teams
            if (event.eventTypeId == BulletinEventType.motor_sports.eventTypeId) {
                event.eventName
            } else {
                // All other events use "Home - Away" built from the two team names.
                String.format("%s - %s", event.homeTeamName, event.awayTeamName)
            }


        // market and odd must be set; if either is null, a NullPointerException is thrown. The
        // bank flag is kept only when containsBankEvent is true, and the market name fills two
        // slots.
        return JalveDorEvent(
            event.id,
            event.eventDate,
            event.market!!.marketId.toLong(),
            event.market!!.mbc,
            event.odd!!.outcome,
            containsBankEvent && event.bank,
            if (event.market!!.isLive) 1 else 0,
            emptyList(),
            emptyList(),
            emptyList(),
            event.market!!.name,
            event.market!!.name,
            event.odd!!.name,
            -1.0F,
            event.odd!!.outcomeNo,
            BulletinOddState.Active,
            event.eventTypeId,
            currentView,
            false,
            event.competitionType == 2,
            title,
            event.leagueName,
            "",
            event.isLiveStream
        )
    }
}
