/*
 * A plain data record pairing a node identifier with a VT access value, used as one side of a
 * squelch table entry. sSquelchTblStsInfoEntryHelper marshals its two fields, nodeId first and
 * then vtAccessed.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sSquelchTblStsInfoEntry"
 */
public final class sSquelchTblStsInfoEntry
    implements org.omg.CORBA.portable.IDLEntity
{        
    public short nodeId;
    public eVtAccess vtAccessed;

    /**
     * Constructor
     */
    public sSquelchTblStsInfoEntry()
    {
    }

    /**
     * Constructor with field initialization
     * @param nodeId short to use as value for nodeId 
     * @param vtAccessed eVtAccess to use as value for vtAccessed
     */
    public sSquelchTblStsInfoEntry(short nodeId,
            eVtAccess vtAccessed)
    {
        this.nodeId = nodeId;
        this.vtAccessed = vtAccessed;
    }
}
