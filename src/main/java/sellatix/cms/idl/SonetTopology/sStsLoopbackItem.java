/*
 * Holds one loopback entry as a plain IDL struct: an StsLoopback reference, an index and an
 * sStsPathDef. sStsLoopbackItemHelper marshals the fields in declaration order.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sStsLoopbackItem"
 */
public final class sStsLoopbackItem
    implements org.omg.CORBA.portable.IDLEntity
{        
    public StsLoopback loopbackRef;
    /**
     * Sent as an unsigned 32-bit value but held in a signed int, so wire values above 2147483647
     * appear negative.
     */
    public int connectionIndex;
    public sellatix.cms.idl.SonetMedia.sStsPathDef loopbackPath;

    /**
     * Constructor
     */
    public sStsLoopbackItem()
    {
    }

    /**
     * Constructor with field initialization
     * @param loopbackRef StsLoopback to use as value for loopbackRef 
     * @param connectionIndex int to use as value for connectionIndex 
     * @param loopbackPath sStsPathDef to use as value for loopbackPath
     */
    public sStsLoopbackItem(StsLoopback loopbackRef,
            int connectionIndex,
            sellatix.cms.idl.SonetMedia.sStsPathDef loopbackPath)
    {
        // Arguments are kept by reference, without copying or null checks.
        this.loopbackRef = loopbackRef;
        this.connectionIndex = connectionIndex;
        this.loopbackPath = loopbackPath;
    }
}
