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
 * The payload interfaces of the stand-in node's transponder lines (If.General's layers), written
 * for this project to try the client on loopback: a client or trunk line whose payload is Ethernet
 * (the description's payloads.&lt;slot&gt;) carries the payload's Ethernet interface above it, as a
 * node's does: that of an Ethernet port of the payload's rate in the line's port, at the line's
 * index + PAYLOAD (an index of the card's slot that no other entity takes).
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

    /** The payload interface of the index: its line's interface as an Ethernet one; null where the index is none. */
    sInterface getInfo(int index) {
        sInterface line = interfaces.get(index - PAYLOAD);
        if (line == null || !ethernet.contains(line.portIndex)) {
            return null;
        }
        sInterface payload = new sInterface();
        try {
            for (Field f : sInterface.class.getFields()) {
                f.set(payload, f.get(line));
            }
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
        payload.ifType = eIfType.ETHERNET;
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
        }
        return all;
    }

    /** If.General's layer above the interface: a line's payload interface. */
    public int[] getHigherLayer(int index) {
        return interfaces.containsKey(index) && ethernet.contains(index) ? new int[] { index + PAYLOAD } : new int[0];
    }

    /** If.General's layer below the interface: a payload interface's line. */
    public int[] getLowerLayer(int index) {
        return getInfo(index) != null ? new int[] { index - PAYLOAD } : new int[0];
    }
}
