package node;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.omg.CORBA.portable.ObjectImpl;

import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Circuits.sUniqueCktIdPart;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.sIpAddr;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.idl.If.sInterface;
import sellatix.cms.idl.Node.sDccOspfArea;
import sellatix.cms.idl.OSI.sSubnet;
import sellatix.cms.idl.SonetMedia.sOverheadTerm;
import sellatix.cms.idl.SonetTopology.OverheadTermination;
import sellatix.cms.idl.SonetTopology._OverheadTerminationStub;
import sellatix.cms.idl.SonetTopology.sOverheadTermItem;
import sellatix.cms.idl.SonetTopology.xBusy;
import sellatix.cms.idl.SonetTopology.xInvalidOverheadTerm;

/**
 * The stand-in node's overhead terminations (SonetTopology.OverheadFactory), part of the stand-in
 * of NodeStandIn, written for this project to try the client on loopback; it carries no data
 * communication. A termination (an SDCC's, an LDCC's) takes an overhead channel of one of the
 * node's lines, one termination a channel, and keeps its circuit, its OSPF and its far end's
 * foreignness until it is destroyed; each is served as an object of its own, numbered from 1, and
 * the clients are told of each termination made or destroyed. Each termination is a row of the
 * node's OSPF areas of its DCCs (Node.NetworkConfig's), of its line, in the backbone area until
 * its area is set. A termination made with OSI has its subnet on the node's OSI router (OsiRouters).
 */
public class OverheadTerms {

    /** The terminations' terms ("terms"), circuits ("circuits"), OSPF ("ospf"), foreign far ends ("foreign") and OSPF areas ("areas"), by index. */
    final Map<String, Object> kept = new HashMap<String, Object>();
    private final Map<Integer, sInterface> interfaces;
    private final Changes changes;
    private final Protection.Server server;
    private final OsiRouters osi;
    private final int nodeId;
    private final Map<Integer, org.omg.CORBA.Object> objects = new HashMap<Integer, org.omg.CORBA.Object>();

    public OverheadTerms(Map<Integer, sInterface> interfaces, int nodeId, Changes changes, Database database,
                         Protection.Server server, OsiRouters osi) {
        this.interfaces = interfaces;
        this.osi = osi;
        this.nodeId = nodeId;
        this.changes = changes;
        this.server = server;
        for (String name : new String[] { "terms", "circuits", "ospf", "foreign", "areas" }) {
            kept.put(name, new HashMap<Integer, Object>());
        }
        database.keep("overheadTerms", kept);
    }

    @SuppressWarnings("unchecked")
    private <V> Map<Integer, V> map(String name) {
        return (Map<Integer, V>)kept.get(name);
    }

    /**
     * A termination of the channel, of the circuit given, or of one the node picks (its own id and
     * the termination's index) where the circuit's node is -1; a channel of no line of the node,
     * or one already terminated, is refused.
     */
    public OverheadTermination createOverheadTerm(sCircuitId circuit, sOverheadTerm term) throws Exception {
        return termination(create(circuit, term));
    }

    /**
     * A termination of the channel, as createOverheadTerm makes it, with the subnet created on its router; where the
     * subnet is refused (its router is none, the channel has one), the termination is ended again.
     */
    public OverheadTermination createOverheadTermWithOsi(sCircuitId circuit, sOverheadTerm term, sSubnet subnet) throws Exception {
        int index = create(circuit, term);
        try {
            osi.createSubnet(subnet);
        } catch (Exception e) {
            new Termination(index).destroy();
            throw e;
        }
        return termination(index);
    }

    /** Keeps a new termination (createOverheadTerm), and tells the clients; its index. */
    private int create(sCircuitId circuit, sOverheadTerm term) throws Exception {
        int index = 1;
        synchronized (this) {
            if (!interfaces.containsKey(term.channel.lineIfIndex)) {
                throw new xInvalidOverheadTerm("No line " + term.channel.lineIfIndex);
            }
            for (sOverheadTerm t : this.<sOverheadTerm>map("terms").values()) {
                if (t.channel.lineIfIndex == term.channel.lineIfIndex && t.channel.type == term.channel.type) {
                    throw new xBusy("The channel is terminated", false);
                }
            }
            while (map("terms").containsKey(index)) {
                index++;
            }
            map("terms").put(index, term);
            map("circuits").put(index, circuit.nodeId == -1 ? new sCircuitId(nodeId, new sUniqueCktIdPart(index)) : circuit);
            map("ospf").put(index, Boolean.TRUE);
            map("foreign").put(index, Boolean.FALSE);
            map("areas").put(index, new sIpAddr(new byte[4]));
        }
        changes.changed(eUpdateType.ObjectAddedMsg, ObjectType.ObjectOverheadTermList, 0);
        changes.changed(ObjectType.ObjectSystem, 1);
        return index;
    }

