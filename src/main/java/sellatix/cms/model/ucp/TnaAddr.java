/*
 * Holds a type code and the IP and NSAP addresses exactly as given at construction. It keeps both
 * addresses whatever the type says, and either of them may be null if it was passed that way.
 */
package sellatix.cms.model.ucp;

import sellatix.cms.model.IIpAddr;

/**
 * A transport network assigned address, as held by the model.
 */
public class TnaAddr implements ITnaAddr {
  private int type;
  private IIpAddr ipAddr;
  private INsapAddr nsapAddr;

  public TnaAddr(int type, IIpAddr ipAddr, INsapAddr nsapAddr) {
    this.type = type;
    this.ipAddr = ipAddr;
    this.nsapAddr = nsapAddr;
  }

  public int getType() { return type; }
  public IIpAddr getIpAddr() { return ipAddr; }
  public INsapAddr getNsapAddr() { return nsapAddr; }
}
