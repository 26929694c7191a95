/*
 * Collects unrelated roles in one open class, chosen by the type it is built with. It creates
 * empty collections, copies byte ranges, picks a barcode writer by format, and reports a fixed
 * progress track. Most of the code is encodeSegment, an extension on a Data Matrix EncoderContext
 * that encodes the message from pos in one of four encodations. Each encodation reads and advances
 * the shared context state: pos, codewords, symbolInfo and newEncoding. encodeTextChar,
 * flushCodewords, packBits and encodeTriple are its helpers, and they must run in the order the
 * branches call them, because each one consumes or trims the same buffer.
 */
package com.google.firestore.admin.v1

import android.content.pm.PackageManager
import android.content.pm.Signature
import app.injection.SetProvider
import com.google.gson.internal.LinkedTreeMap
import com.google.gson.internal.ObjectConstructor
import com.google.protobuf.j0_2
import com.google.protobuf.m_2
import com.google.zxing.BarcodeFormat
import com.google.zxing.Writer
import com.google.zxing.datamatrix.encoder.EncoderContext
import com.google.zxing.oned.CodaBarWriter
import com.google.zxing.oned.Code128Writer
import com.google.zxing.oned.EAN13Writer
import com.google.zxing.oned.EAN8Writer
import com.google.zxing.oned.ITFWriter
import com.google.zxing.oned.UPCAWriter
import com.google.zxing.oned.UPCEWriter
import com.google.zxing.oned.g_2
import com.oblelia.oblelia_mobile_android.ui.event_details_v2.EventDetailFragment
import frames.Frame
import imaging.ImageCropper
import matrix.BitGrid
import pdf417.StackedWriter
import progress.ProgressTrack
import qrcode.QrWriter
import java.util.ArrayDeque
import java.util.ArrayList
import java.util.Arrays
import java.util.EnumMap
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.TreeMap
import java.util.TreeSet
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.ConcurrentSkipListMap

/** Several small implementations in one class; [type] selects the behaviour of [copyFrom], [construct] and [encodeSegment]. */
/** f_2's library roles, R8-merged into it, as the first commit holds them; its app method stands in EventDetailFragmentBuilder only. They read library internals that no served library exposes; out of the build (README, core). */
open class f_2LibraryRoles(@JvmField val type: Int) : j0_2, ObjectConstructor<Any>, m_2, Writer, ProgressTrack {

    /**
     * Reads the signatures through the deprecated GET_SIGNATURES flag; an unknown packageName
     * throws NameNotFoundException.
     */
    @Suppress("DEPRECATION")
    @Throws(PackageManager.NameNotFoundException::class)
    fun getPackageSignatures(packageManager: PackageManager, packageName: String): Array<Signature>? {
        return packageManager.getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
    }

    /**
     * The ProgressTrack members are constant: isEmpty true, isCachedAt false, start 0 and end 1,
     * while isChangedAt and currentFrame always throw IllegalStateException, so callers must not
     * ask this object for a frame.
     */
    override fun isEmpty(): Boolean {
        return true
    }

    override fun isChangedAt(progress: Float): Boolean {
        throw (IllegalStateException("not implemented"))
    }

    override fun currentFrame(): Frame {
        throw (IllegalStateException("not implemented"))
    }

    override fun isCachedAt(progress: Float): Boolean {
        return false
    }

    override fun endProgress(): Float {
        return 1f
    }

    /**
     * Picks a writer from the format and passes the same contents, format and hints to its i.
     * CODE_39 and CODE_93 use g_2 with kinds 0 and 1, while DATA_MATRIX and AZTEC use SetProvider
     * with kinds 26 and 16. Any format not listed throws IllegalArgumentException.
     */
    override fun i(contents: String, format: BarcodeFormat, hints: EnumMap<*, *>): BitGrid {
        val encoder: Writer = when (format) {
            BarcodeFormat.EAN_8 -> EAN8Writer()
            BarcodeFormat.UPC_E -> UPCEWriter()
            BarcodeFormat.EAN_13 -> EAN13Writer()
            BarcodeFormat.UPC_A -> UPCAWriter()
            BarcodeFormat.QR_CODE -> QrWriter()
            BarcodeFormat.CODE_39 -> g_2(0)
            BarcodeFormat.CODE_93 -> g_2(1)
            BarcodeFormat.CODE_128 -> Code128Writer()
            BarcodeFormat.ITF -> ITFWriter()
            BarcodeFormat.PDF_417 -> StackedWriter()
            BarcodeFormat.CODABAR -> CodaBarWriter()
            BarcodeFormat.DATA_MATRIX -> SetProvider(26)
            BarcodeFormat.AZTEC -> SetProvider(16)
            else -> throw IllegalArgumentException("No encoder available for format $format")
        }
        return encoder.i(contents, format, hints)
    }

