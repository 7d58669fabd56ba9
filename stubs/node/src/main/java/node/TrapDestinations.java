package node;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Node.sSnmpTrapDestination;

/**
 * The stand-in node's SNMP trap destinations (Node.General), kept by their address as they are
 * set and deleted; the clients are told of each change as one of the node's own attributes.
 * Written for this project to try the client on loopback; it sends no trap.
 */
public class TrapDestinations {

    private final Changes changes;
    private final List<sSnmpTrapDestination> destinations = new ArrayList<sSnmpTrapDestination>();

    public TrapDestinations(Changes changes) {
        this.changes = changes;
    }

    public synchronized sSnmpTrapDestination[] snmpTrapDestinations() {
        return destinations.toArray(new sSnmpTrapDestination[destinations.size()]);
    }

    /** Adds the destination, or changes the one of its address. */
    public synchronized void setSnmpTrapDestination(sSnmpTrapDestination destination) {
        int i = find(destination.ipAddress);
        if (i < 0) {
            destinations.add(destination);
        } else {
            destinations.set(i, destination);
        }
        changes.changed(ObjectType.ObjectSystem, 0);
    }

    public synchronized void deleteSnmpTrapDestination(sIpAddr address) {
        int i = find(address);
        if (i >= 0) {
            destinations.remove(i);
        }
        changes.changed(ObjectType.ObjectSystem, 0);
    }

    private int find(sIpAddr address) {
        for (int i = 0; i < destinations.size(); i++) {
            if (Arrays.equals(destinations.get(i).ipAddress.addr, address.addr)) {
                return i;
            }
        }
        return -1;
    }
}
