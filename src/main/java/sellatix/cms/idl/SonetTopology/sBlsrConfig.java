/*
 * Plain holder for an IDL struct with a ring id, a ring name and a node id, copied on and off the
 * wire by sBlsrConfigHelper.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sBlsrConfig"
 */
public final class sBlsrConfig
    implements org.omg.CORBA.portable.IDLEntity
{        
    public int globalRingId;
    /**
     * Null after the no-argument constructor, while the numeric fields start at zero.
     */
    public String ringName;
    public short nodeId;

    /**
     * Constructor
     */
    public sBlsrConfig()
    {
    }

    /**
     * Constructor with field initialization
     * @param globalRingId int to use as value for globalRingId 
     * @param ringName String to use as value for ringName 
     * @param nodeId short to use as value for nodeId
     */
    public sBlsrConfig(int globalRingId,
            String ringName,
            short nodeId)
    {
        this.globalRingId = globalRingId;
        this.ringName = ringName;
        this.nodeId = nodeId;
    }
}
