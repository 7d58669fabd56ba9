package sellatix.cms.ui.shelf.snmp;

import sellatix.cms.idl.Node.sSnmpTrapDestination;
import sellatix.cms.model.IpAddrFactory;
import sellatix.util.InetUtil;

import java.util.Comparator;

//////////////////////////////////////////////////
// class SnmpComparator
//////////////////////////////////////////////////

/**
 *  Compares sSnmpTrapDestinations.
 */
public class SnmpComparator implements Comparator {

    public int compare(Object a, Object b)
    {
	return getName(a).compareTo(getName(b));
    }

    private String getName(Object a)
    {
	// The cast requires sSnmpTrapDestination arguments; any other type throws ClassCastException.
	return InetUtil.makeDottedString(IpAddrFactory.getIIpAddr(((sSnmpTrapDestination) a).ipAddress));
    }
}
