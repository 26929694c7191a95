/*
 * Static helpers that derive a PBKDF2 key, produce the SHA-256 hex of a string, and check a file
 * against an expected SHA-256 hex string. Failures are logged through ViewUtils2.logError and
 * turned into an empty result instead of a thrown checked exception: an empty byte array, an empty
 * string or false. Digests become text through BulletinUtils.bytesToHex. The methods share only
 * constants and the two algorithm lists, so they can be called in any order.
 */
package app.security2;

import android.text.TextUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.spec.InvalidKeySpecException;

import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;

import app.fonts.BulletinUtils;

import app.image.ViewUtils2;

public abstract class HashUtils {

    public static final String SHA_256 = "SHA-256";
    private static final String SHA_384 = "SHA-384";
    private static final String SHA_512 = "SHA-512";
    private static final String PBKDF2_WITH_HMAC_SHA_1 = "PBKDF2WithHmacSHA1";
    private static final String PBKDF2_WITH_HMAC_SHA_256 = "PBKDF2WithHmacSHA256";
    private static final String ALGORITHM_UNSAFE_OR_EMPTY = "algorithm is empty or not safe";
    public static final String ALGORITHM_NOT_SAFE_OR_LEGAL = "algorithm is not safe or legal";
    private static final String NO_SUCH_ALGORITHM_EXCEPTION = "NoSuchAlgorithmException";
    private static final String UNSUPPORTED_ENCODING_EXCEPTION = "UnsupportedEncodingException";
    private static final String CONTENT_OR_ALGORITHM_IS_NULL = "content or algorithm is null.";
    private static final String TAG_SHA = "SHA";
    private static final String TAG_IO_EXCEPTION = "IOException";
    private static final String IO_UTIL_EXCEPTION = "IOUtil";
    private static final String TAG_FILE_SHA = "FileSHA256";
    /**
     * Chunk size for reads in verifySha256File, so the file is hashed piece by piece instead of
     * being loaded whole.
     */
    private static final int FILE_BUFFER_SIZE = 8192;
    /**
     * Iteration count for every PBKDF2 derivation; changing it changes the key derived from the
     * same password and salt.
     */
    private static final int PBKDF2_ITERATIONS = 10000;

    /**
     * Consulted by verifySha256File, while sha256Hex checks allowedAlgorithms, which holds the
     * same three names.
     */
    public static final String[] sha2Algorithms = {
            "SHA-256",
            "SHA-384",
            "SHA-512"
    };

    public static final String[] allowedAlgorithms = { SHA_256, SHA_384, SHA_512 };


    //PBKDF2
    public static byte[] derivePbkdf2Key(final char[] chars, final byte[] salt, final int outputBit, boolean isAndroidVersionGreaterThanKitkat) {
        SecretKey key;
        try {
            // outputBit is the key length in bits, so 256 yields a 32-byte result. PBEKeySpec
            // itself throws IllegalArgumentException for an empty salt or a non-positive length,
            // and the catch below does not handle that exception.
            PBEKeySpec keySpec = new PBEKeySpec(chars, salt, PBKDF2_ITERATIONS, outputBit);
            SecretKeyFactory keyFactory;
            // The flag picks PBKDF2 with HMAC-SHA256 when true and HMAC-SHA1 otherwise; the two
            // give different keys for the same input, so a key is reproducible only when every
            // call passes the same flag.
            if (isAndroidVersionGreaterThanKitkat) {
                keyFactory = SecretKeyFactory.getInstance(PBKDF2_WITH_HMAC_SHA_256);
            } else {
                keyFactory = SecretKeyFactory.getInstance(PBKDF2_WITH_HMAC_SHA_1);
            }
            key = keyFactory.generateSecret(keySpec);
            return key.getEncoded();

        } catch (NoSuchAlgorithmException | InvalidKeySpecException ex) {
            ViewUtils2.logError("PBKDF2", "pbkdf exception : " + ex.getMessage());
        }
        // Reached only after a caught exception, so callers can test for an empty array instead of
        // catching.
        return new byte[0];
    }

