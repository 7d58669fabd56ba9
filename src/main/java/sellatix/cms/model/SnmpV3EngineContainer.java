/*
 * A read-only holder for an SNMPv3 engine: its engine id bytes with a separate length, and its
 * boot count.
 */
package sellatix.cms.model;

/**
 * An SNMPv3 engine as the SNMP panes keep it: the engine id with its length in octets, and
 * the engine's boot count.
 */
public class SnmpV3EngineContainer {

    private byte[] contextEngID;
    private int contextEngIDLength;
    private int engineBoots;

    /**
     * Keeps the array reference itself, so changes made to it by the caller show through
     * getContextEngID.
     */
    public SnmpV3EngineContainer(byte[] contextEngID, int contextEngIDLength, int engineBoots) {
        this.contextEngID = contextEngID;
        this.contextEngIDLength = contextEngIDLength;
        this.engineBoots = engineBoots;
    }

    public byte[] getContextEngID() {
        return contextEngID;
    }

    public int getContextEngIDLength() {
        return contextEngIDLength;
    }

    public int getEngineBoots() {
        return engineBoots;
    }
}
