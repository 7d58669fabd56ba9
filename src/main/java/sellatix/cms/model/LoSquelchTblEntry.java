/*
 * Copies the source and destination node ids of one VT out of a node squelch table struct into
 * plain fields, which stay valid after the struct is released; toString shows them as source ->
 * destination.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetTopology.sSquelchTblVtEntry;

/**
 * The squelch table entry of one VT of a BLSR span: the ids of the nodes where the VT enters and
 * leaves the ring.
 */
public class LoSquelchTblEntry {

    private short loSource;
    private short loDestination;

    public LoSquelchTblEntry(sSquelchTblVtEntry vte) {
        loSource = vte.vtSource.nodeId;
        loDestination = vte.vtDestination.nodeId;
    }

    public short getLoSource() {
        return loSource;
    }

    public short getLoDestination() {
        return loDestination;
    }

    public String toString() {
        // For example, source 3 and destination 7 print as "3 -> 7".
        return loSource + " -> " + loDestination;
    }
}
