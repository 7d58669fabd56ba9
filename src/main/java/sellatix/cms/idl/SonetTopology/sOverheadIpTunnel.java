/*
 * Holds a tunnel description with two sIpAddr endpoints, a destination port index and a bandwidth
 * cap, as a public-field value that sOverheadIpTunnelHelper marshals. The no-argument constructor
 * leaves both addresses null and the numbers 0.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sOverheadIpTunnel"
 */
public final class sOverheadIpTunnel
    implements org.omg.CORBA.portable.IDLEntity
{        
    public sellatix.cms.idl.Common.sIpAddr srcNodeIp;
    public sellatix.cms.idl.Common.sIpAddr destNodeIp;
    /**
     * destPortIdx is carried as an unsigned long in an int, and maxBwPercent as a signed 16-bit
     * short. Nothing in this class limits maxBwPercent to 0..100.
     */
    public int destPortIdx;
    public short maxBwPercent;

    /**
     * Constructor
     */
    public sOverheadIpTunnel()
    {
    }

    /**
     * Constructor with field initialization
     * @param srcNodeIp sIpAddr to use as value for srcNodeIp 
     * @param destNodeIp sIpAddr to use as value for destNodeIp 
     * @param destPortIdx int to use as value for destPortIdx 
     * @param maxBwPercent short to use as value for maxBwPercent
     */
    public sOverheadIpTunnel(sellatix.cms.idl.Common.sIpAddr srcNodeIp,
            sellatix.cms.idl.Common.sIpAddr destNodeIp,
            int destPortIdx,
            short maxBwPercent)
    {
        this.srcNodeIp = srcNodeIp;
        this.destNodeIp = destNodeIp;
        this.destPortIdx = destPortIdx;
        this.maxBwPercent = maxBwPercent;
    }
}
