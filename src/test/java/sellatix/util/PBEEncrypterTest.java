/*
 * Round-trips a value through one PBEEncrypter and checks that the ciphertext does not contain the
 * plaintext. An encrypter with the same salt phrase but another secret must throw
 * EncryptionException, and RouterUtil.decrypt returns a stored value that is not encrypted
 * unchanged.
 */
package sellatix.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import org.junit.Test;

public class PBEEncrypterTest {

    @Test
    public void decryptsWhatItEncryptedAndRefusesAnotherSecret() throws EncryptionException {
        PBEEncrypter e = new PBEEncrypter("salt phrase", "secret");
        String enc = e.encrypt("db password");
        assertFalse(enc.contains("db password"));
        assertEquals("db password", e.decrypt(enc));
        try {
            new PBEEncrypter("salt phrase", "other").decrypt(enc);
            fail("decrypted with the wrong secret");
        } catch (EncryptionException expected) {
        }
        // A stored value that is not encrypted comes back as stored.
        assertEquals("plain", RouterUtil.decrypt("plain", "user"));
    }
}
