/*
 * A checked exception that carries a message and the cause of a failed encryption step.
 */
package sellatix.util;

/**
 * Encrypting or decrypting a value failed.
 */
public class EncryptionException extends Exception {

    public EncryptionException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
