/*
 * Keeps an AppAuth AuthState in the default shared preferences as encrypted, Base64-encoded JSON.
 * On API 23 and newer, setAuthState serializes the state, encrypts it with AES/GCM under a key
 * held in the Android Keystore, and saves both the ciphertext and the IV; getAuthState loads the
 * IV back into the shared iv field before decrypting. Older releases use AES/ECB with key bytes
 * returned by the native library. The iv field links encrypt, decrypt and the two public methods,
 * so the IV must be loaded or set before the cipher runs.
 */
package com.galvebex.mobile.util

import android.annotation.TargetApi
import android.content.SharedPreferences
import android.os.Build
import android.preference.PreferenceManager
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import com.galvebex.mobile.GalveBexApp
import com.galvebex.mobile.data.realm.RealmUtils
import java.io.IOException
import java.nio.charset.Charset
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.KeyStore
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.NoSuchProviderException
import java.security.SecureRandom
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import javax.crypto.BadPaddingException
import javax.crypto.Cipher
import javax.crypto.IllegalBlockSizeException
import javax.crypto.KeyGenerator
import javax.crypto.NoSuchPaddingException
import javax.crypto.SecretKey
import javax.crypto.spec.GCMParameterSpec
import javax.crypto.spec.SecretKeySpec
import net.openid.appauth.AuthState

// This is the util for encrypting and decrypting the data stored in Shared Preferences

class AuthStateUtil {

    companion object {

        /**
         * Runs when the class is initialized, so keyFromJNI and addKeyToJNI are bound before any
         * instance can call them; a missing library throws UnsatisfiedLinkError here.
         */
        init {
            System.loadLibrary("native-lib")
        }
    }

    private val ANDROID_KEY_STORE = "AndroidKeyStore"

    /**
     * Builds "AES/GCM/NoPadding"; GCM works as a stream mode, so no padding is needed.
     */
    private val AES_MODE = KeyProperties.KEY_ALGORITHM_AES + "/"+ KeyProperties.BLOCK_MODE_GCM + "/" + KeyProperties.ENCRYPTION_PADDING_NONE
    /**
     * Builds "AES/ECB/PKCS5Padding", used only on the pre-M path.
     */
    private val AES_MODE_OLD_VERSIONS = KeyProperties.KEY_ALGORITHM_AES + "/"+ KeyProperties.BLOCK_MODE_ECB + "/" + "PKCS5Padding"

    // iv(Initialization Vector) is a 12 bytes long value used by AES GCM algorithm
    private var iv: ByteArray = byteArrayOf(55, 54, 53, 52, 51, 50, 49, 48, 47, 46, 45, 44) // byte values for "76543210/.-,"
    /**
     * Constructing this class needs GalveBexApp.appComponent to be set up already.
     */
    private val sharedPreferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(GalveBexApp.appComponent.app())
    /**
     * Ciphertext and IV are kept under separate preference keys, and both are needed to decrypt.
     */
    private val prefsKey = "authState"
    private val ivPrefsKey = "authStateIv"


