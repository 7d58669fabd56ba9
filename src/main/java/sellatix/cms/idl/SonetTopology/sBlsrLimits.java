/*
 * Holds four limit counts of an IDL struct, which sBlsrLimitsHelper moves as unsigned shorts
 * although Java keeps them in signed short fields.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sBlsrLimits"
 */
public final class sBlsrLimits
    implements org.omg.CORBA.portable.IDLEntity
{        
    /**
     * Each field carries an unsigned 16-bit count in a signed type, so counts from 32768 to 65535
     * show up negative here, e.g. 40000 appears as -25536.
     */
    public short maxBlsr;
    public short max4FBlsr;
    public short maxNodesIn2FiberRing;
    public short maxNodesIn4FiberRing;

    /**
     * Constructor
     */
    public sBlsrLimits()
    {
    }

    /**
     * Constructor with field initialization
     * @param maxBlsr short to use as value for maxBlsr 
     * @param max4FBlsr short to use as value for max4FBlsr 
     * @param maxNodesIn2FiberRing short to use as value for maxNodesIn2FiberRing 
     * @param maxNodesIn4FiberRing short to use as value for maxNodesIn4FiberRing
     */
    public sBlsrLimits(short maxBlsr,
            short max4FBlsr,
            short maxNodesIn2FiberRing,
            short maxNodesIn4FiberRing)
    {
        this.maxBlsr = maxBlsr;
        this.max4FBlsr = max4FBlsr;
        this.maxNodesIn2FiberRing = maxNodesIn2FiberRing;
        this.maxNodesIn4FiberRing = maxNodesIn4FiberRing;
    }
}
