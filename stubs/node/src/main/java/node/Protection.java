package node;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Function;

import org.omg.CORBA.portable.ObjectImpl;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.idl.If.eIfType;
import sellatix.cms.idl.If.sInterface;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.OnsError.eProvDataError;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.SonetMedia.Pool;
import sellatix.cms.idl.SonetMedia._PoolStub;
import sellatix.cms.idl.SonetMedia.eMediumType;
import sellatix.cms.idl.SonetMedia.sPoolAttributes;
import sellatix.cms.idl.SonetTopology.Element;
import sellatix.cms.idl.SonetTopology.OnePlusOne;
import sellatix.cms.idl.SonetTopology.UnprotectedLine;
import sellatix.cms.idl.SonetTopology._ElementStub;
import sellatix.cms.idl.SonetTopology._OnePlusOneStub;
import sellatix.cms.idl.SonetTopology._UnprotectedLineStub;
import sellatix.cms.idl.SonetTopology.eDetectionGuardTimer;
import sellatix.cms.idl.SonetTopology.eElementType;
import sellatix.cms.idl.SonetTopology.eProtectionOp;
import sellatix.cms.idl.SonetTopology.eRecoveryGuardTimer;
import sellatix.cms.idl.SonetTopology.eVerifyGuardTimer;
import sellatix.cms.idl.SonetTopology.sElementData;
import sellatix.cms.idl.SonetTopology.sOnePlusOneItem;
import sellatix.cms.idl.SonetTopology.sOnePlusOneProvision;
import sellatix.cms.idl.SonetTopology.sUnprotectedLineItem;
import sellatix.cms.idl.SonetTopology.sUnprotectedLineProvision;

/**
 * The stand-in node's protection elements (SonetTopology.SonetFactory), part of the stand-in of
 * NodeStandIn, written for this project to try the client on loopback; it switches no traffic.
 * Each optical line (a port of a SONET or SDH line interface) is an unprotected line until it is
 * grouped or a BLSR ring (Rings) takes it, with its pool of paths (SonetMedia.General's pools, one a line); a 1+1 group created takes its working and protect lines, keeps its settings and the
 * protection operation last asked for (a switch of Maintenance > Protection), which tells the line
 * that carries the traffic (If.General's), and gives its lines back when it is destroyed. Each element is served as an object of its own, of the index of its
 * working line; the clients are told of each group created, changed, switched or destroyed.
 */
public class Protection {

    /** Makes the reference of an object that answers the operations of a Module.Interface of the idl package. */
    public interface Server {
        org.omg.CORBA.Object serve(String name, Object impl) throws Exception;
    }

    /** The 1+1 groups ("groups", by their working line), the elements' names ("names") and the groups' protection operations ("ops"). */
    final Map<String, Object> kept = new HashMap<String, Object>();
    private final Map<Integer, sInterface> interfaces;
    final Changes changes;
    private final Server server;
    /** The node's empty value of a type. */
    final Function<Class<?>, Object> empty;
    /** The node's BLSR rings, whose lines are no unprotected lines. */
    final Rings rings;
    /** The elements' objects, by U or O (unprotected line or 1+1) and index. */
    private final Map<String, org.omg.CORBA.Object> objects = new HashMap<String, org.omg.CORBA.Object>();

    public Protection(Map<Integer, sInterface> interfaces, Changes changes, Database database, Server server,
                      Function<Class<?>, Object> empty) {
        this.interfaces = interfaces;
        this.empty = empty;
        this.changes = changes;
        this.server = server;
        kept.put("groups", new HashMap<Integer, sOnePlusOneProvision>());
        kept.put("names", new HashMap<Integer, String>());
        kept.put("ops", new HashMap<Integer, eProtectionOp>());
        rings = new Rings(this);
        database.keep("protection", kept);
    }

    @SuppressWarnings("unchecked")
    <K, V> Map<K, V> map(String name) {
        return (Map<K, V>)kept.get(name);
    }

    /** Whether the line is a line of the node that no group or ring takes. */
    boolean unprotected(int line) {
        return interfaces.containsKey(line) && !grouped(line);
    }

    /** Whether the line is the working or protect line of a group, or a line of a ring. */
    private boolean grouped(int line) {
        for (sOnePlusOneProvision p : this.<Integer, sOnePlusOneProvision>map("groups").values()) {
            if (p.main == line || p.protect == line) {
                return true;
            }
        }
        return rings.takes(line);
    }