    override fun startProgress(): Float {
        return 0f
    }

    /**
     * Returns a new array of size bytes starting at offset, so for bytes of length 10, offset 2
     * and size 3, both paths return bytes 2 to 4. If offset + size runs past the end, the type-18
     * copyOfRange pads with zeros while arraycopy throws IndexOutOfBoundsException.
     */
    override fun copyFrom(bytes: ByteArray, offset: Int, size: Int): ByteArray {
        return when (type) {
            18 -> Arrays.copyOfRange(bytes, offset, size + offset)
            else -> {
                val destination = ByteArray(size)
                System.arraycopy(bytes, offset, destination, 0, size)
                destination
            }
        }
    }

    /**
     * Types 9 to 16 each get a new, empty collection or map per call; any other type, 18 and the
     * encodeSegment kinds included, gets a LinkedTreeMap built with true.
     */
    override fun construct(): Any {
        return when (type) {
            9 -> TreeSet<Any>()
            10 -> LinkedHashSet<Any>()
            11 -> ArrayDeque<Any>()
            12 -> ArrayList<Any>()
            13 -> ConcurrentSkipListMap<Any, Any>()
            14 -> ConcurrentHashMap<Any, Any>()
            15 -> TreeMap<Any, Any>()
            16 -> LinkedHashMap<Any, Any>()
            else -> LinkedTreeMap<Any, Any>(true)
        }
    }

    /**
     * Appends one character's values to sb and returns how many were appended, which the type-24
     * loop uses to back characters out again. Space, digits and capitals take one value (space 3,
     * '0' 4, 'A' 14), and other ASCII takes a prefix 0, 1 or 2 plus an offset: '!' gives 1, 0; ':'
     * gives 1, 15; 'a' gives 2, 1. Every value stays below 40, which encodeTriple needs for its
     * base-40 packing.
     */
    fun encodeTextChar(c: Char, sb: StringBuilder): Int {
        when {
            c == ' ' -> {
                sb.append('\u0003')
                return 1
            }

            c in '0'..'9' -> {
                sb.append((c.code - 48 + 4).toChar())
                return 1
            }

            c in 'A'..'Z' -> {
                sb.append((c.code - 65 + 14).toChar())
                return 1
            }

            c < ' ' -> {
                sb.append('\u0000')
                sb.append(c)
                return 2
            }

            c in '!'..'/' -> {
                sb.append('\u0001')
                sb.append((c.code - 33).toChar())
                return 2
            }

            c in ':'..'@' -> {
                sb.append('\u0001')
                sb.append((c.code - 58 + 15).toChar())
                return 2
            }

            c in '['..'_' -> {
                sb.append('\u0001')
                sb.append((c.code - 91 + 22).toChar())
                return 2
            }

            c in '`'..'\u007f' -> {
                sb.append('\u0002')
                sb.append((c.code - 96).toChar())
                return 2
            }

            else -> {
                // Characters from 128 up get the values 1 and 30, then the encoding of c - 128, so
                // the count grows by 2; for example 'é' (233) becomes 1, 30, then 'i' as 2, 9, and
                // the call returns 4.
                sb.append("\u0001\u001e")
                return encodeTextChar((c.code - 128).toChar(), sb) + 2
            }
        }
    }

