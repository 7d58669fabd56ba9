/*
 * Turns a stored router password back into plain text, using the user name as both the salt phrase
 * and the secret.
 */
package sellatix.util;

/**
 * Helpers for the router login kept in the preferences.
 */
public class RouterUtil {

    private RouterUtil() {}

    /**
     * The plain text of a router password stored encrypted (by PBEEncrypter) with the user name
     * as salt phrase and secret; a value that does not decrypt is returned as stored.
     */
    public static String decrypt(String stored, String userName) {
        try {
            return new PBEEncrypter(userName, userName).decrypt(stored);
        } catch (EncryptionException e) {
            KDebug.printStackTrace(e);
            return stored;
        }
    }
}