    public synchronized sDccOspfArea[] dccOspfAreaIdTable() {
        List<sDccOspfArea> l = new ArrayList<sDccOspfArea>();
        for (Map.Entry<Integer, sOverheadTerm> t : this.<sOverheadTerm>map("terms").entrySet()) {
            l.add(new sDccOspfArea(t.getValue().channel.lineIfIndex, this.<sIpAddr>map("areas").get(t.getKey())));
        }
        return l.toArray(new sDccOspfArea[l.size()]);
    }

    /** Sets the area of each termination of a row's line, and tells the clients. */
    public void setDccOspfAreaId(sDccOspfArea[] areas) {
        synchronized (this) {
            for (sDccOspfArea a : areas) {
                for (Map.Entry<Integer, sOverheadTerm> t : this.<sOverheadTerm>map("terms").entrySet()) {
                    if (t.getValue().channel.lineIfIndex == a.dccIndex) {
                        map("areas").put(t.getKey(), a.areaId);
                    }
                }
            }
        }
        changes.changed(ObjectType.ObjectSystem, 1);
    }

    public synchronized sOverheadTermItem[] overheadTermItemList() throws Exception {
        List<sOverheadTermItem> l = new ArrayList<sOverheadTermItem>();
        for (int index : this.<sOverheadTerm>map("terms").keySet()) {
            l.add(new sOverheadTermItem(termination(index), index, this.<sCircuitId>map("circuits").get(index),
                                        this.<sOverheadTerm>map("terms").get(index)));
        }
        return l.toArray(new sOverheadTermItem[l.size()]);
    }

    private synchronized OverheadTermination termination(int index) throws Exception {
        if (!objects.containsKey(index)) {
            objects.put(index, server.serve("SonetTopology.OverheadTermination", new Termination(index)));
        }
        _OverheadTerminationStub stub = new _OverheadTerminationStub();
        stub._set_delegate(((ObjectImpl)objects.get(index))._get_delegate());
        return stub;
    }

    /** A termination: its index, circuit, term, OSPF, far end, its end. */
    public class Termination {
        private final int index;

        Termination(int index) {
            this.index = index;
        }

        public int objIndex() {
            return index;
        }

        public sCircuitId circuitId() {
            synchronized (OverheadTerms.this) {
                return OverheadTerms.this.<sCircuitId>map("circuits").get(index);
            }
        }

        public void circuitId(sCircuitId circuit) {
            set("circuits", circuit);
        }

        public sOverheadTerm term() {
            synchronized (OverheadTerms.this) {
                return OverheadTerms.this.<sOverheadTerm>map("terms").get(index);
            }
        }

        public boolean isOspfEnable() {
            synchronized (OverheadTerms.this) {
                return Boolean.TRUE.equals(map("ospf").get(index));
            }
        }

        public void setOspfEnable(boolean enable) {
            set("ospf", enable);
        }

        public boolean isFarEndForeign() {
            synchronized (OverheadTerms.this) {
                return Boolean.TRUE.equals(map("foreign").get(index));
            }
        }

        public void setFarEndIsForeign(boolean foreign) {
            set("foreign", foreign);
        }

        /** Sets the termination's value of the name, and tells the clients. */
        private void set(String name, Object value) {
            synchronized (OverheadTerms.this) {
                if (map("terms").containsKey(index)) {
                    map(name).put(index, value);
                }
            }
            changes.changed(ObjectType.ObjectOverheadTerm, index);
        }

        /** Ends the termination; its channel is free again. */
        public void destroy() {
            synchronized (OverheadTerms.this) {
                for (Object m : kept.values()) {
                    ((Map<?, ?>)m).remove(index);
                }
            }
            changes.changed(eUpdateType.ObjectAddedMsg, ObjectType.ObjectOverheadTermList, 0);
            changes.changed(ObjectType.ObjectSystem, 1);
        }
    }
}
