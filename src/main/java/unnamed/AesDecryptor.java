package unnamed;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import javax.crypto.Cipher;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.SecretKeySpec;

/**
 * Decrypts the secrets that older versions stored AES-encrypted (Base64) under a text key, hashed
 * to an AES-128 key.
 */
public class AesDecryptor {
    public final Cipher cipher;
    public final SecretKeySpec key;

    public AesDecryptor(String key) throws NoSuchAlgorithmException, NoSuchPaddingException {
        byte[] hash = MessageDigest.getInstance("SHA-256").digest(key.getBytes(StandardCharsets.UTF_8));
        this.key = new SecretKeySpec(hash, 0, 16, "AES");
        this.cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
    }

    /**
     * Null when the text is not Base64 or does not decrypt with this key.
     */
    public byte[] decrypt(String encrypted) {
        try {
            cipher.init(Cipher.DECRYPT_MODE, key);
            return cipher.doFinal(Base64.decode(encrypted, Base64.DEFAULT));
        } catch (GeneralSecurityException | IllegalArgumentException e) {
            return null;
        }
    }
}