    /**
     * Ends a text-style segment. rest counts the two codewords that each full triple will take,
     * and dataCount the 0 to 2 values left over; the symbol is sized for the codewords so far plus
     * rest. Two leftovers are padded to a triple with a 0. One leftover is allowed only when
     * exactly one codeword of capacity remains, and otherwise the call throws.
     */
    fun flushCodewords(encoder: EncoderContext, buffer: StringBuilder) {
        // Example: 7 values give rest = (7 / 3) shl 1 = 4 codewords and dataCount = 1.
        val rest = buffer.length / 3 shl 1
        val dataCount = buffer.length % 3
        val currentSize = encoder.codewords.length + rest
        encoder.updateSymbolInfo(currentSize)
        val available = encoder.symbolInfo.dataCapacity - currentSize
        when {
            dataCount == 2 -> {
                buffer.append('\u0000')
                while (buffer.length >= 3) {
                    encodeTriple(encoder, buffer)
                }
                // Codeword 254 is written only while characters remain, so a segment that ends the
                // message writes none here.
                if (encoder.hasMoreCharacters()) {
                    encoder.writeCodeword('\u00fe')
                }
            }

            available == 1 && dataCount == 1 -> {
                while (buffer.length >= 3) {
                    encodeTriple(encoder, buffer)
                }
                if (encoder.hasMoreCharacters()) {
                    encoder.writeCodeword('\u00fe')
                }
                // The single leftover is not written; stepping pos back one leaves its character
                // unconsumed.
                encoder.pos--
            }

            dataCount == 0 -> {
                while (buffer.length >= 3) {
                    encodeTriple(encoder, buffer)
                }
                // With no leftovers, 254 is also written when free capacity remains after this
                // segment.
                if (available > 0 || encoder.hasMoreCharacters()) {
                    encoder.writeCodeword('\u00fe')
                }
            }

            else -> {
                throw IllegalStateException("Unexpected case. Please report!")
            }
        }
        // Every path that does not throw ends with newEncoding 0, so encoding continues in
        // encodation 0.
        encoder.newEncoding = 0
    }

    /**
     * The type-24 loop stays in its encodation only while the look-ahead returns this value.
     */
    fun getLookaheadLength(): Int {
        return 1
    }

