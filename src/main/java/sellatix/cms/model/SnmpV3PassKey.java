/*
 * A read-only holder for an SNMPv3 user key: its bytes and length, its password, and a
 * regeneration flag.
 */
package sellatix.cms.model;

/**
 * An SNMPv3 authentication or privacy key of a user: the key with its length, the password it
 * is made from, and whether the node is to make the key again from the password.
 */
public class SnmpV3PassKey {

    private byte[] key;
    private int keyLen;
    private String pwd;
    private boolean regenKey;

    /**
     * Stores the key array and password as given. Nothing here checks that keyLen matches
     * key.length.
     */
    public SnmpV3PassKey(byte[] key, int keyLen, String pwd, boolean regenKey) {
        this.key = key;
        this.keyLen = keyLen;
        this.pwd = pwd;
        this.regenKey = regenKey;
    }

    public byte[] getKey() {
        return key;
    }

    public int getKeyLen() {
        return keyLen;
    }

    public String getPwd() {
        return pwd;
    }

    public boolean getRegenKey() {
        return regenKey;
    }
}