    public synchronized sUnprotectedLineItem[] getUnprotectedLineList() throws Exception {
        List<sUnprotectedLineItem> l = new ArrayList<sUnprotectedLineItem>();
        for (sInterface i : interfaces.values()) {
            if (i.ifType == eIfType.SONET_LINE && !grouped(i.portIndex)) {
                l.add(new sUnprotectedLineItem(line(i.portIndex), data(i.portIndex, eElementType.UNPROTECTED_LINE),
                                               new sUnprotectedLineProvision(i.portIndex), pool(i.portIndex), i.portIndex));
            }
        }
        return l.toArray(new sUnprotectedLineItem[l.size()]);
    }

    public synchronized sOnePlusOneItem[] getOnePlusOneList() throws Exception {
        List<sOnePlusOneItem> l = new ArrayList<sOnePlusOneItem>();
        for (sOnePlusOneProvision p : this.<Integer, sOnePlusOneProvision>map("groups").values()) {
            l.add(new sOnePlusOneItem(group(p.main), data(p.main, eElementType.ONE_PLUS_ONE), p, pool(p.main), p.main));
        }
        return l.toArray(new sOnePlusOneItem[l.size()]);
    }

    /** The element of the index: the group or unprotected line of its working line. */
    public synchronized Element getElement(int index) throws Exception {
        boolean group = map("groups").containsKey(index);
        if (!group && !unprotected(index)) {
            throw new xProvisionError("No element " + index, eProvDataError.from_int(0));
        }
        return stub(new _ElementStub(), group ? group(index) : line(index));
    }

    /** A 1+1 group of the two unprotected lines, of the name given. */
    public OnePlusOne createOnePlusOne(sOnePlusOneProvision provision, String name) throws Exception {
        OnePlusOne o;
        synchronized (this) {
            for (int line : new int[] { provision.main, provision.protect }) {
                if (!unprotected(line) || provision.main == provision.protect) {
                    throw new xProvisionError("Line " + line + " is no unprotected line", eProvDataError.from_int(0));
                }
            }
            this.<Integer, sOnePlusOneProvision>map("groups").put(provision.main, provision);
            this.<Integer, String>map("names").put(provision.main, name);
            this.<Integer, eProtectionOp>map("ops").put(provision.main, eProtectionOp.from_int(eProtectionOp._CLEAR));
            o = group(provision.main);
        }
        changes.changed(eUpdateType.ObjectAddedMsg, ObjectType.ObjectTopologyElementList, 0);
        return o;
    }

    /**
     * If.General: whether the line carries the traffic. A group's protect line does while the
     * group is switched to it (a manual or forced switch to protect, or its working line locked
     * out), its working line otherwise; a line of no group does.
     */
    public synchronized boolean getLineCurrentlyActive(int index) throws xNoSuchInterface {
        if (!interfaces.containsKey(index)) {
            throw new xNoSuchInterface("No line " + index);
        }
        for (Map.Entry<Integer, sOnePlusOneProvision> g : this.<Integer, sOnePlusOneProvision>map("groups").entrySet()) {
            if (g.getValue().main == index || g.getValue().protect == index) {
                int op = this.<Integer, eProtectionOp>map("ops").get(g.getKey()).value();
                boolean onProtect = op == eProtectionOp._MANUAL_SWITCH_TO_PROTECT || op == eProtectionOp._FORCE_SWITCH_TO_PROTECT
                    || op == eProtectionOp._LOCKOUT_OF_WORKING;
                return (g.getValue().protect == index) == onProtect;
            }
        }
        return true;
    }

    /** SonetMedia.General's pools: one a line, of the line's index, for its paths. */
    public synchronized sPoolAttributes[] getSonetPools() throws Exception {
        List<sPoolAttributes> l = new ArrayList<sPoolAttributes>();
        for (sInterface i : interfaces.values()) {
            if (i.ifType == eIfType.SONET_LINE) {
                sPoolAttributes a = (sPoolAttributes)empty.apply(sPoolAttributes.class);
                a.poolRef = pool(i.portIndex);
                a.objIndex = i.portIndex;
                a.mediumType = (eMediumType)empty.apply(eMediumType.class);
                l.add(a);
            }
        }
        return l.toArray(new sPoolAttributes[l.size()]);
    }

    Pool pool(int index) throws Exception {
        return stub(new _PoolStub(), object("P" + index, "SonetMedia.Pool", new Paths(index)));
    }

    /** A line's pool of paths. */
    public class Paths {
        private final int index;

        Paths(int index) {
            this.index = index;
        }

        public int objIndex() {
            return index;
        }

        public int getPortIndex() {
            return index;
        }
    }

