package node;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.IntStream;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.Event.eUpdateType;
import sellatix.cms.idl.OnsError.eProvDataError;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.SonetMedia.Pool;
import sellatix.cms.idl.SonetTopology.Blsr;
import sellatix.cms.idl.SonetTopology._BlsrStub;
import sellatix.cms.idl.SonetTopology.eBlsrChannelState;
import sellatix.cms.idl.SonetTopology.eBlsrProtectionOp;
import sellatix.cms.idl.SonetTopology.eElementType;
import sellatix.cms.idl.SonetTopology.sBlsrItem;
import sellatix.cms.idl.SonetTopology.sBlsrProvision;
import sellatix.cms.idl.SonetTopology.sBlsrProvisionHolder;
import sellatix.cms.idl.SonetTopology.sBlsrProtectionOp;
import sellatix.cms.idl.SonetTopology.sElementData;

/**
 * The stand-in node's BLSR rings (SonetTopology.SonetFactory's), part of the stand-in of
 * NodeStandIn beside its protection elements (Protection), written for this project to try the
 * client on loopback; it switches no traffic and learns no other node of a ring. A ring created
 * takes its west and east lines (and a four-fiber ring's protect lines) from the unprotected
 * lines, keeps its settings and the switch operation last asked for on each of its sides (east,
 * west: Maintenance > BLSR's, none at first) as they are set, each side's protect channels
 * active under a forced or manual switch, idle else, and gives its lines back when it is
 * destroyed; each ring is served as an object of its own, of the index of its east line, with its
 * lines' pools; the clients are told of each ring created, changed or destroyed.
 */
public class Rings {

    private final Protection protection;

    /**
     * Keeps the rings' settings ("rings"), types ("ringTypes") and switch operations ("ringOps", east and
     * west), by east line, among the protection's.
     */
    Rings(Protection protection) {
        this.protection = protection;
        protection.kept.put("rings", new HashMap<Integer, sBlsrProvision>());
        protection.kept.put("ringTypes", new HashMap<Integer, eElementType>());
        protection.kept.put("ringOps", new HashMap<Integer, sBlsrProtectionOp[]>());
    }

    private Map<Integer, sBlsrProvision> rings() {
        return protection.map("rings");
    }

    /** The lines of the ring's settings: west and east, and their protect lines in a four-fiber ring. */
    private static int[] lines(sBlsrProvision p, eElementType type) {
        return type.value() == eElementType._BLSR_4_WIRE ? new int[] { p.westPort, p.eastPort, p.westProtectPort, p.eastProtectPort }
            : new int[] { p.westPort, p.eastPort };
    }

    /** Whether the line is one of a ring's; the caller holds the protection's lock. */
    boolean takes(int line) {
        for (Map.Entry<Integer, sBlsrProvision> r : rings().entrySet()) {
            if (IntStream.of(lines(r.getValue(), protection.<Integer, eElementType>map("ringTypes").get(r.getKey()))).anyMatch(l -> l == line)) {
                return true;
            }
        }
        return false;
    }

    /** A ring of the type on the settings' lines, each an unprotected line of its own. */
    public Blsr createBlsr(sBlsrProvisionHolder holder, eElementType type) throws Exception {
        sBlsrProvision p = holder.value;
        Blsr b;
        synchronized (protection) {
            int[] lines = lines(p, type);
            for (int line : lines) {
                if (!protection.unprotected(line) || IntStream.of(lines).distinct().count() < lines.length) {
                    throw new xProvisionError("Line " + line + " is no unprotected line of its own", eProvDataError.from_int(0));
                }
            }
            rings().put(p.eastPort, p);
            protection.<Integer, eElementType>map("ringTypes").put(p.eastPort, type);
            sBlsrProtectionOp none = (sBlsrProtectionOp)protection.empty.apply(sBlsrProtectionOp.class);
            protection.<Integer, sBlsrProtectionOp[]>map("ringOps").put(p.eastPort, new sBlsrProtectionOp[] { none, none });
            b = ring(p.eastPort);
        }
        protection.changes.changed(eUpdateType.ObjectAddedMsg, ObjectType.ObjectTopologyElementList, 0);
        return b;
    }

