/*
 * Converts an OSPF virtual link between the IOspfVLink model interface and the IDL
 * sOspfVirtualLink struct, in both directions and field by field. The neighbour address goes
 * through IpAddrFactory, and the auth type goes through the IDL enum's from_int and value(), so a
 * round trip keeps the same int. The private constructor means the class only offers static
 * methods.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Node.eOspfAuthType;
import sellatix.cms.idl.Node.sOspfVirtualLink;

public class OspfVLinkFactory {

    private OspfVLinkFactory() { }

    public static sOspfVirtualLink getOspfVLink(IOspfVLink l) {
        return new sOspfVirtualLink (
            IpAddrFactory.getIpAddr(l.getNeighbor()),
            l.getTransitDelay(),
            l.getRetransitInterval(),
            l.getHelloInterval(),
            l.getDeadInterval(),
            eOspfAuthType.from_int(l.getAuthType()),
            l.getAuthKey()
            );
    }

    public static IOspfVLink getIOspfVLink(sOspfVirtualLink l) {
        return new OspfVLink(
            IpAddrFactory.getIIpAddr(l.neighbor),
            l.transitDelay,
            l.retransitInterval,
            l.helloInterval,
            l.deadInterval,
            l.authType.value(),
            l.authKey
            );
    }
}
