package crypto

import javax.crypto.Cipher
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.PBEKeySpec
import javax.crypto.spec.SecretKeySpec

/**
 * The configuration's AES key and decryption. The key is derived with PBKDF2 (HMAC-SHA1, 128 bits)
 * from the three code parts combined byte by byte as the password and the fourth as the salt.
 * Encrypted values carry their 16-byte IV before the cipher text.
 */
object AesCipher {
    @JvmStatic
    fun deriveKey(part1: ByteArray, part2: ByteArray, part3: ByteArray, salt: ByteArray, iterations: Int): SecretKeySpec {
        val size = minOf(part1.size, part2.size, part3.size)
        val password = CharArray(size) { i -> ((part1[i].toInt() xor part2[i].toInt() xor part3[i].toInt()) and 0xff).toChar() }
        val spec = PBEKeySpec(password, salt, iterations, 128)
        val key = SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1").generateSecret(spec).encoded
        return SecretKeySpec(key, "AES")
    }

    @JvmStatic
    fun decrypt(key: SecretKeySpec, data: ByteArray): ByteArray {
        require(data.size > 16) { "no cipher text" }
        val cipher = Cipher.getInstance("AES/CBC/PKCS5Padding")
        cipher.init(Cipher.DECRYPT_MODE, key, IvParameterSpec(data, 0, 16))
        return cipher.doFinal(data, 16, data.size - 16)
    }
}