    /**
     * Any exception or error thrown while reading, decrypting or parsing makes this return null
     * instead of propagating.
     */
    fun getAuthState(): AuthState? {
        return try {
            val encryptedData: String =
                getStringFromPrefs(sharedPreferences)
            val data: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // If no IV was stored, the field keeps its current value; decrypt reads the field,
                // so this must happen first.
                sharedPreferences.getString(ivPrefsKey, null)?.let { iv = Base64.decode(it, Base64.NO_WRAP) }
                decrypt(encryptedData)
            } else {
                decryptOldVersions(encryptedData)
            }
            // Malformed JSON throws here and is caught below.
            AuthState.jsonDeserialize(data)
        } catch (e: Throwable) {
            // return null on any failure
            null
        }
    }

    fun setAuthState(authState: AuthState) {
        val plainText: String = authState.jsonSerializeString()
        val encryptedText: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The also block runs after encrypt has replaced the iv field, so the IV saved is the
            // one that produced this ciphertext.
            encrypt(plainText).also {
                sharedPreferences.edit().putString(ivPrefsKey, Base64.encodeToString(iv, Base64.NO_WRAP)).apply()
            }
        } else {
            encryptOldVersions(plainText)
        }

        // The ciphertext is written in a separate apply from the IV, so the two writes are not one
        // atomic edit.
        saveStringToPrefs(
            sharedPreferences,
            encryptedText
        )
    }

    private fun getStringFromPrefs(sharedPrefs: SharedPreferences): String {
        // Returns the default when the key is absent, so the not-null assertion does not fire.
        return sharedPrefs.getString(prefsKey, "")!!
    }

    private fun saveStringToPrefs(sharedPrefs: SharedPreferences, aKeyString: String) {
        sharedPrefs.edit().putString(prefsKey, aKeyString).apply()
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Throws(
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        InvalidAlgorithmParameterException::class
    )
    /**
     * Creates and stores an AES key under the given alias in the Android Keystore, limited to GCM
     * without padding; disabling randomized encryption lets encrypt pass its own GCMParameterSpec.
     */
    private fun generateSecretKey(keyAlias: String): SecretKey {
        val keyGenerator = KeyGenerator.getInstance("AES", ANDROID_KEY_STORE)
        val spec = KeyGenParameterSpec.Builder(keyAlias, KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT)
            .setBlockModes(KeyProperties.BLOCK_MODE_GCM)
            .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_NONE)
            .setRandomizedEncryptionRequired(false)
            .build()
        keyGenerator.init(spec)
        return keyGenerator.generateKey()
    }

    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Throws(
        NoSuchAlgorithmException::class,
        KeyStoreException::class,
        CertificateException::class,
        IOException::class,
        UnrecoverableEntryException::class,
        NoSuchProviderException::class,
        InvalidAlgorithmParameterException::class
    )
    /**
     * Returns the key stored under RealmUtils.REALM_KEY, generating it on first use so later calls
     * reuse the same key. An entry under that alias that is not a secret key makes the cast throw
     * ClassCastException.
     */
    private fun getSecretKey(): SecretKey {
        val keyStore = KeyStore.getInstance(ANDROID_KEY_STORE)
        // A Keystore instance must be loaded before lookups; null means no input stream or
        // password.
        keyStore.load(null)

        if (keyStore.getEntry(RealmUtils.REALM_KEY, null) != null) {
            val secretKey = (keyStore.getEntry(RealmUtils.REALM_KEY, null) as KeyStore.SecretKeyEntry).secretKey
            return secretKey ?: generateSecretKey(
                RealmUtils.REALM_KEY
            )
        }
        return generateSecretKey(
            RealmUtils.REALM_KEY
        )
    }

    // This method does AES encryption
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    fun encrypt(data: String): String {
        val cipher = Cipher.getInstance(AES_MODE)
        // Each call uses a fresh random 12-byte IV and a 128-bit authentication tag.
        cipher.init(Cipher.ENCRYPT_MODE, getSecretKey(), GCMParameterSpec(128, ByteArray(12).also { SecureRandom().nextBytes(it) }))
        // The IV is kept in this field and setAuthState also stores it in preferences, so decrypt
        // must see the same value.
        iv = cipher.iv
        // doFinal appends the 16-byte tag, so 100 bytes of UTF-8 input give 116 bytes, which
        // Base64 encodes to 156 characters.
        val encodedBytes = cipher.doFinal(data.toByteArray())
        return Base64.encodeToString(encodedBytes, Base64.NO_WRAP)
    }

    // This method does AES decryption.
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Throws(
        IOException::class,
        InvalidAlgorithmParameterException::class,
        InvalidKeyException::class,
        KeyStoreException::class,
        NoSuchAlgorithmException::class,
        NoSuchProviderException::class,
        UnrecoverableEntryException::class,
        CertificateException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    fun decrypt(encrypted: String): String {
        val cipher = Cipher.getInstance(AES_MODE)
        // The IV must equal the one used at encryption; otherwise the tag check fails with
        // AEADBadTagException, a BadPaddingException.
        val spec = GCMParameterSpec(128, iv)
        cipher.init(Cipher.DECRYPT_MODE, getSecretKey(), spec)
        // String(ByteArray) decodes as UTF-8, matching the encoding used by encrypt.
        return String(cipher.doFinal(Base64.decode(encrypted, Base64.NO_WRAP)))
    }

    // This method does AES encryption
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private fun encryptOldVersions(data: String): String {
        val cipher = Cipher.getInstance(AES_MODE_OLD_VERSIONS)
        // ECB takes no IV; the key comes from the native library on each call.
        cipher.init(Cipher.ENCRYPT_MODE, secretKeyFromJNI())
        // PKCS5 padding rounds up to whole 16-byte blocks: 100 bytes become 112, and exactly 16
        // become 32.
        val encodedBytes = cipher.doFinal(data.toByteArray(Charset.forName("UTF-8")))
        return Base64.encodeToString(encodedBytes, Base64.NO_WRAP)
    }

    // This method does AES decryption.
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    @Throws(
        InvalidKeyException::class,
        NoSuchAlgorithmException::class,
        BadPaddingException::class,
        IllegalBlockSizeException::class,
        NoSuchPaddingException::class
    )
    private fun decryptOldVersions(encrypted: String): String {
        val inputBytes = Base64.decode(encrypted, Base64.NO_WRAP)
        val cipher = Cipher.getInstance(AES_MODE_OLD_VERSIONS)
        cipher.init(Cipher.DECRYPT_MODE, secretKeyFromJNI())
        // String(ByteArray) decodes as UTF-8, matching the explicit charset in encryptOldVersions.
        return String(cipher.doFinal(inputBytes))
    }

    // This method calls the JNI method keyFromJNI() and wraps it around a SecretKeySpec before
    // returning it
    @TargetApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
    private fun secretKeyFromJNI(): SecretKeySpec {
        // The native string's UTF-8 bytes become the key, so they must be 16, 24 or 32 bytes long
        // or cipher init throws InvalidKeyException.
        return SecretKeySpec(keyFromJNI().toByteArray(), KeyProperties.KEY_ALGORITHM_AES)
    }

     /**
      * Implemented in the native library loaded by the companion object.
      */
     external fun addKeyToJNI(key: String)

    // The prebuilt keys needed for encryption/decryption of AuthState data
    private external fun keyFromJNI(): String
}