    /** Tells the clients that the node's lines changed (a card provisioned or deleted): their pools, then their elements. */
    public void linesChanged() {
        changes.changed(eUpdateType.ObjectAddedMsg, ObjectType.ObjectSonetPoolList, 0);
        changes.changed(eUpdateType.ObjectAddedMsg, ObjectType.ObjectTopologyElementList, 0);
    }

    private sElementData data(int index, eElementType type) {
        String name = this.<Integer, String>map("names").get(index);
        return new sElementData(name == null ? "" : name, type);
    }

    private UnprotectedLine line(int index) throws Exception {
        return stub(new _UnprotectedLineStub(), object("U" + index, "SonetTopology.UnprotectedLine", new Line(index)));
    }

    private OnePlusOne group(int index) throws Exception {
        return stub(new _OnePlusOneStub(), object("O" + index, "SonetTopology.OnePlusOne", new Group(index)));
    }

    org.omg.CORBA.Object object(String key, String name, Object impl) throws Exception {
        if (!objects.containsKey(key)) {
            objects.put(key, server.serve(name, impl));
        }
        return objects.get(key);
    }

    /** The stub of the element's type over the object's reference. */
    static <T extends ObjectImpl> T stub(T stub, org.omg.CORBA.Object ref) {
        stub._set_delegate(((ObjectImpl)ref)._get_delegate());
        return stub;
    }

    /** An element's name and type. */
    public abstract class Named {
        final int index;

        Named(int index) {
            this.index = index;
        }

        public String name() {
            synchronized (Protection.this) {
                return data(index, type()).name;
            }
        }

        public void name(String name) {
            synchronized (Protection.this) {
                Protection.this.<Integer, String>map("names").put(index, name);
            }
        }

        public abstract eElementType type();

        public Pool pool() throws Exception {
            synchronized (Protection.this) {
                return Protection.this.pool(index);
            }
        }
    }

    /** An unprotected line. */
    public class Line extends Named {
        Line(int index) {
            super(index);
        }

        public eElementType type() {
            return eElementType.UNPROTECTED_LINE;
        }

        public sUnprotectedLineProvision provision() {
            return new sUnprotectedLineProvision(index);
        }

        public boolean isPoolless() {
            return false;
        }
    }

    /** A 1+1 group: its settings, as they are set, its protection operation, its end. */
    public class Group extends Named {
        Group(int index) {
            super(index);
        }

        public eElementType type() {
            return eElementType.ONE_PLUS_ONE;
        }

        public sOnePlusOneProvision provision() throws xProvisionError {
            synchronized (Protection.this) {
                sOnePlusOneProvision p = Protection.this.<Integer, sOnePlusOneProvision>map("groups").get(index);
                if (p == null) {
                    throw new xProvisionError("No 1+1 group " + index, eProvDataError.from_int(0));
                }
                return p;
            }
        }

        public eProtectionOp protectionOp() {
            synchronized (Protection.this) {
                return Protection.this.<Integer, eProtectionOp>map("ops").get(index);
            }
        }

        public void setProtectionOp(eProtectionOp op) {
            synchronized (Protection.this) {
                Protection.this.<Integer, eProtectionOp>map("ops").put(index, op);
            }
            changes.changed(ObjectType.ObjectTopologyElement, index);
        }

        public void setReversion(sRevertiveBehavior reversion) throws xProvisionError {
            provision().reversion = reversion;
            changed();
        }

        public void setBidirectional(boolean bidirectional) throws xProvisionError {
            provision().bidirectional = bidirectional;
            changed();
        }

        public void setVerifyGuardTimer(eVerifyGuardTimer timer) throws xProvisionError {
            provision().vgTimer = timer;
            changed();
        }

        public void setRecoveryGuardTimer(eRecoveryGuardTimer timer) throws xProvisionError {
            provision().rgTimer = timer;
            changed();
        }

        public void setDetectionGuardTimer(eDetectionGuardTimer timer) throws xProvisionError {
            provision().dgTimer = timer;
            changed();
        }

        /** Tells the clients that the group's settings changed. */
        private void changed() {
            changes.changed(ObjectType.ObjectTopologyElement, index);
        }

        /** Ends the group; its lines are unprotected again. */
        public void destroy() {
            synchronized (Protection.this) {
                Protection.this.<Integer, sOnePlusOneProvision>map("groups").remove(index);
                Protection.this.<Integer, eProtectionOp>map("ops").remove(index);
            }
            changes.changed(eUpdateType.ObjectAddedMsg, ObjectType.ObjectTopologyElementList, 0);
        }
    }
}
