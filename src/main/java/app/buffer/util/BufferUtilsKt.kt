package app.buffer.util

import eb.j
import eb.u_2
import eb.y_2

@JvmField
val HEX_DIGITS = "0123456789abcdef".toByteArray(Charsets.UTF_8)

/**
 * Compares bytes[1 until bytesLimit] against the segment chain starting at segmentPos; bytes[0] is
 * never compared, and bytesLimit <= 1 returns true without reading anything.
 */
fun y_2.rangeEquals(segmentPos: Int, bytes: ByteArray, bytesLimit: Int): Boolean {
    var segment = this
    var segmentPos = segmentPos
    var segmentLimit = this.c
    var segmentData = this.a

    // Comparison starts at index 1 of bytes.
    var i = 1
    while (i < bytesLimit) {
        // Checked before each read, so a start position that sits exactly at the limit moves on to
        // segment.f before the first comparison.
        if (segmentPos == segmentLimit) {
            // Throws if the chain ends before bytesLimit - 1 bytes have been compared.
            segment = segment.f!!
            segmentPos = segment.b
            segmentLimit = segment.c
            segmentData = segment.a
        }
        if (segmentData[segmentPos] != bytes[i]) return false
        segmentPos++
        i++
    }

    return true
}

/**
 * Consumes newline + 1 bytes either way and drops a '\r' just before the '\n'. Example: "ab\r\n"
 * with newline = 3 returns "ab" (2 bytes) and skips 2.
 */
fun j.readUtf8Line(newline: Long): String {
    return when {
        // The newline > 0 guard keeps a '\n' at index 0 from probing index -1.
        newline > 0 && u(newline - 1) == '\r'.code.toByte() -> {
            // Read everything until '\r\n', then skip the '\r\n'.
            val result = I(newline - 1L, Charsets.UTF_8)
            skip(2L)
            result
        }
        else -> {
            // Read everything until '\n', then skip the '\n'.
            val result = I(newline, Charsets.UTF_8)
            skip(1L)
            result
        }
    }
}

/**
 * Returns the index of the longest option in options that prefixes this buffer, without consuming
 * any bytes. Returns -1 if no option matches, or -2 if requireMatch is set and the buffer ends
 * before the walk through the options is finished.
 */
fun j.selectFromOptions(options: u_2, requireMatch: Boolean): Int {
    // An empty buffer walks no nodes, so no option can match.
    val head = a_3 ?: return if (requireMatch) -2 else -1

    var s: y_2? = head
    var data = head.a
    var pos = head.b
    var limit = head.c

    var lastMatch = -1
    var nodeOffset = 0
    // Each node starts as [prefix, matchIndex]. A negative prefix is a scan of -prefix bytes
    // followed by one step; a non-negative prefix is a select of prefix bytes followed by prefix
    // steps.
    outer@ while (true) {
        val trie = options.b
        val prefix = trie[nodeOffset]
        val matchIndex = trie[nodeOffset + 1]
        nodeOffset += 2
        // Remembers the longest option matched so far, so a later mismatch falls back to it.
        if (matchIndex != -1) lastMatch = matchIndex
        // s becomes null only after the last buffered byte has been consumed; this node's
        // matchIndex is still recorded first.
        if (s == null) break

        var next: Int
        var nextPos: Int
        if (prefix < 0) {
            // Scan node: -prefix bytes that must all match in order.
            val scanEnd = -prefix + nodeOffset
            while (true) {
                nextPos = pos + 1
                val byte = data[pos].toInt() and 0xff
                val nextOffset = nodeOffset + 1
                if (byte != trie[nodeOffset]) {
                    return lastMatch
                }
                val scanComplete = nextOffset == scanEnd
                if (nextPos == limit) {
                    s = s!!.f!!
                    nextPos = s.b
                    limit = s.c
                    data = s.a
                    // Coming back around to head means every segment has been read.
                    if (s === head) {
                        // The buffer is exhausted; only a finished scan may go on.
                        if (!scanComplete) break@outer
                        s = null
                    }
                }
                if (scanComplete) {
                    next = trie[nextOffset]
                    break
                }
                pos = nextPos
                nodeOffset = nextOffset
            }
        } else {
            // Select node: prefix choices, one of which must equal the next byte.
            nextPos = pos + 1
            val byte = data[pos].toInt() and 0xff
            // Example: prefix = 2 with nodeOffset = 20 has choices trie[20] and trie[21]; the step
            // for choice k is at trie[22 + k].
            val selectEnd = nodeOffset + prefix
            while (true) {
                if (nodeOffset == selectEnd) {
                    return lastMatch
                }
                if (byte == trie[nodeOffset]) {
                    next = trie[nodeOffset + prefix]
                    if (nextPos == limit) {
                        s = s!!.f!!
                        nextPos = s.b
                        limit = s.c
                        data = s.a
                        if (s === head) {
                            s = null
                        }
                    }
                    break
                }
                nodeOffset++
            }
        }

        // A non-negative step is a result; a negative one points at the next node.
        if (next >= 0) {
            return next
        }
        nodeOffset = -next
        pos = nextPos
    }

    // Reached only when the buffer ran out. With requireMatch this is -2 even when lastMatch was
    // set.
    return if (requireMatch) -2 else lastMatch
}