    public sBlsrItem[] getBlsrList() throws Exception {
        synchronized (protection) {
            List<sBlsrItem> l = new ArrayList<sBlsrItem>();
            for (sBlsrProvision p : rings().values()) {
                sBlsrItem i = (sBlsrItem)protection.empty.apply(sBlsrItem.class);
                i.element = ring(p.eastPort);
                i.elementData = new sElementData(p.ringName, protection.<Integer, eElementType>map("ringTypes").get(p.eastPort));
                i.provision = p;
                i.eastMain = pool(i.eastMainPoolIndex = p.eastPort);
                i.westMain = pool(i.westMainPoolIndex = p.westPort);
                i.eastProtect = pool(i.eastProtectPoolIndex = p.eastProtectPort);
                i.westProtect = pool(i.westProtectPoolIndex = p.westProtectPort);
                sBlsrProtectionOp[] ops = protection.<Integer, sBlsrProtectionOp[]>map("ringOps").get(p.eastPort);
                i.eastProtectionOp = ops[0];
                i.westProtectionOp = ops[1];
                i.eastProtState = protState(ops[0]);
                i.westProtState = protState(ops[1]);
                l.add(i);
            }
            return l.toArray(new sBlsrItem[l.size()]);
        }
    }

    /**
     * The state of a side's protect channels under its switch operation, as the client reads a
     * channel's state (0 active, carrying traffic, as the working channels read; 1 idle, standby):
     * active under a forced or manual switch of the ring or span, idle else.
     */
    private static eBlsrChannelState protState(sBlsrProtectionOp op) {
        switch (op.kOp.value()) {
        case eBlsrProtectionOp._BLSR_CMD_FORCE_RING:
        case eBlsrProtectionOp._BLSR_CMD_FORCE_SPAN:
        case eBlsrProtectionOp._BLSR_CMD_MANUAL_RING:
        case eBlsrProtectionOp._BLSR_CMD_MANUAL_SPAN:
            return eBlsrChannelState.from_int(0);
        default:
            return eBlsrChannelState.BLSR_CHANNEL_IDLE;
        }
    }

    /** The line's pool, none for no line (a two-fiber ring's protect lines). */
    private Pool pool(int line) throws Exception {
        return line == 0 ? null : protection.pool(line);
    }

    private Blsr ring(int east) throws Exception {
        return Protection.stub(new _BlsrStub(), protection.object("R" + east, "SonetTopology.Blsr", new Ring(east)));
    }

    /** A ring: its name and type, its settings and switch operations as they are set, its sides' protect channels' state, its end. */
    public class Ring {
        private final int east;

        Ring(int east) {
            this.east = east;
        }

        public String name() {
            return provision().ringName;
        }

        public eElementType type() {
            synchronized (protection) {
                return protection.<Integer, eElementType>map("ringTypes").get(east);
            }
        }

        public sBlsrProvision provision() {
            synchronized (protection) {
                return rings().get(east);
            }
        }

        public void setRingName(String name) {
            provision().ringName = name;
            protection.changes.changed(ObjectType.ObjectTopologyElement, east);
        }

        public void setNodeId(short id) {
            provision().nodeId = id;
            protection.changes.changed(ObjectType.ObjectTopologyElement, east);
        }

        public void setRingReversion(sRevertiveBehavior reversion) {
            provision().ringReversion = reversion;
            protection.changes.changed(ObjectType.ObjectTopologyElement, east);
        }

        public void setSpanReversion(sRevertiveBehavior reversion) {
            provision().spanReversion = reversion;
            protection.changes.changed(ObjectType.ObjectTopologyElement, east);
        }

        public sBlsrProtectionOp eastProtectionOp() {
            return protectionOp(0);
        }

        public void setEastProtectionOp(sBlsrProtectionOp op) {
            setProtectionOp(0, op);
        }

        public sBlsrProtectionOp westProtectionOp() {
            return protectionOp(1);
        }

        public void setWestProtectionOp(sBlsrProtectionOp op) {
            setProtectionOp(1, op);
        }

        public eBlsrChannelState eastProtState() {
            return protState(protectionOp(0));
        }

        public eBlsrChannelState westProtState() {
            return protState(protectionOp(1));
        }

        /** The switch operation of the side (0 east, 1 west). */
        private sBlsrProtectionOp protectionOp(int side) {
            synchronized (protection) {
                return protection.<Integer, sBlsrProtectionOp[]>map("ringOps").get(east)[side];
            }
        }

        private void setProtectionOp(int side, sBlsrProtectionOp op) {
            synchronized (protection) {
                protection.<Integer, sBlsrProtectionOp[]>map("ringOps").get(east)[side] = op;
            }
            protection.changes.changed(ObjectType.ObjectTopologyElement, east);
        }

        /** Ends the ring; its lines are unprotected again. */
        public void destroy() {
            synchronized (protection) {
                rings().remove(east);
                protection.map("ringTypes").remove(east);
                protection.map("ringOps").remove(east);
            }
            protection.changes.changed(eUpdateType.ObjectAddedMsg, ObjectType.ObjectTopologyElementList, 0);
        }
    }
}
