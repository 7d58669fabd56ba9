/*
 * Plain data carrier for one ring provisioning record: four port numbers, a ring id and a ring
 * name, two flags, a node id and two revertive-behaviour settings. It has no logic of its own.
 * sBlsrProvisionHelper reads and writes the fields in declaration order, and sBlsrProvisionHolder
 * wraps an instance so it can be passed through a stream-based parameter. All fields are public
 * and mutable, so callers may change them freely after construction.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sBlsrProvision"
 */
public final class sBlsrProvision
    implements org.omg.CORBA.portable.IDLEntity
{        
    /**
     * The four port fields and globalRingId go over the wire as unsigned 32-bit values, so a wire
     * value above 2147483647 appears here as a negative int; for example, 4294967295 reads back as
     * -1.
     */
    public int eastPort;
    public int westPort;
    public int eastProtectPort;
    public int westProtectPort;
    public int globalRingId;
    public String ringName;
    public boolean ringMapAutoGen;
    public boolean extendedRing;
    /**
     * Marshalled as a signed 16-bit short, which matches its Java type exactly.
     */
    public short nodeId;
    public sellatix.cms.idl.Common.sRevertiveBehavior ringReversion;
    public sellatix.cms.idl.Common.sRevertiveBehavior spanReversion;

    /**
     * Constructor
     */
    public sBlsrProvision()
    {
    }

    /**
     * Constructor with field initialization
     * @param eastPort int to use as value for eastPort 
     * @param westPort int to use as value for westPort 
     * @param eastProtectPort int to use as value for eastProtectPort 
     * @param westProtectPort int to use as value for westProtectPort 
     * @param globalRingId int to use as value for globalRingId 
     * @param ringName String to use as value for ringName 
     * @param ringMapAutoGen boolean to use as value for ringMapAutoGen 
     * @param extendedRing boolean to use as value for extendedRing 
     * @param nodeId short to use as value for nodeId 
     * @param ringReversion sRevertiveBehavior to use as value for ringReversion 
     * @param spanReversion sRevertiveBehavior to use as value for spanReversion
     */
    public sBlsrProvision(int eastPort,
            int westPort,
            int eastProtectPort,
            int westProtectPort,
            int globalRingId,
            String ringName,
            boolean ringMapAutoGen,
            boolean extendedRing,
            short nodeId,
            sellatix.cms.idl.Common.sRevertiveBehavior ringReversion,
            sellatix.cms.idl.Common.sRevertiveBehavior spanReversion)
    {
        // References are stored exactly as passed, so the two sRevertiveBehavior objects are
        // shared with the caller, not copied.
        this.eastPort = eastPort;
        this.westPort = westPort;
        this.eastProtectPort = eastProtectPort;
        this.westProtectPort = westProtectPort;
        this.globalRingId = globalRingId;
        this.ringName = ringName;
        this.ringMapAutoGen = ringMapAutoGen;
        this.extendedRing = extendedRing;
        this.nodeId = nodeId;
        this.ringReversion = ringReversion;
        this.spanReversion = spanReversion;
    }
}
