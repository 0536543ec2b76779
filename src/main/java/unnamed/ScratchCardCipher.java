/*
 * Encrypts and decrypts strings with AES in CBC mode under one key per installation. The first
 * construction makes a random 16-byte key and stores it Base64-encoded under "scratch_card_key".
 * Later runs read that key back, so text encrypted earlier stays readable. Each output carries its
 * own random IV in front of the cipher text, and decrypt takes the IV from there.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.SecureRandom;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Encrypts the stored scratch card games (AES/CBC) with a key made once per installation and kept
 * in the app's preferences, so the fields cannot be read from the database.
 */
public class ScratchCardCipher {
    /**
     * Set by the first call to getInstance; every later call returns this same object.
     */
    public static ScratchCardCipher instance;
    public final byte[] key;

    public ScratchCardCipher(Context context) {
        SharedPreferences preferences = Preferences.getInstance(context).sharedPreferences;
        String stored = preferences.getString("scratch_card_key", null);
        if (stored == null) {
            byte[] newKey = new byte[16];
            new SecureRandom().nextBytes(newKey);
            stored = Base64.encodeToString(newKey, Base64.NO_WRAP);
            // commit writes synchronously, so the key is stored before anything is encrypted with
            // it.
            preferences.edit().putString("scratch_card_key", stored).commit();
        }
        this.key = Base64.decode(stored, Base64.NO_WRAP);
    }

    /**
     * Synchronized so that two first calls cannot each make and store a different key.
     */
    public static synchronized ScratchCardCipher getInstance(Context context) {
        if (instance == null) {
            instance = new ScratchCardCipher(context);
        }
        return instance;
    }

    /**
     * Returns the one shared instance; there is no key per valuable.
     */
    public static ScratchCardCipher forValuable(Context context) {
        return getInstance(context);
    }

    /**
     * Base64 of a random IV followed by the cipher text; null stays null.
     */
    public String encrypt(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] iv = new byte[16];
            // A fresh IV on each call makes the same text encrypt to a different output every
            // time.
            new SecureRandom().nextBytes(iv);
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(iv));
            byte[] encrypted = cipher.doFinal(text.getBytes(StandardCharsets.UTF_8));
            // The layout is 16 IV bytes, then the cipher text padded to whole 16-byte blocks. For
            // example, "hello" (5 bytes) gives 16 + 16 = 32 bytes, which is 44 Base64 characters.
            byte[] out = new byte[iv.length + encrypted.length];
            System.arraycopy(iv, 0, out, 0, iv.length);
            System.arraycopy(encrypted, 0, out, iv.length, encrypted.length);
            return Base64.encodeToString(out, Base64.NO_WRAP);
        } catch (GeneralSecurityException e) {
            // Any cipher failure is rethrown unchecked, so callers need no catch.
            throw new IllegalStateException(e);
        }
    }

    /**
     * Null for null text or text this cipher did not make.
     */
    public String decrypt(String text) {
        if (text == null) {
            return null;
        }
        try {
            byte[] in = Base64.decode(text, Base64.NO_WRAP);
            // Input of 16 bytes or fewer is at most an IV with no cipher text, so there is nothing
            // to decrypt.
            if (in.length <= 16) {
                return null;
            }
            Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(in, 0, 16));
            return new String(cipher.doFinal(in, 16, in.length - 16), StandardCharsets.UTF_8);
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