    public static String sha256Hex(final String content) {
        // Empty or null content is logged and returns an empty string instead of a hash.
        if (TextUtils.isEmpty(content) || TextUtils.isEmpty(SHA_256)) {
            ViewUtils2.logError(TAG_SHA, CONTENT_OR_ALGORITHM_IS_NULL);
            return "";
        }
        boolean valid = false;
        for (String s : allowedAlgorithms) {
            if (s.equals(SHA_256)) {
                valid = true;
                break;
            }
        }
        if (!valid) {
            ViewUtils2.logError(TAG_SHA, ALGORITHM_NOT_SAFE_OR_LEGAL);
            return "";
        }
        byte[] bytes;
        try {
            bytes = content.getBytes(StandardCharsets.UTF_8.name());
        } catch (UnsupportedEncodingException e) {
            bytes = new byte[0];
            ViewUtils2.logError(TAG_SHA, "Error in generate " + TAG_SHA + " " + UNSUPPORTED_ENCODING_EXCEPTION);
        }
        byte[] salt = null;
        if (bytes != null && !TextUtils.isEmpty(SHA_256)) {
            for (String s : allowedAlgorithms) {
                if (s.equals(SHA_256)) {
                    try {
                        // salt receives the 32-byte SHA-256 digest of the UTF-8 bytes of content,
                        // and bytesToHex turns it into the returned text.
                        MessageDigest messageDigest = MessageDigest.getInstance(SHA_256);
                        messageDigest.update(bytes);
                        salt = messageDigest.digest();
                    } catch (NoSuchAlgorithmException ex) {
                        ViewUtils2.logError(TAG_SHA, "Error in generate " + TAG_SHA + " " + NO_SUCH_ALGORITHM_EXCEPTION);
                        // An empty array replaces the digest, so the method still returns through
                        // bytesToHex instead of throwing.
                        salt = new byte[0];
                    }
                    break;
                }
            }
            if (salt == null) {
                ViewUtils2.logError(TAG_SHA, ALGORITHM_NOT_SAFE_OR_LEGAL);
                salt = new byte[0];
            }
        } else {
            ViewUtils2.logError(TAG_SHA, CONTENT_OR_ALGORITHM_IS_NULL);
            salt = new byte[0];
        }
        return BulletinUtils.bytesToHex(salt);
    }

    public static boolean verifySha256File(File file, String expected) {
        // An empty or null expected value returns false before the file is touched.
        if (TextUtils.isEmpty(expected)) return false;
        String fileHash = "";
        if (!TextUtils.isEmpty(SHA_256)) {
            for (String s : sha2Algorithms) {
                if (s.equals(SHA_256)) {
                    // A null, missing or zero-length file leaves fileHash empty, so the comparison
                    // below fails for any non-empty expected value.
                    if (file != null && file.exists() && file.length() > 0) {
                        MessageDigest messageDigest;
                        FileInputStream fis = null;
                        try {
                            messageDigest = MessageDigest.getInstance(SHA_256);
                            fis = new FileInputStream(file);
                            byte[] buffer = new byte[FILE_BUFFER_SIZE];
                            int read;
                            boolean updated = false;
                            // FileInputStream.read returns -1 at end of file, which ends the loop,
                            // and each chunk of up to 8192 bytes feeds the digest; for example, a
                            // 20000-byte file usually takes reads of 8192, 8192 and 3616 bytes.
                            while ((read = fis.read(buffer)) > 0) {
                                messageDigest.update(buffer, 0, read);
                                updated = true;
                            }
                            // updated stays false when no byte was read, which keeps fileHash
                            // empty instead of holding the hash of zero bytes.
                            if (updated) {
                                fileHash = BulletinUtils.bytesToHex(messageDigest.digest());
                            }
                        } catch (NoSuchAlgorithmException ex) {
                            ViewUtils2.logError(TAG_FILE_SHA, NO_SUCH_ALGORITHM_EXCEPTION + ex.getMessage());
                        } catch (IOException ex) {
                            ViewUtils2.logError(TAG_FILE_SHA, TAG_IO_EXCEPTION + ex.getMessage());
                        } finally {
                            if (fis != null) {
                                try {
                                    fis.close();
                                } catch (IOException ignored) {
                                    ViewUtils2.logError(IO_UTIL_EXCEPTION, "closeSecure IOException");
                                }
                            }
                        }
                    } else {
                        ViewUtils2.logError(TAG_FILE_SHA, "file is not valid");
                    }
                    // equalsIgnoreCase accepts the expected hex in either letter case.
                    return expected.equalsIgnoreCase(fileHash);
                }
            }
        }
        ViewUtils2.logError(TAG_FILE_SHA, ALGORITHM_UNSAFE_OR_EMPTY);
        return expected.equalsIgnoreCase(fileHash);
    }
}
