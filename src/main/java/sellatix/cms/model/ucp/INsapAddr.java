/*
 * Gives the address as a raw byte array, whose length is not fixed by this interface.
 */
package sellatix.cms.model.ucp;

/**
 * An OSI network service access point address.
 */
public interface INsapAddr {
  public byte[] getAddr();
}
