package com.cisco.crs.model;

import com.cisco.crs.model.parser.IdParser;

/**
 * Names a PLIM optic port by its entity index. Two ids are equal when their indices are; the
 * PLIM type travels along but takes no part in the comparison. The string form is the port's
 * interface name on the node (rack/slot/module/port).
 */
public class PlimPortId implements Comparable<PlimPortId> {

    /**
     * Kind of PLIM; the constant names are the interface type names of the node's CLI.
     */
    public static enum PlimType {
        TenGigE,
        POS,
        Unknown
    }

    private final int portId;
    private final PlimType plimType;

    public PlimPortId(int portId) {
        this(portId, PlimType.Unknown);
    }

    public PlimPortId(int portId, PlimType plimType) {
        this.portId = portId;
        this.plimType = plimType;
    }

    public int getPortId() {
        return portId;
    }

    public PlimType getPlimType() {
        return plimType;
    }

    public int compareTo(PlimPortId o) {
        return portId < o.portId ? -1 : (portId == o.portId ? 0 : 1);
    }

    public boolean equals(Object o) {
        return o instanceof PlimPortId && ((PlimPortId) o).portId == portId;
    }

    public int hashCode() {
        return portId;
    }

    public String toString() {
        IdParser parser = IdParser.instance();
        return parser.getInternalID(parser.getPath(portId));
    }

    /**
     * The location within the chassis, without the chassis number: "1/0/2" for "0/1/0/2".
     */
    public String getShortString() {
        String s = toString();
        return s.substring(s.indexOf('/') + 1);
    }
}
