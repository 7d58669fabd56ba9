/*
 * Turns short strings into Base64 cipher text and back with a password-based cipher. The
 * constructor derives the key from the secret and the salt from the salt phrase's MD5 digest, and
 * keeps both. encrypt and decrypt each build a fresh Cipher from them, so no cipher state carries
 * over between calls. Only the same salt phrase and secret decrypt what was encrypted. Every
 * failure, at setup or in a call, is rethrown as EncryptionException with its cause kept.
 */
package sellatix.util;

import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.PBEKeySpec;
import javax.crypto.spec.PBEParameterSpec;

/**
 * Password-based encryption of short strings (PBE with MD5 and DES): the key comes from the
 * secret, the 8-byte salt from the salt phrase. Encrypted values are Base64 text of the UTF-8
 * bytes' cipher text.
 */
public class PBEEncrypter implements IDecrypter {
    private static final String ALGORITHM = "PBEWithMD5AndDES";
    private static final int ITERATIONS = 1000;

    private final SecretKey key;
    private final PBEParameterSpec params;

    public PBEEncrypter(String saltPhrase, String secret) throws EncryptionException {
        try {
            // MD5 gives 16 bytes and the parameter spec takes an 8-byte salt, so copyOf keeps the
            // first 8.
            byte[] salt = Arrays.copyOf(MessageDigest.getInstance("MD5")
                    .digest(saltPhrase.getBytes("UTF-8")), 8);
            key = SecretKeyFactory.getInstance(ALGORITHM)
                    .generateSecret(new PBEKeySpec(secret.toCharArray()));
            params = new PBEParameterSpec(salt, ITERATIONS);
        } catch (Exception e) {
            throw new EncryptionException("cannot set up " + ALGORITHM, e);
        }
    }

    public String encrypt(String plain) throws EncryptionException {
        try {
            Cipher c = Cipher.getInstance(ALGORITHM);
            c.init(Cipher.ENCRYPT_MODE, key, params);
            // UTF-8 on both sides lets non-ASCII text survive a round trip through encrypt and
            // decrypt.
            return Base64.getEncoder().encodeToString(c.doFinal(plain.getBytes("UTF-8")));
        } catch (Exception e) {
            throw new EncryptionException("cannot encrypt", e);
        }
    }

    public String decrypt(String encrypted) throws EncryptionException {
        try {
            Cipher c = Cipher.getInstance(ALGORITHM);
            c.init(Cipher.DECRYPT_MODE, key, params);
            // Bad Base64, a wrong key or bad padding all end in the catch below as
            // EncryptionException.
            return new String(c.doFinal(Base64.getDecoder().decode(encrypted)), "UTF-8");
        } catch (Exception e) {
            throw new EncryptionException("cannot decrypt", e);
        }
    }
}
