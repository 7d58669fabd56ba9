/*
 * Converts TNA addresses between the ITnaAddr interface and the IDL sTnaAddr struct. The type goes
 * through eTnaType, the IP part through IpAddrFactory and the NSAP part through NsapAddrFactory.
 */
package sellatix.cms.model.ucp;

import sellatix.cms.idl.Ucp.eTnaType;
import sellatix.cms.idl.Ucp.sTnaAddr;
import sellatix.cms.model.IpAddrFactory;

public class TnaAddrFactory {
  
  private TnaAddrFactory() {    
  }
  
  /**
   * Both sub-addresses are converted whatever the type value is.
   */
  public static sTnaAddr getTnaAddr(ITnaAddr iAddr) {
    return new sTnaAddr(eTnaType.from_int(iAddr.getType()), IpAddrFactory.getIpAddr(iAddr.getIpAddr()),
      NsapAddrFactory.getNsapAddr(iAddr.getNsapAddr()));
  }

  public static ITnaAddr getITnaAddr(sTnaAddr sAddr) {
    return new TnaAddr(sAddr.type.value(), IpAddrFactory.getIIpAddr(sAddr.ipAddr),
      NsapAddrFactory.getINsapAddr(sAddr.nsap));
  }
  
  public static ITnaAddr[] getITnaAddrArray(sTnaAddr[] sAddrs) {
    ITnaAddr[] iAddrs = new ITnaAddr[sAddrs.length];
    for (int i = 0; i < sAddrs.length; iAddrs[i] = getITnaAddr(sAddrs[i++]));
    return iAddrs;
  }
  
  public static sTnaAddr[] getTnaAddrArray(ITnaAddr[] iAddrs) {
    sTnaAddr[] sAddrs = new sTnaAddr[iAddrs.length];
    for (int i = 0; i < iAddrs.length; sAddrs[i] = getTnaAddr(iAddrs[i++]));
    return sAddrs;
  }
}
