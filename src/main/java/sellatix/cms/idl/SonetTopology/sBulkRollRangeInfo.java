/*
 * Holds two STS path definitions, startPath and endPath, that together bound a range. Nothing here
 * checks their order or that they differ, and sBulkRollRangeInfoHelper marshals startPath before
 * endPath.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sBulkRollRangeInfo"
 */
public final class sBulkRollRangeInfo
    implements org.omg.CORBA.portable.IDLEntity
{        
    public sellatix.cms.idl.SonetMedia.sStsPathDef startPath;
    public sellatix.cms.idl.SonetMedia.sStsPathDef endPath;

    /**
     * Constructor
     */
    public sBulkRollRangeInfo()
    {
    }

    /**
     * Constructor with field initialization
     * @param startPath sStsPathDef to use as value for startPath 
     * @param endPath sStsPathDef to use as value for endPath
     */
    public sBulkRollRangeInfo(sellatix.cms.idl.SonetMedia.sStsPathDef startPath,
            sellatix.cms.idl.SonetMedia.sStsPathDef endPath)
    {
        // Both references are kept as given, not copied.
        this.startPath = startPath;
        this.endPath = endPath;
    }
}
