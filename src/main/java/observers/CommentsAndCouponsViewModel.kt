package observers

import java.security.MessageDigest

/** Adds a value to a cache key's digest; separator() joins the key's parts. */
interface CommentsAndCouponsViewModel {
    fun update(id: ByteArray, data: Any?, messageDigest: MessageDigest)

    fun separator(): String
}
