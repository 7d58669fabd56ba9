/*
 * Pairs an STS path definition with an interface index. sBridgePortAssociationHelper marshals path
 * first and ifIndex second.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sBridgePortAssociation"
 */
public final class sBridgePortAssociation
    implements org.omg.CORBA.portable.IDLEntity
{        
    public sellatix.cms.idl.SonetMedia.sStsPathDef path;
    /**
     * Travels as an unsigned 32-bit value, so indexes above 2147483647 read back as negative ints.
     */
    public int ifIndex;

    /**
     * Constructor
     */
    public sBridgePortAssociation()
    {
    }

    /**
     * Constructor with field initialization
     * @param path sStsPathDef to use as value for path 
     * @param ifIndex int to use as value for ifIndex
     */
    public sBridgePortAssociation(sellatix.cms.idl.SonetMedia.sStsPathDef path,
            int ifIndex)
    {
        this.path = path;
        this.ifIndex = ifIndex;
    }
}
