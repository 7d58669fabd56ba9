/*
 * Three read-only getters: an implementation carries both the IP and the NSAP address, even though
 * only the type chooses between them.
 */
package sellatix.cms.model.ucp;

import sellatix.cms.model.IIpAddr;

/**
 * A transport network assigned address: its type (an eTnaType value) with an IP and an NSAP
 * address, of which the type says which one counts.
 */
public interface ITnaAddr {
  public int getType();
  public IIpAddr getIpAddr();
  public INsapAddr getNsapAddr();
}
