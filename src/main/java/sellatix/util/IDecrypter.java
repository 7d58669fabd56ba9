/*
 * A single-method contract that decrypts a stored value, failing with EncryptionException.
 */
package sellatix.util;

/**
 * Turns a stored encrypted value back into its plain text.
 */
public interface IDecrypter {

    String decrypt(String encrypted) throws EncryptionException;
}
