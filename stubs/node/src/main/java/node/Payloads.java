package node;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.function.Predicate;

import sellatix.cms.idl.Dwdm.eDataRate;
import sellatix.cms.idl.Dwdm.ePayloadType;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.sEntity;
import sellatix.cms.idl.If.eIfType;
import sellatix.cms.idl.If.sInterface;

/**
 * The payload interfaces of the stand-in node's lines (If.General's layers), written for this
 * project to try the client on loopback: a transponder's client or trunk line whose payload
 * (the description's payloads.&lt;slot&gt;, or its type's) is SONET or SDH, or at an Ethernet rate,
 * carries the payload's SONET line or Ethernet interface above it, as a node's does: that of a port
 * of the payload's rate in the line's port (an SDH rate's that of its SONET rate, as the client's
 * AbstractDwdmLineModel.getEqTypeFromDataRate maps them), at the line's index + PAYLOAD (an index
 * of the card's slot that no other entity takes); a DS3XM card's DS3 line that carries DS1s
 * (ds1Lines.&lt;slot&gt;) its 28 DS1 lines, DS1 n (its muxIndex) at the line's index + (n &lt;&lt; 6),
 * where such a card has no other entity; an Ethernet payload of a card in a layer 2 mode (hasLayer2) its layer 2
 * interface (ETHERNET_L2), at the payload's index + LAYER2. A deleted card's lines' payloads, layer 2 interfaces
 * and DS1 lines go with them.
 */
public class Payloads {
    /** How far a payload's index is from its line's (a plug-in module's line's stays under the next module's index). */
    static final int PAYLOAD = 0x40;
    /** How far a layer 2 interface's index is from its payload's (short of the payload of a sub-slot past the 15th). */
    static final int LAYER2 = 0x20;

    /** The node's interfaces, by index. */
    private final Map<Integer, sInterface> interfaces;
    /** The node's entities, which take the payloads' ports. */
    private final List<sEntity> entities;
    /** The interface type of the payload of each line that carries one, by the line's index. */
    private final Map<Integer, eIfType> types = new ConcurrentHashMap<Integer, eIfType>();
    /** The DS1 lines above DS3 lines, by index. */
    private final Map<Integer, sInterface> ds1s = new ConcurrentHashMap<Integer, sInterface>();
    /** Whether the card of a line is in a layer 2 mode. */
    private final Predicate<sInterface> layer2;

    public Payloads(Map<Integer, sInterface> interfaces, List<sEntity> entities, Predicate<sInterface> layer2) {
        this.interfaces = interfaces;
        this.entities = entities;
        this.layer2 = layer2;
    }

    /** Whether the line's payload has a layer 2 interface above it: an Ethernet payload of a card in a layer 2 mode. */
    private boolean hasLayer2(sInterface line) {
        return line != null && types.get(line.portIndex) == eIfType.ETHERNET && layer2.test(line);
    }

    /** Takes a line of the node with its payload type and data rate; a payload's port is put in the line's port. */
    void add(sInterface line, ePayloadType payload, eDataRate rate) throws Exception {
        if (line.ifType != eIfType.DWDM_CLIENT_LINE && line.ifType != eIfType.DWDM_TRUNK_LINE) {
            return;
        }
        int r = rate.value();
        // an SDH rate's port is that of its SONET rate (STM-1 to STM-64 follow OC-3 to OC-192)
        eDataRate portRate = r >= eDataRate._STM1 && r <= eDataRate._STM64 ? eDataRate.from_int(r - eDataRate._STM1)
            : r == eDataRate._STM256 ? eDataRate.OC768 : rate;
        eIfType type = payload.value() == ePayloadType._SONET || payload.value() == ePayloadType._SDH ? eIfType.SONET_LINE
            : r == eDataRate._FE || r == eDataRate._ONE_GE || r == eDataRate._TEN_GE || r == eDataRate._FORTY_GE ? eIfType.ETHERNET
            : null;
        if (type != null) {
            types.put(line.portIndex, type);
            eEqType port = (eEqType)eEqType.class.getField(NodeStandIn.name(portRate) + "_PORT").get(null);
            entities.add(new sEntity(line.portIndex + PAYLOAD, "payload " + line.portNumber, port, eClass.PORT,
                                     line.portIndex, 1));
        }
    }

