/*
 * Holds a node's secure-mode IP settings: the address, the prefix length, and the secure,
 * permanent and repeater flags.
 */
package sellatix.cms.model;

/**
 * The secure-mode IP configuration of a node as the model and the UI call it; SecureIpConfig
 * implements it.
 */
public interface ISecureIpConfig {
    public IIpAddr getIpAddress();

    public short getNetMaskPrefixLength();

    public boolean isPermanentSecureMode();

    public boolean isRepeaterMode();

    public boolean isSecureMode();

    public void setIpAddress(IIpAddr ipAddress);

    public void setMode(boolean secureMode);

    public void setNetMaskPrefixLength(short netMaskPrefixLength);

    /**
     * The flag here is named makePermanent, while setMode takes the secure mode itself.
     */
    public void setSecureMode(boolean makePermanent);
}
