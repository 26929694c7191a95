/*
 * Builds a barcode bit matrix by scaling a bar pattern supplied by a subclass to fill an image at
 * least 200 pixels wide, and its companion holds unrelated static helpers. encode asks
 * getBarPattern for the modules, centres them and paints each true module as a full-height stripe;
 * fillRuns helps build such patterns from run widths. The companion also offers
 * AES/CBC/PKCS5Padding encrypt and decrypt. encrypt splices a random IV's hex into the ciphertext
 * hex, and getIv and encryptword split it back out, so all three must keep the same offsets.
 * Reflection helpers return null on failure and stop doing work once CrashReporter tracks this
 * class; bindScoreViews fills two text views from a bulletin item's live score.
 */
package app.barcode

import android.content.Context
import android.text.TextUtils
import android.view.View
import app.fonts.BulletinUtils
import app.image.logError
import app.leak.CrashReporter
import logging.DefaultLogger
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import app.security.RandomBytes
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinItem
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinLiveScore
import com.oblelia.oblelia_mobile_android.vo.bulletin.BulletinScore
import com.oblelia.oblelia_mobile_android.vo.util.BulletinEventType
import com.oblelia.oblelia_mobile_android.widgets.ObleliaTextView
import java.io.UnsupportedEncodingException
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Method
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.util.EnumMap
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec

/**
 * Subclasses supply getBarPattern and may override defaultMargin. encode keeps no state between
 * calls, so one instance can serve many encodes.
 */
abstract class LinearBarcodeWriter {
    /**
     * The format argument and every hint except MARGIN are ignored, and the height is always 200.
     * Example: 67 modules with margin 10 give fullWidth 77, width max(200, 77) = 200, multiple 200
     * / 77 = 2 and leftPadding (200 - 134) / 2 = 33, so the bars span pixels 33 to 166.
     */
    fun encode(contents: String, format: BarcodeFormat, hints: EnumMap<*, *>): BitMatrix {
        // Empty contents are rejected before getBarPattern is called, so subclasses never see an
        // empty string.
        if (contents.isEmpty()) {
            throw IllegalArgumentException("Found empty contents")
        }
        // The hint value goes through toString, so an Integer or a numeric String both work; any
        // other text throws NumberFormatException.
        var sidesMargin: Int = defaultMargin
        if (hints.containsKey(EncodeHintType.MARGIN)) {
            sidesMargin =
                Integer.parseInt(hints[EncodeHintType.MARGIN]!!.toString())
        }
        val code = getBarPattern(contents)
        // A null pattern from getBarPattern fails here with a NullPointerException.
        val inputWidth = code!!.size
        // The margin is counted once in total, not per side; the centring below splits it between
        // the two sides.
        val fullWidth = inputWidth + sidesMargin

        // Setting bitmap width
        val width = maxOf(200, fullWidth)
        // Setting bitmap height
        val height = maxOf(1, 200)
        val outputWidth = width
        val outputHeight = height
        // Integer division always leaves multiple at least 1, because width is never below
        // fullWidth. Example: 300 modules with margin 10 give width 310, multiple 1 and
        // leftPadding 5.
        val multiple = outputWidth / fullWidth
        var leftPadding = (outputWidth - inputWidth * multiple) / 2
        val output = BitMatrix(outputWidth, outputHeight)
        // leftPadding advances for every module. White modules are simply skipped, because a new
        // BitMatrix starts with all bits cleared.
        for (inputX in 0 until inputWidth) {
            if (code[inputX]) {
                output.setRegion(leftPadding, 0, multiple, outputHeight)
            }
            leftPadding += multiple
        }
        return output
    }

    /**
     * Used as the total quiet-zone width in modules when the hints carry no MARGIN entry.
     */
    open val defaultMargin: Int
        get() = 10

    /**
     * @return a boolean array of horizontal pixels (false = white, true = black)
     */
    abstract fun getBarPattern(contents: String): BooleanArray?

