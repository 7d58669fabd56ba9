/*
 * Holds one connection entry as a plain IDL struct with public, mutable fields and no behaviour of
 * its own. sStsConnectionItemHelper creates it with the no-argument constructor when reading, then
 * fills each field in turn. The helper writes the fields back in the same sequence. The field list
 * here, the helper's TypeCode members and its read/write steps therefore have to stay in step:
 * adding, removing or reordering a field means changing all three together.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sStsConnectionItem"
 */
public final class sStsConnectionItem
    implements org.omg.CORBA.portable.IDLEntity
{        
    public StsConnection stsConn;
    /**
     * On the wire this is an unsigned 32-bit value held in a signed Java int, so wire values above
     * 2147483647 appear here as negative numbers. Compare or print it with that in mind.
     */
    public int objIndex;
    public sellatix.cms.idl.Circuits.sCircuitId circuitId;
    public String name;
    public eConnectionType connectionType;
    public eConnectionType intendedType;
    /**
     * Marshalled as an unsigned 16-bit value in a signed short, so wire values above 32767 read
     * back as negative.
     */
    public short pathWidth;
    public sellatix.cms.idl.Common.eAdminState adminState;
    public sellatix.cms.idl.Common.sServiceState serviceState;
    /**
     * paths and activePaths share one list type and are marshalled back to back with paths first.
     * A receiver tells them apart only by that position, not by any tag.
     */
    public sellatix.cms.idl.SonetMedia.sStsPathDef[] paths;
    public sellatix.cms.idl.SonetMedia.sStsPathDef[] activePaths;
    public sBridgePortAssociation[] bridgePortAssociations;
    public boolean inRoll;
    public boolean inTopologyUpgrade;
    public boolean hasMonitor;
    public sellatix.cms.idl.SonetMedia.eDriNodeType driNodeType;

    /**
     * Constructor
     */
    public sStsConnectionItem()
    {
    }

    /**
     * Constructor with field initialization
     * @param stsConn StsConnection to use as value for stsConn 
     * @param objIndex int to use as value for objIndex 
     * @param circuitId sCircuitId to use as value for circuitId 
     * @param name String to use as value for name 
     * @param connectionType eConnectionType to use as value for connectionType 
     * @param intendedType eConnectionType to use as value for intendedType 
     * @param pathWidth short to use as value for pathWidth 
     * @param adminState eAdminState to use as value for adminState 
     * @param serviceState sServiceState to use as value for serviceState 
     * @param paths sStsPathDef[] to use as value for paths 
     * @param activePaths sStsPathDef[] to use as value for activePaths 
     * @param bridgePortAssociations sBridgePortAssociation[] to use as value for bridgePortAssociations 
     * @param inRoll boolean to use as value for inRoll 
     * @param inTopologyUpgrade boolean to use as value for inTopologyUpgrade 
     * @param hasMonitor boolean to use as value for hasMonitor 
     * @param driNodeType eDriNodeType to use as value for driNodeType
     */
    public sStsConnectionItem(StsConnection stsConn,
            int objIndex,
            sellatix.cms.idl.Circuits.sCircuitId circuitId,
            String name,
            eConnectionType connectionType,
            eConnectionType intendedType,
            short pathWidth,
            sellatix.cms.idl.Common.eAdminState adminState,
            sellatix.cms.idl.Common.sServiceState serviceState,
            sellatix.cms.idl.SonetMedia.sStsPathDef[] paths,
            sellatix.cms.idl.SonetMedia.sStsPathDef[] activePaths,
            sBridgePortAssociation[] bridgePortAssociations,
            boolean inRoll,
            boolean inTopologyUpgrade,
            boolean hasMonitor,
            sellatix.cms.idl.SonetMedia.eDriNodeType driNodeType)
    {
        // Every argument is stored as given. The arrays and struct references are shared with the
        // caller, not copied, so later changes the caller makes to them show through this item.
        this.stsConn = stsConn;
        this.objIndex = objIndex;
        this.circuitId = circuitId;
        this.name = name;
        this.connectionType = connectionType;
        this.intendedType = intendedType;
        this.pathWidth = pathWidth;
        this.adminState = adminState;
        this.serviceState = serviceState;
        this.paths = paths;
        this.activePaths = activePaths;
        this.bridgePortAssociations = bridgePortAssociations;
        this.inRoll = inRoll;
        this.inTopologyUpgrade = inTopologyUpgrade;
        this.hasMonitor = hasMonitor;
        this.driNodeType = driNodeType;
    }
}
