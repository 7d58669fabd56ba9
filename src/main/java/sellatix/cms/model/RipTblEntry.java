/*
 * An immutable copy of one BLSR ring information table entry. The constructor reads the eight STS
 * numbers out of the node's sRipTblEntry once, and the getters return them unchanged. toString
 * lists all eight as name=value pairs, east before west and in before out.
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetTopology.sRipTblEntry;

/**
 * One entry of the ring information table of a BLSR, as the node reports it: for the east and
 * west sides, in and out, the STS the ring's primary traffic uses and the STS it terminates on.
 */
public class RipTblEntry implements IRipTblEntry {

    private final short eastInStsPri;
    private final short eastInStsTerm;
    private final short eastOutStsPri;
    private final short eastOutStsTerm;
    private final short westInStsPri;
    private final short westInStsTerm;
    private final short westOutStsPri;
    private final short westOutStsTerm;

    /**
     * Copies each field at construction, so later changes to the IDL struct do not show here. A
     * null entry throws NullPointerException.
     */
    public RipTblEntry(sRipTblEntry entry) {
        this.eastInStsPri = entry.eastInStsPri;
        this.eastInStsTerm = entry.eastInStsTerm;
        this.eastOutStsPri = entry.eastOutStsPri;
        this.eastOutStsTerm = entry.eastOutStsTerm;
        this.westInStsPri = entry.westInStsPri;
        this.westInStsTerm = entry.westInStsTerm;
        this.westOutStsPri = entry.westOutStsPri;
        this.westOutStsTerm = entry.westOutStsTerm;
    }

    public short getEastInStsPri() {
        return eastInStsPri;
    }

    public short getEastInStsTerm() {
        return eastInStsTerm;
    }

    public short getEastOutStsPri() {
        return eastOutStsPri;
    }

    public short getEastOutStsTerm() {
        return eastOutStsTerm;
    }

    public short getWestInStsPri() {
        return westInStsPri;
    }

    public short getWestInStsTerm() {
        return westInStsTerm;
    }

    public short getWestOutStsPri() {
        return westOutStsPri;
    }

    public short getWestOutStsTerm() {
        return westOutStsTerm;
    }

    /**
     * Example output: "eastInStsPri=1 eastInStsTerm=2 …", with the eight pairs separated by single
     * spaces in the order of the fields.
     */
    public String toString() {
        return "eastInStsPri=" + eastInStsPri + " " + "eastInStsTerm=" + eastInStsTerm + " " + "eastOutStsPri=" + eastOutStsPri + " " + "eastOutStsTerm=" + eastOutStsTerm + " " + "westInStsPri=" + westInStsPri + " " + "westInStsTerm=" + westInStsTerm + " " + "westOutStsPri=" + westOutStsPri + " " + "westOutStsTerm=" + westOutStsTerm;
    }
}
