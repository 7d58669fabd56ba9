/*
 * Each circuit is a Circuit servant wrapped in a CircuitInfoPOATie and activated on the ORB's
 * RootPOA, and createCircuit hands back its reference. Only setCircuitId puts it in the map, under
 * the next number from lastId, so the list and lookup methods never see a circuit until then. A
 * lookup by sCircuitId also needs the id's nodeId to match this node's, or it fails with
 * xNoSuchCircuit. Changes to the map hold the Circuits lock, while edits to one circuit's sources,
 * drops and VLANs hold that circuit's own lock. deleteCircuit sends the deletion event first, then
 * frees the id and deactivates the servant on the POA.
 */
package node;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;
import org.omg.PortableServer.POAHelper;

import sellatix.cms.idl.Circuits.CircuitInfo;
import sellatix.cms.idl.Circuits.CircuitInfoHelper;
import sellatix.cms.idl.Circuits.CircuitInfoOperations;
import sellatix.cms.idl.Circuits.CircuitInfoPOATie;
import sellatix.cms.idl.Circuits.sCircuitDropInfo;
import sellatix.cms.idl.Circuits.sCircuitEnd;
import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Circuits.sCircuitInfo;
import sellatix.cms.idl.Circuits.sCircuitInfoItem;
import sellatix.cms.idl.Circuits.sUniqueCktIdPart;
import sellatix.cms.idl.Circuits.xCannotDeleteLastDrop;
import sellatix.cms.idl.Circuits.xCannotDeleteLastSource;
import sellatix.cms.idl.Circuits.xIdAlreadyPresent;
import sellatix.cms.idl.Circuits.xInvalidCircuitInfoParameters;
import sellatix.cms.idl.Circuits.xInvalidCircuitName;
import sellatix.cms.idl.Circuits.xNoSuchCircuit;
import sellatix.cms.idl.Circuits.xOnlyOneDropPerBidirCktAllowed;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.idl.Vlan.sVlanInfo;

/**
 * The stand-in node's circuits (Circuits.CircuitFactory), part of the stand-in of NodeStandIn: it
 * keeps each circuit made by createCircuit as a CircuitInfo object of its own, with its sources,
 * drops and VLANs, for as long as the stand-in runs. A circuit is listed once setCircuitId has
 * given it its unique id, and leaves the list when it is deleted; the node's clients are told of
 * both, as a node tells them: a circuit added to its circuit list (index 0), the circuit of its
 * unique id deleted.
 */
public class Circuits {
    private final ORB orb;
    private final int nodeId;
    private final Changes changes;
    /** The circuits with a unique id, by that id. */
    private final Map<Integer, Circuit> circuits = new LinkedHashMap<Integer, Circuit>();
    private int lastId;

    public Circuits(ORB orb, int nodeId, Changes changes) {
        this.orb = orb;
        this.nodeId = nodeId;
        this.changes = changes;
    }

    public synchronized CircuitInfo createCircuit(sCircuitInfo info)
        throws xInvalidCircuitInfoParameters, xInvalidCircuitName, Exception {
        if (info.circuitName == null || info.circuitName.trim().length() == 0) {
            throw new xInvalidCircuitName("A circuit needs a name");
        }
        if (info.sourceInfo.length == 0 || info.dropInfo.length == 0) {
            throw new xInvalidCircuitInfoParameters("A circuit needs a source and a drop");
        }
        Circuit c = new Circuit(info);
        POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
        c.ref = CircuitInfoHelper.narrow(poa.servant_to_reference(new CircuitInfoPOATie(c)));
        return c.ref;
    }

    public synchronized sCircuitInfoItem[] getCircuitList() {
        List<sCircuitInfoItem> l = new ArrayList<sCircuitInfoItem>();
        for (Circuit c : circuits.values()) {
            l.add(new sCircuitInfoItem(c.circuitId(), c.ref, c.info));
        }
        return l.toArray(new sCircuitInfoItem[l.size()]);
    }

    public synchronized sCircuitId[] getCircuitIdList() {
        List<sCircuitId> l = new ArrayList<sCircuitId>();
        for (Circuit c : circuits.values()) {
            l.add(c.circuitId());
        }
        return l.toArray(new sCircuitId[l.size()]);
    }

    public synchronized CircuitInfo[] getAllCircuitDefinitions() {
        List<CircuitInfo> l = new ArrayList<CircuitInfo>();
        for (Circuit c : circuits.values()) {
            l.add(c.ref);
        }
        return l.toArray(new CircuitInfo[l.size()]);
    }

    public synchronized CircuitInfo getCircuitDefinition(sCircuitId id) throws xNoSuchCircuit {
        return circuit(id).ref;
    }

    public synchronized sCircuitInfoItem getCircuitInfoItem(sCircuitId id) throws xNoSuchCircuit {
        Circuit c = circuit(id);
        return new sCircuitInfoItem(c.circuitId(), c.ref, c.info);
    }

    private Circuit circuit(sCircuitId id) throws xNoSuchCircuit {
        Circuit c = id.nodeId == nodeId ? circuits.get(id.uniquePart.uniqueId) : null;
        if (c == null) {
            throw new xNoSuchCircuit("No circuit " + id.uniquePart.uniqueId);
        }
        return c;
    }

    /** One circuit: its definition, and its unique id (0 until it has one). */
    private class Circuit implements CircuitInfoOperations {
        final sCircuitInfo info;
        CircuitInfo ref;
        int uniqueId;

        Circuit(sCircuitInfo info) {
            this.info = info;
        }

