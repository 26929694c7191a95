package app.security

import java.security.SecureRandom

/** Cryptographically random bytes (IVs, salts). */
object RandomBytes {
    private val random = SecureRandom()

    @JvmStatic
    fun generate(size: Int): ByteArray = ByteArray(size).also { random.nextBytes(it) }
}
