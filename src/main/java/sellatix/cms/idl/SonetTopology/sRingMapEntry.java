/*
 * Holds one ring map entry as a plain mutable value: a short node id paired with an sIpAddr, which
 * sRingMapEntryHelper reads and writes field by field.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sRingMapEntry"
 */
public final class sRingMapEntry
    implements org.omg.CORBA.portable.IDLEntity
{        
    public short nodeId;
    /**
     * The no-argument constructor leaves this null, and sRingMapEntryHelper.write passes it on to
     * sIpAddrHelper.write as it is.
     */
    public sellatix.cms.idl.Common.sIpAddr ipAddr;

    /**
     * Constructor
     */
    public sRingMapEntry()
    {
    }

    /**
     * Constructor with field initialization
     * @param nodeId short to use as value for nodeId 
     * @param ipAddr sIpAddr to use as value for ipAddr
     */
    public sRingMapEntry(short nodeId,
            sellatix.cms.idl.Common.sIpAddr ipAddr)
    {
        this.nodeId = nodeId;
        this.ipAddr = ipAddr;
    }
}
