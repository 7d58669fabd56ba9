/*
 * Converts between the IDL sEtherMacAddr struct and the model's IEtherMacAddr in both directions
 * by copying the raw address; it cannot be instantiated.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.sEtherMacAddr;

/**
 * This class creates instances of sEtherMacAddr and IEtherMacAddr.
 */
public class EtherMacAddrFactory {
  private EtherMacAddrFactory() {}

  public static sEtherMacAddr getEtherMacAddr(IEtherMacAddr iface) {
    return new sEtherMacAddr(iface.getAddr());
  }

  public static IEtherMacAddr getIEtherMacAddr(sEtherMacAddr iface) {
    return new EtherMacAddr(iface.addr);
  }
}
