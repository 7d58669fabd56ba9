/*
 * An Ethernet MAC address, exposed as its raw bytes.
 */
package sellatix.cms.model;

/**
 * The ether mac addr as the model and the UI call it.
 */
public interface IEtherMacAddr {
    public byte[] getAddr();
}
