package app.bridge

import java.io.Serializable

/** Writes one encoded message (a String or a ByteArray) to its channel. */
interface MessageWriter {
    fun writeJson(data: Serializable?)
}
