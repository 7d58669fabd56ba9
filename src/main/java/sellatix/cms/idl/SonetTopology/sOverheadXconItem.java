/*
 * Bundles an OverheadXConnection with an object index, the owning sCircuitId and the sOverheadXcon
 * settings, as a public-field value that sOverheadXconItemHelper marshals. The no-argument
 * constructor leaves the three object fields null and objIndex 0, and the other constructor sets
 * all four.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sOverheadXconItem"
 */
public final class sOverheadXconItem
    implements org.omg.CORBA.portable.IDLEntity
{        
    public OverheadXConnection xconnection;
    /**
     * objIndex is an IDL unsigned long held in a Java int, so 4294967295 on the wire reads as -1.
     */
    public int objIndex;
    public sellatix.cms.idl.Circuits.sCircuitId circuitId;
    public sellatix.cms.idl.SonetMedia.sOverheadXcon xcon;

    /**
     * Constructor
     */
    public sOverheadXconItem()
    {
    }

    /**
     * Constructor with field initialization
     * @param xconnection OverheadXConnection to use as value for xconnection 
     * @param objIndex int to use as value for objIndex 
     * @param circuitId sCircuitId to use as value for circuitId 
     * @param xcon sOverheadXcon to use as value for xcon
     */
    public sOverheadXconItem(OverheadXConnection xconnection,
            int objIndex,
            sellatix.cms.idl.Circuits.sCircuitId circuitId,
            sellatix.cms.idl.SonetMedia.sOverheadXcon xcon)
    {
        this.xconnection = xconnection;
        this.objIndex = objIndex;
        this.circuitId = circuitId;
        this.xcon = xcon;
    }
}
