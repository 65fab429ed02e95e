/*
 * Provides an AES key for the given alias. The key is created and stored in a key store on first
 * use and read back on later calls. getKeystore picks the store type and generateKey builds new
 * keys. getRealmKey ties them together: it logs keystore, algorithm, IO, certificate, recovery and
 * parameter failures and returns null instead of throwing.
 */
package com.galvebex.mobile.util

import android.os.Build
import com.galvebex.mobile.GalveBexApp
import java.io.IOException
import java.security.KeyStore
import java.security.InvalidParameterException
import java.security.KeyStoreException
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.security.UnrecoverableEntryException
import java.security.cert.CertificateException
import javax.crypto.KeyGenerator
import javax.crypto.SecretKey
import timber.log.Timber

object SecurityUtils {

    private const val REALM_KEY_BYTE_LENGTH = 64

    fun getRealmKey(app: GalveBexApp?, alias: String?): SecretKey? {
        val keyName = alias
        val password = KeyStore.PasswordProtection("T".toCharArray())
        var key: SecretKey? = null
        try {
            val keyStore = getKeystore()
            // A KeyStore must be loaded before containsAlias or setEntry. Passing null initialises
            // it without reading a stream.
            keyStore.load(null)
            if (!keyStore.containsAlias(keyName)) {
                // 64 bytes times 8 gives a requested key length of 512 bits.
                key = generateKey(REALM_KEY_BYTE_LENGTH * 8)
                keyStore.setEntry(keyName, KeyStore.SecretKeyEntry(key), password)
            } else {
                keyStore.load(null)
                key = (keyStore.getEntry(keyName, password) as KeyStore.SecretKeyEntry).secretKey
            }
        } catch (e: KeyStoreException) {
            Timber.w(e, "Unable to create security key")
        } catch (e: NoSuchAlgorithmException) {
            Timber.w(e, "Unable to create security key")
        } catch (e: IOException) {
            Timber.w(e, "Unable to create security key")
        } catch (e: CertificateException) {
            Timber.w(e, "Unable to create security key")
        } catch (e: UnrecoverableEntryException) {
            Timber.w(e, "Unable to create security key")
        } catch (e: InvalidParameterException) {
            Timber.w(e, "Unable to create security key")
        }

        return key
    }

    @Throws(KeyStoreException::class)
    fun getKeystore(): KeyStore {
        // From API 18 the platform AndroidKeyStore is tried first. If no provider supplies it, the
        // default type is used, as on older versions.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            try {
                KeyStore.getInstance("AndroidKeyStore")
            } catch (e: KeyStoreException) {
                KeyStore.getInstance(KeyStore.getDefaultType())
            }

        } else {
            KeyStore.getInstance(KeyStore.getDefaultType())
        }
    }

    @Throws(NoSuchAlgorithmException::class)
    fun generateKey(outputKeyBitLength: Int): SecretKey {
        // KeyGenerator.init takes the key length in bits, not bytes.
        val secureRandom = SecureRandom()
        val keyGen = KeyGenerator.getInstance("AES")
        keyGen.init(outputKeyBitLength, secureRandom)
        return keyGen.generateKey()
    }
}