        public sCircuitInfo cktInfo() {
            return info;
        }

        public sCircuitId circuitId() {
            return new sCircuitId(nodeId, new sUniqueCktIdPart(uniqueId));
        }

        public sCircuitId setCircuitId() throws xIdAlreadyPresent {
            synchronized (Circuits.this) {
                if (uniqueId != 0) {
                    throw new xIdAlreadyPresent("The circuit has the id " + uniqueId);
                }
                uniqueId = ++lastId;
                circuits.put(uniqueId, this);
                changes.changed(eUpdateType.ObjectAddedMsg, ObjectType.ObjectCircuitList, 0);
            }
            return circuitId();
        }

        public void freeCircuitId() {
            synchronized (Circuits.this) {
                circuits.remove(uniqueId);
                uniqueId = 0;
            }
        }

        public void deleteCircuit() {
            changes.changed(eUpdateType.ObjectDeletedMsg, ObjectType.ObjectCircuit, uniqueId);
            freeCircuitId();
            try {
                POA poa = POAHelper.narrow(orb.resolve_initial_references("RootPOA"));
                poa.deactivate_object(poa.reference_to_id(ref));
            } catch (Exception e) {
                throw new org.omg.CORBA.UNKNOWN(e.toString());
            }
        }

        public synchronized void renameCircuit(String name) throws xInvalidCircuitName {
            if (name == null || name.trim().length() == 0) {
                throw new xInvalidCircuitName("A circuit needs a name");
            }
            info.circuitName = name;
        }

        public synchronized void addSource(sCircuitEnd end) {
            info.sourceInfo = add(info.sourceInfo, end);
        }

        public synchronized void delSource(sCircuitEnd end) throws xCannotDeleteLastSource {
            if (info.sourceInfo.length == 1) {
                throw new xCannotDeleteLastSource("The circuit has no other source");
            }
            info.sourceInfo = remove(info.sourceInfo, end);
        }

        public synchronized void changeSource(sCircuitEnd old, sCircuitEnd end) {
            for (int i = 0; i < info.sourceInfo.length; i++) {
                if (same(info.sourceInfo[i], old)) {
                    info.sourceInfo[i] = end;
                }
            }
        }

        public synchronized void changePrimarySrc(sCircuitEnd end) {
            info.sourceInfo[0] = end;
        }

        public synchronized void changeSecondarySrc(sCircuitEnd end) {
            if (info.sourceInfo.length > 1) {
                info.sourceInfo[1] = end;
            } else {
                info.sourceInfo = add(info.sourceInfo, end);
            }
        }

        /** A two-way circuit (direction 1) has one drop. */
        public synchronized void addDrop(sCircuitDropInfo drop) throws xOnlyOneDropPerBidirCktAllowed {
            if (info.dir.value() == 1 && info.dropInfo.length > 0) {
                throw new xOnlyOneDropPerBidirCktAllowed("A two-way circuit has one drop");
            }
            info.dropInfo = add(info.dropInfo, drop);
        }

        public synchronized void changeDrop(sCircuitDropInfo old, sCircuitDropInfo drop) {
            for (int i = 0; i < info.dropInfo.length; i++) {
                if (same(info.dropInfo[i].dropPoint, old.dropPoint)) {
                    info.dropInfo[i] = drop;
                }
            }
        }

        public synchronized void delDrop(sCircuitEnd end) throws xCannotDeleteLastDrop {
            if (info.dropInfo.length == 1) {
                throw new xCannotDeleteLastDrop("The circuit has no other drop");
            }
            List<sCircuitDropInfo> l = new ArrayList<sCircuitDropInfo>();
            for (sCircuitDropInfo d : info.dropInfo) {
                if (!same(d.dropPoint, end)) {
                    l.add(d);
                }
            }
            info.dropInfo = l.toArray(new sCircuitDropInfo[l.size()]);
        }

        public synchronized void addVlan(sVlanInfo vlan) {
            info.vlans = add(info.vlans, vlan);
        }

        public synchronized void delVlan(sVlanInfo vlan) {
            List<sVlanInfo> l = new ArrayList<sVlanInfo>();
            for (sVlanInfo v : info.vlans) {
                if (v.vlanId != vlan.vlanId) {
                    l.add(v);
                }
            }
            info.vlans = l.toArray(new sVlanInfo[l.size()]);
        }

        public synchronized void renameVlan(sVlanInfo vlan) {
            for (sVlanInfo v : info.vlans) {
                if (v.vlanId == vlan.vlanId) {
                    v.vlanName = vlan.vlanName;
                }
            }
        }

        public synchronized void updateVlanList(sVlanInfo[] vlans) {
            info.vlans = vlans;
        }
    }

    private static boolean same(sCircuitEnd a, sCircuitEnd b) {
        return a.nodeId == b.nodeId && a.portNum == b.portNum && a.stsNum == b.stsNum && a.vtNum == b.vtNum
            && a.memberNumber == b.memberNumber;
    }

    private static sCircuitEnd[] remove(sCircuitEnd[] a, sCircuitEnd end) {
        List<sCircuitEnd> l = new ArrayList<sCircuitEnd>();
        for (sCircuitEnd e : a) {
            if (!same(e, end)) {
                l.add(e);
            }
        }
        return l.toArray(new sCircuitEnd[l.size()]);
    }

    private static <T> T[] add(T[] a, T v) {
        T[] b = Arrays.copyOf(a, a.length + 1);
        b[a.length] = v;
        return b;
    }
}
