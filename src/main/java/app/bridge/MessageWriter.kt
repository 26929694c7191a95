package app.bridge

import java.io.Serializable

/**
 * Writes one encoded message (a String or a ByteArray) to its channel: engine.io's packet-encode callback, whose
 * one writer (TaggedBinding's kind 12, over the copied websocket transport) is out of the build
 * (TaggedBindingLibraryRoles); the served engine.io-client encodes and writes its own packets.
 */
interface MessageWriter {
    fun writeJson(data: Serializable?) {}
}
