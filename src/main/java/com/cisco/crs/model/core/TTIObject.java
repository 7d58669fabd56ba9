package com.cisco.crs.model.core;

import sellatix.cms.model.CircuitEnd;
import sellatix.cms.model.CircuitId;
import sellatix.cms.model.CktInfo;
import sellatix.cms.model.ICircuitDropInfo;
import sellatix.cms.model.ICircuitEnd;
import sellatix.cms.model.ICircuitId;
import sellatix.cms.model.ICircuitInfo;
import sellatix.cms.model.IVlanInfo;
import sellatix.util.IHoNum;
import sellatix.util.ILoNum;

/**
 * The circuit a router's PLIM port carries, as written in the port's connection id: the id of the
 * circuit (node id and unique id), the address and port internal id of the far end, whether this
 * end is the one the circuit is discovered from, and the circuit name.
 * <p>
 * The string form is <code>CKT;nodeId;uniqueId;ipAddr;portInternalId;V|I;name</code>. The end
 * that created the circuit holds V; the far end holds I, so that the circuit is found once.
 */
public class TTIObject {

    private static final String PREFIX = "CKT";
    private static final char SEP = ';';

    private String ipAddr = "";
    private int nodeId;
    private int uniqueId;
    private String portInternalId = "";
    private boolean valid = true;
    public String circuitName = "";

    /**
     * Reads a connection id string.
     *
     * @return false if the string is not a connection id in this form; the object is then
     *         unchanged
     */
    public boolean initialize(String connectionId) {
        if (connectionId == null) return false;
        String[] f = connectionId.split(String.valueOf(SEP), 7);
        if (f.length != 7 || !PREFIX.equals(f[0]) || !(f[5].equals("V") || f[5].equals("I"))) {
            return false;
        }
        try {
            int node = Integer.parseInt(f[1]);
            int unique = Integer.parseInt(f[2]);
            nodeId = node;
            uniqueId = unique;
        } catch (NumberFormatException e) {
            return false;
        }
        ipAddr = f[3];
        portInternalId = f[4];
        valid = f[5].equals("V");
        circuitName = f[6];
        return true;
    }

    public boolean containsValidCircuit() {
        return valid;
    }

    /**
     * Marks this end as the far end of the circuit.
     */
    public void invalidateCircuit() {
        valid = false;
    }

    public ICircuitId getICircuitId() {
        return new CircuitId(nodeId, uniqueId);
    }

    public ICircuitId getCircuitId() {
        return getICircuitId();
    }

    /**
     * The circuit as seen from the port that holds this connection id.
     *
     * @param localNodeId node id of the node holding the port
     * @param entityIndex entity index of the port
     */
    public ICircuitInfo getICircuitInfo(int localNodeId, int entityIndex) {
        CktInfo info = new CktInfo();
        info.setSrcInfo(new ICircuitEnd[] {new CircuitEnd(localNodeId, entityIndex, (IHoNum) null, (ILoNum) null, false, 0)});
        info.setDropInfo(new ICircuitDropInfo[0]);
        info.setVlans(new IVlanInfo[0]);
        info.setCircuitName(circuitName);
        return info;
    }

    public void setIpAddr(String ipAddr) {
        this.ipAddr = ipAddr;
    }

    public void setNodeId(int nodeId) {
        this.nodeId = nodeId;
    }

    public int getUniqueId() {
        return uniqueId;
    }

    public void setUniqueId(int uniqueId) {
        this.uniqueId = uniqueId;
    }

    public String getPortInternalId() {
        return portInternalId;
    }

    public void setPortInternalId(String portInternalId) {
        this.portInternalId = portInternalId;
    }

    public void setCircuitName(String circuitName) {
        this.circuitName = circuitName;
    }

    public String toString() {
        return PREFIX + SEP + nodeId + SEP + uniqueId + SEP + ipAddr + SEP + portInternalId + SEP
            + (valid ? "V" : "I") + SEP + circuitName;
    }
}