    companion object {
        // Writes alternating colour runs into output from startPosition and returns how many cells
        // it wrote. Example: widths [2, 1, 3] with startColor true write T T F T T T and return 6.
        // A zero-width run writes nothing but still flips the colour. The caller must size output
        // to fit, or an ArrayIndexOutOfBoundsException is thrown.
        @JvmStatic
        fun fillRuns(
            output: BooleanArray,
            startPosition: Int,
            widths: IntArray, startColor: Boolean
        ): Int {
            var position = startPosition
            var color: Boolean = startColor
            var numAdded = 0
            for (width in widths) {
                var i = 0
                while (i < width) {
                    output[position] = color
                    i++
                    position++
                }
                numAdded += width
                color = !color // next run has inverse color
            }
            return numAdded
        }

        // Throws IllegalStateException naming the class when obj is null. If clazz is also null,
        // the !! throws NullPointerException instead.
        @JvmStatic
        fun requireSet(obj: Any?, clazz: Class<*>?) {
            if (obj == null) {
                throw IllegalStateException(clazz!!.canonicalName + " must be set")
            }
        }

        // Unlike requireSet, this throws NullPointerException carrying the caller's message.
        @JvmStatic
        fun checkNotNull(obj: Any?, message: String?) {
            if (obj == null) {
                throw NullPointerException(message)
            }
        }

        // Expects the mixed hex string that encrypt produces. It splits that string into IV hex
        // and ciphertext hex, then decrypts with key. Every rejected input returns "" after
        // logging under the "CBC" tag.
        @JvmStatic
        fun decrypt(content: String?, key: ByteArray?): String {
            if (TextUtils.isEmpty(content)) {
                logError("CBC", "decrypt 2 content is null")
                return ""
            }
            if (key == null) {
                logError("CBC", "decrypt 2 key is null")
                return ""
            }
            if (key.size < 16) {
                logError(
                    "CBC", "decrypt 2 key error: 2 key length less than 16 bytes."
                )
                return ""
            }
            // Both parts come from the same string. If content is shorter than 48 characters,
            // getIv's substring throws inside its own catch and returns "", which the check below
            // then reports.
            val iv = getIv(content)
            val encWord = encryptword(content)
            if (TextUtils.isEmpty(iv)) {
                logError("CBC", "decrypt 2 iv is null")
                return ""
            }
            if (TextUtils.isEmpty(encWord)) {
                logError("CBC", "decrypt 2 encrypt content is null")
                return ""
            }
            // iv 向量
            val bIv = BulletinUtils.hexToBytes(iv)
            // decryptContent repeats the key and IV length checks on the decoded IV bytes before
            // deciphering.
            return decryptContent(encWord, key, bIv)
        }

        /**
         * aes CBC PKCS5padding decrypt
         */
        private fun decryptContent(content: String, key: ByteArray, iv: ByteArray): String {
            // Any failure in decryptBytes comes back as an empty array. That array turns into ""
            // here, so callers see the same empty result as for rejected input.
            try {
                if (TextUtils.isEmpty(content)) {
                    logError("CBC", "decrypt 4 content is null")
                    return ""
                }
                if (key.size < 16) {
                    logError(
                        "CBC", "decrypt 4 key error: 4 key length less than 16 bytes."
                    )
                    return ""
                }
                if (iv.size < 16) {
                    logError(
                        "CBC", "decrypt 4 iv error: 4 iv length less than 16 bytes."
                    )
                    return ""
                }

                // The ciphertext hex is decoded to bytes before deciphering, and the plaintext
                // bytes are read as UTF-8.
                val byteData: ByteArray = decryptBytes(BulletinUtils.hexToBytes(content), key, iv)
                return String(byteData, Charsets.UTF_8)
            } catch (e: UnsupportedEncodingException) {
                logError("CBC", " cbc decrypt data error" + e.message)
            }

            return ""
        }

        /**
         * aes CBC PKCS5padding decrypt
         */
        @JvmStatic
        fun decryptBytes(content: ByteArray, key: ByteArray?, iv: ByteArray?): ByteArray {
            // Returns an empty array for each rejected input and for each caught cipher exception,
            // so callers cannot tell a failure from a real empty result.
            if (content.isEmpty()) {
                logError("CBC", "decrypt 6 content length is 0")
                return ByteArray(0)
            }

            if (key == null) {
                logError("CBC", "decrypt 6 key is null")
                return ByteArray(0)
            }

            if (key.size < 16) {
                logError("CBC", "decrypt 6 key error: 6 key length less than 16 bytes.")
                return ByteArray(0)
            }

            if (iv == null) {
                logError("CBC", "decrypt 6 iv is null")
                return ByteArray(0)
            }

            if (iv.size < 16) {
                logError("CBC", "decrypt 6 iv error: 6 iv length less than 16 bytes.")
                return ByteArray(0)
            }
            // Only a minimum length of 16 is checked, and the whole key is used. AES accepts 16,
            // 24 or 32 bytes; any other length ends in the InvalidKeyException catch below.
            val secretKeySpec = SecretKeySpec(key, "AES")
            var byteFinal: ByteArray? = null
            try {
                val mCipher = Cipher.getInstance("AES/CBC/PKCS5Padding") //Get Cipher
                mCipher.init(
                    Cipher.DECRYPT_MODE,
                    secretKeySpec,
                    IvParameterSpec(iv)
                ) // Initialize Cipher
                // doFinal removes the PKCS5 padding. Ciphertext whose length is not a multiple of
                // 16 raises IllegalBlockSizeException.
                byteFinal = mCipher.doFinal(content)
                return byteFinal
            } catch (e: NoSuchAlgorithmException) {
                logError("CBC", "NoSuchAlgorithmException: " + e.message)
            } catch (e: NoSuchPaddingException) {
                logError("CBC", "NoSuchPaddingException: " + e.message)
            } catch (e: InvalidKeyException) {
                logError("CBC", "InvalidKeyException: " + e.message)
            } catch (e: InvalidAlgorithmParameterException) {
                logError("CBC", "InvalidAlgorithmParameterException: " + e.message)
            } catch (e: IllegalBlockSizeException) {
                logError("CBC", "IllegalBlockSizeException: " + e.message)
            } catch (e: BadPaddingException) {
                // A wrong key or IV usually shows up as bad padding after decryption, hence the
                // extra log line.
                logError("CBC", "BadPaddingException: " + e.message)
                logError("CBC", "key is not right")
            } catch (e: NullPointerException) {
                logError("CBC", "NullPointerException: " + e.message)
            }
            return ByteArray(0)
        }


        // Collects the hex characters at 6 to 12, 16 to 26 and 32 to 48, which is 6 + 10 + 16 = 32
        // characters. These are exactly the slots encrypt fills with IV hex. It returns "" for
        // empty input or when any range runs past the end.
        private fun getIv(encrypt: String?): String {
            var iv = ""
            if (!TextUtils.isEmpty(encrypt)) {
                try {
                    iv =
                        encrypt!!.substring(6, 12) + encrypt.substring(
                            16,
                            26
                        ) + encrypt.substring(32, 48)
                } catch (e: Exception) {
                    logError("CBC", "getIv exception : " + e.message)
                }
            }
            return iv
        }

        // Collects the complement of getIv's ranges: 0 to 6, 12 to 16, 26 to 32, and 48 to the
        // end. Example: an 80-character mixed string yields 6 + 4 + 6 + 32 = 48 ciphertext hex
        // characters.
        private fun encryptword(encrypt: String?): String {
            var encword = ""
            if (!TextUtils.isEmpty(encrypt)) {
                try {
                    encword =
                        encrypt!!.substring(0, 6) + encrypt.substring(12, 16) + encrypt.substring(
                            26,
                            32
                        ) + encrypt.substring(48)
                } catch (e: Exception) {
                    logError("CBC", "get encryptword exception : " + e.message)
                }
            }
            return encword
        }


        /**
         * aes cbc pkcs padding 模式加密
         */
        @JvmStatic
        fun encrypt(content: String?, key: ByteArray?): String {
            // Returns "" after logging for empty content, a null key or a key under 16 bytes.
            // Otherwise it returns the hex mix of ciphertext and IV that decrypt expects.
            if (TextUtils.isEmpty(content)) {
                logError("CBC", "encrypt 2 content is null")
                return ""
            }

            if (key == null) {
                logError("CBC", "encrypt 2 key is null")
                return ""
            }

            if (key.size < 16) {
                logError(
                    "CBC", "encrypt 2 key error: 2 key length less than 16 bytes."
                )
                return ""
            }

            // A fresh 16-byte IV is drawn on every call, so encrypting the same content twice
            // gives different output. The IV travels inside the result rather than being returned
            // separately.
            val ivByte: ByteArray = RandomBytes.generate(16)
            var cipherData = ByteArray(0)
            if (TextUtils.isEmpty(content)) {
                logError("CBC", "encrypt 5 content is null")
            } else if (key.size < 16) {
                logError("CBC", "encrypt 5 key error: 5 key length less than 16 bytes.")
            } else if (ivByte.size < 16) {
                logError("CBC", "encrypt 5 iv error: 5 iv length less than 16 bytes.")
            } else {
                try {
                    // The plaintext is encoded as UTF-8, matching the UTF-8 decoding in
                    // decryptContent.
                    cipherData = encryptBytes(content!!.toByteArray(Charsets.UTF_8), key, ivByte)
                } catch (e: UnsupportedEncodingException) {
                    logError("CBC", " cbc encrypt data error" + e.message)
                }
            }
            // An empty ciphertext means encryptBytes failed, so the method returns "".
            if (cipherData.isNotEmpty()) {
                val iv: String = BulletinUtils.bytesToHex(ivByte)
                val encrypt: String = BulletinUtils.bytesToHex(cipherData)

                if (!TextUtils.isEmpty(iv) && !TextUtils.isEmpty(encrypt)) {
                    try {
                        // Result layout: ciphertext[0,6), IV[0,6), ciphertext[6,10), IV[6,16),
                        // ciphertext[10,16), IV[16,32), then the rest of the ciphertext. The IV
                        // pieces land at 6 to 12, 16 to 26 and 32 to 48, matching getIv. This
                        // needs at least 16 ciphertext hex characters, and one padded AES block
                        // always gives more. Example: a 5-byte plaintext pads to one block, giving
                        // 32 ciphertext hex characters and a 64-character result.
                        val res =
                            encrypt.substring(0, 6) + iv.substring(0, 6) + encrypt.substring(
                                6,
                                10
                            ) + iv.substring(6, 16) + encrypt.substring(
                                10,
                                16
                            ) + iv.substring(16) + encrypt.substring(16)
                        return res
                    } catch (e: Exception) {
                        logError("CBC", "mix exception: " + e.message)
                    }
                    return ""
                }
                return ""
            }
            return ""
        }

        /**
         * aes CBC PKCS5padding encrypt
         */
        @JvmStatic
        fun encryptBytes(content: ByteArray?, key: ByteArray?, iv: ByteArray): ByteArray {
            // Same input checks as decryptBytes, plus a null content check. An empty array is
            // returned on any rejection or caught exception.
            if (content == null) {
                logError("CBC", "encrypt 6 content is null")
                return ByteArray(0)
            }

            if (content.isEmpty()) {
                logError("CBC", "encrypt 6 content length is 0")
                return ByteArray(0)
            }

            if (key == null) {
                logError("CBC", "encrypt 6 key is null")
                return ByteArray(0)
            }

            if (key.size < 16) {
                logError("CBC", "encrypt 6 key error: 6 key length less than 16 bytes.")
                return ByteArray(0)
            }

            if (iv.size < 16) {
                logError("CBC", "encrypt 6 iv error: 6 iv length less than 16 bytes.")
                return ByteArray(0)
            }

            val secretKeySpec = SecretKeySpec(key, "AES")

            try {
                val mCipher = Cipher.getInstance("AES/CBC/PKCS5Padding") //Get Cipher
                mCipher.init(
                    Cipher.ENCRYPT_MODE,
                    secretKeySpec,
                    IvParameterSpec(iv)
                ) // Initialize Cipher
                // PKCS5 padding always adds 1 to 16 bytes, so the output is the input length
                // rounded up to the next multiple of 16.
                return mCipher.doFinal(content)
            } catch (e: NoSuchAlgorithmException) {
                logError("CBC", "NoSuchAlgorithmException: " + e.message)
            } catch (e: NoSuchPaddingException) {
                logError("CBC", "NoSuchPaddingException: " + e.message)
            } catch (e: InvalidKeyException) {
                logError("CBC", "InvalidKeyException: " + e.message)
            } catch (e: InvalidAlgorithmParameterException) {
                logError("CBC", "InvalidAlgorithmParameterException: " + e.message)
            } catch (e: IllegalBlockSizeException) {
                logError("CBC", "IllegalBlockSizeException: " + e.message)
            } catch (e: BadPaddingException) {
                logError("CBC", "BadPaddingException: " + e.message)
            } catch (e: NullPointerException) {
                logError("CBC", "NullPointerException: " + e.message)
            }
            return ByteArray(0)
        }

        /** Returns null in case of error.  */
        @JvmStatic
        fun findClass(className: String?): Class<*>? {
            // Once CrashReporter tracks this class, this and the other reflection helpers return
            // null without trying. A null className makes Class.forName throw, which the Throwable
            // catch reports and turns into null.
            if (CrashReporter.isTracked(LinearBarcodeWriter::class.java)) {
                return null
            }
            try {
                // A missing class returns null quietly, while any other throwable is reported
                // before returning null.
                return Class.forName(className)
            } catch (cnfe: ClassNotFoundException) {
                return null
            } catch (t: Throwable) {
                CrashReporter.reportFailure(t, LinearBarcodeWriter::class.java)
                return null
            }
        }

        /** Returns null in case of error.  */
        @JvmStatic
        fun findDeclaredMethod(
            clazz: Class<*>,
            name: String,
            vararg parameterTypes: Class<*>?
        ): Method? {
            // getDeclaredMethod finds any method declared directly on clazz, including non-public
            // ones, but not inherited ones. A missing method returns null without a report, while
            // a SecurityException or other throwable is reported.
            if (CrashReporter.isTracked(LinearBarcodeWriter::class.java)) {
                return null
            }
            try {
                try {
                    return clazz.getDeclaredMethod(name, *parameterTypes)
                } catch (nsme: NoSuchMethodException) {
                    return null
                }
            } catch (t: Throwable) {
                CrashReporter.reportFailure(t, LinearBarcodeWriter::class.java)
                return null
            }
        }

        /** Returns null in case of error.  */
        @JvmStatic
        fun findMethod(
            clazz: Class<*>,
            name: String,
            vararg parameterTypes: Class<*>?
        ): Method? {
            // getMethod finds only public methods, but includes inherited ones. Failures are
            // handled the same way as in findDeclaredMethod.
            if (CrashReporter.isTracked(LinearBarcodeWriter::class.java)) {
                return null
            }
            try {
                try {
                    return clazz.getMethod(name, *parameterTypes)
                } catch (nsme: NoSuchMethodException) {
                    return null
                }
            } catch (t: Throwable) {
                CrashReporter.reportFailure(t, LinearBarcodeWriter::class.java)
                return null
            }
        }

        /** Returns null in case of error.  */
        @JvmStatic
        fun invokeMethod(
            clazz: Class<*>,
            instance: Any?,
            method: Method,
            vararg args: Any?
        ): Any? {
            // Pass a null instance for static methods. An instance that is not a clazz makes cast
            // throw, which is reported and gives null. An exception thrown inside the invoked
            // method yields null without a report, so a null result cannot be told apart from a
            // method that returned null.
            if (CrashReporter.isTracked(LinearBarcodeWriter::class.java)) {
                return null
            }
            try {
                val target = if (instance == null) null else clazz.cast(instance)
                try {
                    return method.invoke(target, *args)
                } catch (ie: IllegalAccessException) {
                    return null
                } catch (ite: InvocationTargetException) {
                    return null
                }
            } catch (t: Throwable) {
                CrashReporter.reportFailure(t, LinearBarcodeWriter::class.java)
                return null
            }
        }

        // Both views must be non-null. The first shows the play time and the second shows the
        // score status; which of them stays visible depends on the event type and the status.
        @JvmStatic
        fun bindScoreViews(
            item: BulletinItem,
            marketCountTxt: ObleliaTextView?,
            openBulletinStatusText: ObleliaTextView?
        ) {
            // For basketball the text is minutes:seconds, with each part zero-padded below 10.
            // Example: playTime 7 and playSecond 5 give "07:05", a null playSecond gives "07:",
            // and a null playTime gives null text. For other types the play time, or "0" when
            // absent, is formatted into a string resource.
            val strScore: String? =
                if (item.separatorForEventType == BulletinEventType.basketball.eventTypeId) {
                    val liveScore: BulletinLiveScore? = item.liveScore
                    if (liveScore == null || liveScore.playTime == null) null else {
                        val minutes =
                            if ((liveScore.playTime ?: 0) < 10) "0" + liveScore.playTime else liveScore.playTime.toString()
                        val playSecond = liveScore.playSecond
                        minutes + ":" + (if (playSecond == null) "" else if (playSecond < 10) "0$playSecond" else playSecond.toString())
                    }
                } else {
                    // The context comes from marketCountTxt, so that view must exist even before
                    // its text is set.
                    val context: Context = marketCountTxt!!.context
                    // string resource filled with the play time
                    context.getString(
                        2131952495,
                        (item.liveScore?.playTime?.toString() ?: "0")
                    )
                }
            marketCountTxt!!.text = strScore
            val liveScore: BulletinLiveScore? = item.liveScore
            val score: BulletinScore? = liveScore?.score
            val status: String? = score?.status
            // Shows "-" when the item has no live score, no score or no status.
            openBulletinStatusText!!.text = status ?: "-"

            val eventType = item.separatorForEventType
            // Motor sports hide the time view and leave the status view's visibility unchanged
            // from earlier binds.
            if (eventType == BulletinEventType.motor_sports.eventTypeId) {
                marketCountTxt.visibility = View.GONE
            } else if (eventType == BulletinEventType.ice_hockey.eventTypeId) {
                marketCountTxt.visibility = View.GONE
                openBulletinStatusText.visibility = View.VISIBLE
            } else if (eventType == BulletinEventType.basketball.eventTypeId) {
                // For basketball, these listed statuses hide the clock. For any other status the
                // clock shows only when the text set above is non-empty, so a missing play time
                // keeps it hidden.
                if (status == "MS" || status == "DA" || status == "YRDK" || status == "PEN" || status == "ARA") {
                    marketCountTxt.visibility = View.GONE
                    openBulletinStatusText.visibility = View.VISIBLE
                } else {
                    marketCountTxt.visibility =
                        if (marketCountTxt.text.isNotEmpty()) View.VISIBLE else View.GONE
                    openBulletinStatusText.visibility = View.VISIBLE
                }
            } else if (eventType == BulletinEventType.tennis.eventTypeId || eventType == BulletinEventType.table_tennis.eventTypeId || eventType == BulletinEventType.volleyball.eventTypeId || eventType == BulletinEventType.snooker.eventTypeId) {
                marketCountTxt.visibility = View.GONE
                openBulletinStatusText.visibility = View.VISIBLE
            } else {
                item.name
                item.awayTeamName
                DefaultLogger.isEnabled()

                // For event types not matched above, "UZ" shows both views and a null status shows
                // only the time view. The listed statuses show only the status view, and any other
                // status shows only the time view.
                if (status == "UZ") {
                    marketCountTxt.visibility = View.VISIBLE
                    openBulletinStatusText.visibility = View.VISIBLE
                } else if (status == null) {
                    marketCountTxt.visibility = View.VISIBLE
                    openBulletinStatusText.visibility = View.GONE
                } else if (status == "MS" || status == "DA" || status == "YRDK" || status == "PEN" || status == "İY"
                ) {
                    marketCountTxt.visibility = View.GONE
                    openBulletinStatusText.visibility = View.VISIBLE
                } else {
                    marketCountTxt.visibility = View.VISIBLE
                    openBulletinStatusText.visibility = View.GONE
                }
            }
        }


    }
}
