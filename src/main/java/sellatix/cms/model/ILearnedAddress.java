/*
 * A learned MAC address with its interface index and VLAN id, and a flag marking the last address.
 */
package sellatix.cms.model;

/**
 * The learned address as the model and the UI call it; LearnedAddress implements it.
 */
public interface ILearnedAddress {
    public int getIfIndex();

    public byte[] getMacAddress();

    public short getVlanId();

    public boolean isLastAddress();
}
