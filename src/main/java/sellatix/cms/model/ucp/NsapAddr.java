/*
 * Holds one byte array set at construction; a null array is kept as given and returned as null.
 */
package sellatix.cms.model.ucp;

/**
 * An OSI network service access point address; the array is stored and returned without copying.
 */
public class NsapAddr implements INsapAddr {
  private byte[] addr;

  public NsapAddr(byte[] addr) {
    this.addr = addr;
  }

  public byte[] getAddr() { return addr; }
}
