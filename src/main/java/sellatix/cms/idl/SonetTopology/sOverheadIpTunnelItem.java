/*
 * Pairs an sOverheadTermItem with the sOverheadIpTunnel that carries it, as a public-field value
 * marshalled by sOverheadIpTunnelItemHelper. The no-argument constructor leaves both fields null,
 * and the other constructor stores the two references as given.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sOverheadIpTunnelItem"
 */
public final class sOverheadIpTunnelItem
    implements org.omg.CORBA.portable.IDLEntity
{        
    public sOverheadTermItem overheadTerm;
    public sOverheadIpTunnel ipTunnel;

    /**
     * Constructor
     */
    public sOverheadIpTunnelItem()
    {
    }

    /**
     * Constructor with field initialization
     * @param overheadTerm sOverheadTermItem to use as value for overheadTerm 
     * @param ipTunnel sOverheadIpTunnel to use as value for ipTunnel
     */
    public sOverheadIpTunnelItem(sOverheadTermItem overheadTerm,
            sOverheadIpTunnel ipTunnel)
    {
        this.overheadTerm = overheadTerm;
        this.ipTunnel = ipTunnel;
    }
}