    /** Puts the 28 DS1 lines of a DS3XM card's DS3 line above it. */
    void addDs1s(sInterface line) {
        for (int n = 1; n <= 28; n++) {
            sInterface ds1 = copy(line, eIfType.DS1, line.portIndex + (n << 6));
            ds1.muxIndex = n;
            ds1s.put(ds1.portIndex, ds1);
        }
    }

    /**
     * Drops the payloads of the lines (a deleted card's, whose payload ports go with them) and their DS1 lines, whose
     * indexes it answers with those of the payloads' layer 2 interfaces.
     */
    List<Integer> remove(List<Integer> lines) {
        List<Integer> gone = new ArrayList<Integer>();
        for (int line : lines) {
            if (types.get(line) == eIfType.ETHERNET) {
                gone.add(line + PAYLOAD + LAYER2);
            }
        }
        types.keySet().removeAll(lines);
        for (sInterface ds1 : ds1s.values()) {
            if (lines.contains(ds1.portIndex - (ds1.muxIndex << 6))) {
                gone.add(ds1.portIndex);
            }
        }
        ds1s.keySet().removeAll(gone);
        return gone;
    }

    /**
     * The payload interface of the index: its line's interface as a SONET line or an Ethernet one, or as its payload's
     * layer 2 interface, or a DS1 line; null where the index is none.
     */
    sInterface getInfo(int index) {
        sInterface line = interfaces.get(index - PAYLOAD);
        if (hasLayer2(interfaces.get(index - PAYLOAD - LAYER2))) {
            return copy(interfaces.get(index - PAYLOAD - LAYER2), eIfType.ETHERNET_L2, index);
        }
        if (line == null || !types.containsKey(line.portIndex)) {
            return ds1s.get(index);
        }
        return copy(line, types.get(line.portIndex), index);
    }

    /**
     * The line whose interface the payload interface of the index copies, and whose admin state is the payload's;
     * the index itself where it is no payload's.
     */
    int line(int index) {
        sInterface line = interfaces.get(index - PAYLOAD);
        return line != null && types.containsKey(line.portIndex) ? line.portIndex : index;
    }

    /** The line's interface as one of the type at the index. */
    private static sInterface copy(sInterface line, eIfType type, int index) {
        sInterface payload = new sInterface();
        try {
            for (Field f : sInterface.class.getFields()) {
                f.set(payload, f.get(line));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        payload.ifType = type;
        payload.portIndex = index;
        return payload;
    }

    /** The node's interfaces with the payload interfaces, each after its line. */
    List<sInterface> with(Iterable<sInterface> lines) {
        List<sInterface> all = new ArrayList<sInterface>();
        for (sInterface line : lines) {
            all.add(line);
            if (types.containsKey(line.portIndex)) {
                all.add(getInfo(line.portIndex + PAYLOAD));
            }
            if (hasLayer2(line)) {
                all.add(getInfo(line.portIndex + PAYLOAD + LAYER2));
            }
            for (int n = 1; ds1s.containsKey(line.portIndex + (n << 6)); n++) {
                all.add(ds1s.get(line.portIndex + (n << 6)));
            }
        }
        return all;
    }

    /** If.General's layer above the interface: a line's payload interface, or its DS1 lines, a payload's layer 2 interface. */
    public int[] getHigherLayer(int index) {
        if (hasLayer2(interfaces.get(index - PAYLOAD))) {
            return new int[] { index + LAYER2 };
        }
        if (interfaces.containsKey(index) && ds1s.containsKey(index + (1 << 6))) {
            int[] above = new int[28];
            for (int n = 1; n <= 28; n++) {
                above[n - 1] = index + (n << 6);
            }
            return above;
        }
        return interfaces.containsKey(index) && types.containsKey(index) ? new int[] { index + PAYLOAD } : new int[0];
    }

    /** If.General's layer below the interface: a payload interface's line, a DS1 line's DS3, a layer 2 interface's payload. */
    public int[] getLowerLayer(int index) {
        sInterface ds1 = ds1s.get(index);
        return ds1 != null ? new int[] { index - (ds1.muxIndex << 6) }
            : hasLayer2(interfaces.get(index - PAYLOAD - LAYER2)) ? new int[] { index - LAYER2 }
            : getInfo(index) != null ? new int[] { index - PAYLOAD } : new int[0];
    }
}
