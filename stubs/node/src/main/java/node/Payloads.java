package node;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

import sellatix.cms.idl.Dwdm.ePayloadType;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.sEntity;
import sellatix.cms.idl.If.eIfType;
import sellatix.cms.idl.If.sInterface;

/**
 * The payload interfaces of the stand-in node's lines (If.General's layers), written for this
 * project to try the client on loopback: a transponder's client or trunk line whose payload is
 * Ethernet (the description's payloads.&lt;slot&gt;) carries the payload's Ethernet interface above
 * it, as a node's does: that of an Ethernet port of the payload's rate in the line's port, at the
 * line's index + PAYLOAD (an index of the card's slot that no other entity takes); a DS3XM card's
 * DS3 line that carries DS1s (ds1Lines.&lt;slot&gt;) its 28 DS1 lines, DS1 n (its muxIndex) at the
 * line's index + (n &lt;&lt; 6), where such a card has no other entity.
 */
public class Payloads {
    /** How far a payload's index is from its line's. */
    static final int PAYLOAD = 0xc00;

    /** The node's interfaces, by index. */
    private final Map<Integer, sInterface> interfaces;
    /** The node's entities, which take the payloads' ports. */
    private final List<sEntity> entities;
    /** The indexes of the lines that carry an Ethernet payload. */
    private final Set<Integer> ethernet = ConcurrentHashMap.newKeySet();
    /** The DS1 lines above DS3 lines, by index. */
    private final Map<Integer, sInterface> ds1s = new ConcurrentHashMap<Integer, sInterface>();

    public Payloads(Map<Integer, sInterface> interfaces, List<sEntity> entities) {
        this.interfaces = interfaces;
        this.entities = entities;
    }

    /** Takes a line of the node with its payload type; an Ethernet payload's port is put in the line's port. */
    void add(sInterface line, ePayloadType payload) {
        if (line.ifType != eIfType.DWDM_CLIENT_LINE && line.ifType != eIfType.DWDM_TRUNK_LINE) {
            return;
        }
        eEqType port = payload.value() == ePayloadType._TEN_G_ETH ? eEqType.TEN_GE_PORT
            : payload.value() == ePayloadType._FORTY_G_ETH ? eEqType.FORTY_GE_PORT : null;
        if (port != null) {
            ethernet.add(line.portIndex);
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

    /** The payload interface of the index: its line's interface as an Ethernet one, or a DS1 line; null where the index is none. */
    sInterface getInfo(int index) {
        sInterface line = interfaces.get(index - PAYLOAD);
        if (line == null || !ethernet.contains(line.portIndex)) {
            return ds1s.get(index);
        }
        return copy(line, eIfType.ETHERNET, index);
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
            if (ethernet.contains(line.portIndex)) {
                all.add(getInfo(line.portIndex + PAYLOAD));
            }
            for (int n = 1; ds1s.containsKey(line.portIndex + (n << 6)); n++) {
                all.add(ds1s.get(line.portIndex + (n << 6)));
            }
        }
        return all;
    }

    /** If.General's layer above the interface: a line's payload interface, or its DS1 lines. */
    public int[] getHigherLayer(int index) {
        if (interfaces.containsKey(index) && ds1s.containsKey(index + (1 << 6))) {
            int[] above = new int[28];
            for (int n = 1; n <= 28; n++) {
                above[n - 1] = index + (n << 6);
            }
            return above;
        }
        return interfaces.containsKey(index) && ethernet.contains(index) ? new int[] { index + PAYLOAD } : new int[0];
    }

    /** If.General's layer below the interface: a payload interface's line, a DS1 line's DS3. */
    public int[] getLowerLayer(int index) {
        sInterface ds1 = ds1s.get(index);
        return ds1 != null ? new int[] { index - (ds1.muxIndex << 6) }
            : getInfo(index) != null ? new int[] { index - PAYLOAD } : new int[0];
    }
}
