/*
 * Converts NSAP addresses between the INsapAddr interface and the IDL sNsapAddr struct by passing
 * the addr value across, one at a time or element by element for arrays.
 */
package sellatix.cms.model.ucp;

import sellatix.cms.idl.Ucp.sNsapAddr;

public class NsapAddrFactory {
  
  private NsapAddrFactory() {    
  }
  
  public static sNsapAddr getNsapAddr(INsapAddr iAddr) {
    return new sNsapAddr(iAddr.getAddr());
  }

  public static INsapAddr getINsapAddr(sNsapAddr sAddr) {
    return new NsapAddr(sAddr.addr);
  }
  
  public static INsapAddr[] getINsapAddrArray(sNsapAddr[] sAddrs) {
    INsapAddr[] iAddrs = new INsapAddr[sAddrs.length];
    // The left slot is fixed before i++ runs, so element i of the input lands in slot i.
    for (int i = 0; i < sAddrs.length; iAddrs[i] = getINsapAddr(sAddrs[i++]));
    return iAddrs;
  }
  
  public static sNsapAddr[] getNsapAddrArray(INsapAddr[] iAddrs) {
    sNsapAddr[] sAddrs = new sNsapAddr[iAddrs.length];
    for (int i = 0; i < iAddrs.length; sAddrs[i] = getNsapAddr(iAddrs[i++]));
    return sAddrs;
  }
}
