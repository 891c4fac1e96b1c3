/*
 * Turns a password into a salted PBKDF2 string, and checks a login password against either that
 * string or a stored plain value.
 */
package com.dalvitor.common.util

import android.util.Base64
import java.security.MessageDigest
import java.security.SecureRandom
import javax.crypto.SecretKeyFactory
import javax.crypto.spec.PBEKeySpec

/**
 * 密码加盐慢哈希(PBKDF2): UserData.password 存 "pbkdf2:次数:盐:哈希", 登录时用 verify 校验
 */
object PasswordUtil {
    private const val PREFIX = "pbkdf2"
    private const val ITERATIONS = 10000

    fun hash(password: String): String {
        val salt = ByteArray(16)
        // A fresh 16-byte salt on each call, so hashing the same password twice gives different
        // strings.
        SecureRandom().nextBytes(salt)
        return "$PREFIX:$ITERATIONS:${encode(salt)}:${encode(derive(password, salt, ITERATIONS))}"
    }

    fun isHashed(stored: String?): Boolean = stored != null && stored.startsWith("$PREFIX:")

    /** 旧版本存下的明文密码也照原样比较, 登录成功后由调用方改存哈希 */
    fun verify(password: String, stored: String?): Boolean {
        if (!isHashed(stored)) return password == stored
        // Base64 never contains ':', so the split gives exactly prefix, count, salt and hash; the
        // count is read back, so strings made with another count still verify.
        val parts = stored!!.split(":")
        val salt = Base64.decode(parts[2], Base64.NO_WRAP)
        // derive gives 32 bytes (256 bits), the same length as the stored hash it is compared
        // with.
        return MessageDigest.isEqual(derive(password, salt, parts[1].toInt()), Base64.decode(parts[3], Base64.NO_WRAP))
    }

    private fun derive(password: String, salt: ByteArray, iterations: Int): ByteArray =
        SecretKeyFactory.getInstance("PBKDF2WithHmacSHA1")
            .generateSecret(PBEKeySpec(password.toCharArray(), salt, iterations, 256)).encoded

    private fun encode(bytes: ByteArray): String = Base64.encodeToString(bytes, Base64.NO_WRAP)
}
