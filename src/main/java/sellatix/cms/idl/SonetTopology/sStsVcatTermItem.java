/*
 * Holds the seven fields of the sStsVcatTermItem struct as public members, set by the all-fields
 * constructor or filled in stream order by sStsVcatTermItemHelper.read.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sStsVcatTermItem"
 */
public final class sStsVcatTermItem
    implements org.omg.CORBA.portable.IDLEntity
{        
    public StsVcatTerm vcatTerm;
    /**
     * Carried on the wire as an unsigned 32-bit value, so values past 2147483647 appear negative
     * here.
     */
    public int objIndex;
    public sellatix.cms.idl.Circuits.sCircuitId vcatCirId;
    /**
     * Marshalled with write_string and read_string. The no-arg constructor leaves it null.
     */
    public String name;
    public int portIndex;
    public sVcatTermAttributes vcatTermAttributes;
    /**
     * Carried as an unsigned 16-bit value in a Java short, so 65535 on the wire reads as -1.
     */
    public short memPathWidth;

    /**
     * Constructor
     */
    public sStsVcatTermItem()
    {
    }

    /**
     * Constructor with field initialization
     * @param vcatTerm StsVcatTerm to use as value for vcatTerm 
     * @param objIndex int to use as value for objIndex 
     * @param vcatCirId sCircuitId to use as value for vcatCirId 
     * @param name String to use as value for name 
     * @param portIndex int to use as value for portIndex 
     * @param vcatTermAttributes sVcatTermAttributes to use as value for vcatTermAttributes 
     * @param memPathWidth short to use as value for memPathWidth
     */
    public sStsVcatTermItem(StsVcatTerm vcatTerm,
            int objIndex,
            sellatix.cms.idl.Circuits.sCircuitId vcatCirId,
            String name,
            int portIndex,
            sVcatTermAttributes vcatTermAttributes,
            short memPathWidth)
    {
        this.vcatTerm = vcatTerm;
        this.objIndex = objIndex;
        this.vcatCirId = vcatCirId;
        this.name = name;
        this.portIndex = portIndex;
        this.vcatTermAttributes = vcatTermAttributes;
        this.memPathWidth = memPathWidth;
    }
}