    /**
     * Encodes from pos in the encodation chosen by type (22, 23, 24 or any other) and moves pos
     * past the characters it consumed. Each branch writes through writeCodeword or
     * codewords.append, sizes symbolInfo with updateSymbolInfo, and may set newEncoding.
     */
    fun EncoderContext.encodeSegment() {
        when (type) {
            // Two or more digits in a row are packed two per codeword: '4', '7' give 4 * 10 + 7 +
            // 130 = 177, and pos moves on by 2.
            22 -> {
                var numDigits = 0
                var position = pos
                val len = msg.length
                while (position < len && ImageCropper.isDigit(msg[position])) {
                    numDigits++
                    position++
                }
                if (numDigits >= 2) {
                    var d1 = msg[pos].code
                    var d2 = msg[pos + 1].code
                    if (ImageCropper.isDigit(d1.toChar()) && ImageCropper.isDigit(d2.toChar())) {
                        d1 -= 48
                        d2 -= 48
                        val c = (d1 * 10 + d2 + 130).toChar()
                        writeCodeword(c)
                        pos += 2
                    } else {
                        throw IllegalArgumentException(
                            "not digits: "
                                + d1.toChar() + d2.toChar()
                        )
                    }
                } else {
                    // Otherwise the look-ahead from pos decides. Mode 0 writes the character plus
                    // 1 ('A' 65 gives 66), or for extended ASCII 235 followed by the character
                    // minus 127. Modes 1 to 5 write one latch codeword and set newEncoding without
                    // consuming a character.
                    var c0 = currentChar.code
                    // a non-zero mode latches to another encodation
                    when (val mode = ImageCropper.lookAheadMode(msg, pos, 0)) {
                        0 -> {
                            c0 = if (ImageCropper.isExtendedAscii(c0.toChar())) {
                                writeCodeword('\u00eb')
                                c0 - 127
                            } else {
                                c0 + 1
                            }
                            writeCodeword(c0.toChar())
                            pos++
                        }

                        1 -> {
                            writeCodeword('\u00e6')
                            newEncoding = 1
                        }

                        2 -> {
                            writeCodeword('\u00ef')
                            newEncoding = 2
                        }

                        3 -> {
                            writeCodeword('\u00ee')
                            newEncoding = 3
                        }

                        4 -> {
                            writeCodeword('\u00f0')
                            newEncoding = 4
                        }

                        5 -> {
                            writeCodeword('\u00e7')
                            newEncoding = 5
                        }

                        else -> throw IllegalStateException("Illegal mode: $mode")
                    }
                }
            }

            // Collects characters after a length slot at index 0. The loop leaves with newEncoding
            // 0 once the look-ahead from the new pos names a mode other than 5, and the character
            // that triggered the exit has already been consumed.
            23 -> {
                val buffer = StringBuilder()
                buffer.append('\u0000')
                while (hasMoreCharacters()) {
                    buffer.append(currentChar)
                    pos++
                    // leave this mode as soon as the look-ahead picks another one
                    if (ImageCropper.lookAheadMode(msg, pos, 5) != 5) {
                        newEncoding = 0
                        break
                    }
                }
                // dataCount excludes the slot. endOfSymbolReached is true when capacity remains
                // beyond currentSize. The length is filled in only if characters remain or that
                // holds: up to 249 as one value, up to 1555 as dataCount / 250 + 249 then
                // dataCount % 250, so 300 becomes 250, 50. Otherwise the slot stays 0.
                val dataCount = buffer.length - 1
                val currentSize = codewords.length + dataCount + 1
                updateSymbolInfo(currentSize)
                val endOfSymbolReached = symbolInfo.dataCapacity - currentSize > 0
                if (hasMoreCharacters() || endOfSymbolReached) {
                    if (dataCount <= 249) {
                        buffer.setCharAt(0, dataCount.toChar())
                    } else if (dataCount <= 1555) {
                        buffer.setCharAt(0, (dataCount / 250 + 249).toChar())
                        buffer.insert(1, (dataCount % 250).toChar())
                    } else {
                        throw IllegalStateException(
                            "Message length not in valid ranges: $dataCount"
                        )
                    }
                }
                // Each value, slot included, is offset by its position: with 4 codewords already
                // written, (5 * 149) % 255 + 1 = 236 is added, so a value of 30 gives 266 - 256 =
                // 10. The offset changes for each value because codewords grows after every write.
                for (i in 0..<buffer.length) {
                    val tempVariable = buffer[i]
                    var pseudoRandom = (codewords.length + 1) * 149 % 255 + 1 + tempVariable.code
                    if (pseudoRandom > 255) {
                        pseudoRandom -= 256
                    }
                    writeCodeword(pseudoRandom.toChar())
                }
            }

            // Encodes characters through encodeTextChar. After each character the symbol is sized
            // for the codewords so far plus two for each full triple in the buffer.
            24 -> {
                val buffer = StringBuilder()
                while (hasMoreCharacters()) {
                    val c = currentChar
                    pos++
                    var lastCharSize = encodeTextChar(c, buffer)

                    val unwritten = buffer.length / 3 shl 1

                    val currentSize = codewords.length + unwritten
                    updateSymbolInfo(currentSize)
                    val available = symbolInfo.dataCapacity - currentSize
                    // At the last character, trailing values that cannot form a triple are backed
                    // out. pos steps back so the character stays unconsumed, lastCharSize is
                    // recomputed by encoding currentChar into the throwaway removed builder, and
                    // symbolInfo is cleared so it is chosen again.
                    if (!hasMoreCharacters()) {
                        val removed = StringBuilder()
                        // With two values over a triple, the last character is removed unless
                        // exactly two codewords of capacity remain. With one value over, removal
                        // repeats while the count is 1 mod 3 and either the last character took
                        // more than 3 values or the capacity is not exactly 1.
                        if (buffer.length % 3 == 2 && (available < 2 || available > 2)) {
                            val size = buffer.length
                            buffer.delete(size - lastCharSize, size)
                            pos--
                            lastCharSize = encodeTextChar(currentChar, removed)
                            symbolInfo = null
                        }
                        while (buffer.length % 3 == 1 && (lastCharSize <= 3 && available != 1 || lastCharSize > 3)) {
                            val size = buffer.length
                            buffer.delete(size - lastCharSize, size)
                            pos--
                            lastCharSize = encodeTextChar(currentChar, removed)
                            symbolInfo = null
                        }

                        break
                    }
                    // Mid-message, the look-ahead is consulted only at triple boundaries, so a
                    // triple is never split across a mode change.
                    if (buffer.length % 3 != 0) {
                        continue
                    }
                    if (ImageCropper.lookAheadMode(
                            msg, pos, getLookaheadLength()
                        ) != getLookaheadLength()
                    ) {
                        newEncoding = 0
                        break
                    }
                }

                flushCodewords(this, buffer)
            }

            else -> {
                // Maps characters 32 to 63 to themselves and 64 to 94 to 0 to 30 ('A' gives 1), so
                // each value fits in 6 bits; any other character goes to
                // ImageCropper.rejectCharacter. Every four values are packed into three codewords
                // and removed, and after each group the loop ends with newEncoding 0 once the
                // look-ahead names a mode other than 4.
                val buffer = StringBuilder()
                while (hasMoreCharacters()) {
                    val c0 = currentChar.code

                    if (c0 in 32..63) {
                        buffer.append(c0.toChar())
                    } else if (c0 in 64..94) {
                        buffer.append((c0 - 64).toChar())
                    } else {
                        ImageCropper.rejectCharacter(c0.toChar())
                        throw NullPointerException()
                    }
                    pos++
                    if (buffer.length < 4) {
                        continue
                    }
                    codewords.append(packBits(buffer))
                    buffer.delete(0, 4)
                    if (ImageCropper.lookAheadMode(msg, pos, 4) != 4) {
                        newEncoding = 0
                        break
                    }
                }
                // Values are removed in groups of four, so 0 to 3 remain before the 31 is appended
                // and the tail then holds 1 to 4 values.
                buffer.append('\u001f')
                try {
                    val count = buffer.length
                    if (count == 0) {
                        return
                    }
                    // When the tail is only the appended 31, nothing more is written if the rest
                    // of the message fits in at most 2 free codewords; a symbol one codeword
                    // larger is tried first when the current one is too small.
                    if (count == 1) {
                        updateSymbolInfo(codewords.length)
                        var available = symbolInfo.dataCapacity - codewords.length
                        val remaining = msg.length - skipAtEnd - pos
                        if (remaining > available) {
                            updateSymbolInfo(codewords.length + 1)
                            available = symbolInfo.dataCapacity - codewords.length
                        }
                        if (remaining <= available && available <= 2) {
                            return
                        }
                    }
                    if (count > 4) {
                        throw IllegalStateException("Count must not exceed 4")
                    }
                    // rest counts the tail's real values, and s holds one codeword per value up to
                    // three. If the message is done and at most 2 values remain, they are not
                    // written unless a symbol with 3 or more free codewords can be chosen.
                    val rest = count - 1
                    val s = packBits(buffer)
                    var end = !hasMoreCharacters() && rest <= 2

                    if (rest <= 2) {
                        updateSymbolInfo(codewords.length + rest)

                        if (symbolInfo.dataCapacity - codewords.length >= 3) {
                            updateSymbolInfo(codewords.length + s.length)
                            end = false
                        }
                    }
                    // Backing out clears symbolInfo and moves pos back by rest so those characters
                    // stay unconsumed; the finally sets newEncoding 0 whether the tail is written,
                    // skipped or returns early.
                    if (end) {
                        symbolInfo = null
                        pos -= rest
                    } else {
                        codewords.append(s)
                    }
                } finally {
                    newEncoding = 0
                }
            }
        }
    }

