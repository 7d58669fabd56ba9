/*
 * Converts routing table entries between the IDL struct sRouteEntry and the IRouteEntry interface,
 * in both directions and for arrays. Addresses go through IpAddrFactory, while mask length, usage
 * and interface name are copied as they are. The array versions convert element by element,
 * keeping the order.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Node.sRouteEntry;

public class RouteEntryFactory {
    /**
     * The private constructor leaves only static use.
     */
    private RouteEntryFactory() {}
    
    // IRouteEntry to sRouteEntry
    static public sRouteEntry getRouteEntry(IRouteEntry ire) {
        return new sRouteEntry(IpAddrFactory.getIpAddr(ire.getDestAddr()),
                               ire.getMaskLength(),
                               IpAddrFactory.getIpAddr(ire.getGateway()),
                               ire.getUsage(),
                               ire.getIfName());
        
    }
    
    // sRouteEntry to IRouteEntry
    static public IRouteEntry getIRouteEntry(sRouteEntry re) {
        return new RouteEntry(IpAddrFactory.getIIpAddr(re.destAddr),
                              re.maskLength,
                              IpAddrFactory.getIIpAddr(re.gateway),
                              re.usage,
                              re.ifName);
    }
    
    // sRouteEntry[] to IRouteEntry[]
    static public IRouteEntry[] getIRouteEntryArray(sRouteEntry[] res) {
        // The result has the same length as the input; a null array throws NullPointerException.
        IRouteEntry[] ire = new IRouteEntry[res.length];
        for(int i=0; i<res.length; i++) {
            ire[i] = getIRouteEntry(res[i]);
        }
        return ire;
    }
    
    // IRouteEntry[] to sRouteEntry[]
    static public sRouteEntry[] getRouteEntryArray(IRouteEntry[] ire) {
        // Mirror of getIRouteEntryArray: the output length equals the input length and order is
        // kept.
        sRouteEntry[] res = new sRouteEntry[ire.length];
        for(int i=0; i<ire.length; i++) {
            res[i] = getRouteEntry(ire[i]);
        }
        return res;
    }

}
