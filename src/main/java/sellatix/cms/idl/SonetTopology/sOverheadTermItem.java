/*
 * Bundles an OverheadTermination with an object index, the owning sCircuitId and the sOverheadTerm
 * settings, as a public-field value marshalled by sOverheadTermItemHelper. The no-argument
 * constructor leaves the three object fields null and objIndex 0, and read overwrites all four.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sOverheadTermItem"
 */
public final class sOverheadTermItem
    implements org.omg.CORBA.portable.IDLEntity
{        
    public OverheadTermination termination;
    /**
     * objIndex travels as an unsigned long, so wire values above 2147483647 appear negative here;
     * for example, 4294967295 reads as -1.
     */
    public int objIndex;
    public sellatix.cms.idl.Circuits.sCircuitId circuitId;
    public sellatix.cms.idl.SonetMedia.sOverheadTerm term;

    /**
     * Constructor
     */
    public sOverheadTermItem()
    {
    }

    /**
     * Constructor with field initialization
     * @param termination OverheadTermination to use as value for termination 
     * @param objIndex int to use as value for objIndex 
     * @param circuitId sCircuitId to use as value for circuitId 
     * @param term sOverheadTerm to use as value for term
     */
    public sOverheadTermItem(OverheadTermination termination,
            int objIndex,
            sellatix.cms.idl.Circuits.sCircuitId circuitId,
            sellatix.cms.idl.SonetMedia.sOverheadTerm term)
    {
        this.termination = termination;
        this.objIndex = objIndex;
        this.circuitId = circuitId;
        this.term = term;
    }
}