    companion object {
        /* The app's method, createEventDetailFragment, stands in EventDetailFragmentBuilder, which names its
           parameters after its callers; the first commit's lines there that it words otherwise:
         * Builds an [EventDetailFragment]. Bits 2 and 4 of [defaults] replace [shortCode] and
         * [itemListName] with empty strings; bit 8 clears the deep-link flag.
        fun createEventDetailFragment(eventId: Int, defaults: Int, shortCode: String?, itemListName: String?): EventDetailFragment {
            val sc = if ((defaults and 2) != 0) "" else shortCode
            val iln = if ((defaults and 4) != 0) "" else itemListName
            val fromDeepLink = (defaults and 8) == 0
         */

        @JvmStatic
        fun packBits(content: StringBuilder): String {
            // Packs up to four 6-bit values into 24 bits and keeps one byte per value, at most
            // three. Values 1, 2, 3, 4 give 270532, written as 4, 32, 196. An empty builder fails
            // the check with IllegalStateException.
            val len = content.length
            check(len != 0) { "StringBuilder must not be empty" }

            val c1 = content[0].code
            val c2 = if (len >= 2) content[1].code else 0
            val c3 = if (len >= 3) content[2].code else 0
            val c4 = if (len >= 4) content[3].code else 0

            val firstWord = (c1 shl 18) + (c2 shl 12) + (c3 shl 6) + c4

            val w1 = firstWord shr 16 and 255
            val w2 = firstWord shr 8 and 255
            val w3 = firstWord and 255

            val result = StringBuilder(3)
            result.append(w1.toChar())
            if (len >= 2) result.append(w2.toChar())
            if (len >= 3) result.append(w3.toChar())

            return result.toString()
        }

        /**
         * Combines three base-40 values into v = c1 * 1600 + c2 * 40 + c3 + 1 and writes it as v /
         * 256, v % 256, so 1, 2, 3 give 1684, written as 6, 148. The largest possible v, 64000,
         * keeps the first codeword at 250. The three values are then removed from the buffer.
         */
        @JvmStatic
        fun encodeTriple(encoder: EncoderContext, buffer: StringBuilder) {
            val c1 = buffer[0]
            val c2 = buffer[1]
            val c3 = buffer[2]
            val v = (c1.code * 1600) + (c2.code * 40) + c3.code + 1
            val cw1 = (v / 256).toChar()
            val cw2 = (v % 256).toChar()
            encoder.codewords.append(String(charArrayOf(cw1, cw2)))
            buffer.delete(0, 3)
        }
    }
}
