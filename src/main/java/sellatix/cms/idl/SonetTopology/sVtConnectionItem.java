/*
 * Holds one connection record for sVtConnectionItemHelper to marshal: a VtConnection reference,
 * its index, circuit id and name, connection type, admin and service state, two path arrays, three
 * flags and a node type. The class only stores fields. The full constructor assigns each argument
 * directly, so the two arrays are shared with the caller rather than copied.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sVtConnectionItem"
 */
public final class sVtConnectionItem
    implements org.omg.CORBA.portable.IDLEntity
{        
    public VtConnection vtConn;
    /**
     * Travels as an unsigned long, so a wire value of 4294967295 becomes -1 here.
     */
    public int objIndex;
    public sellatix.cms.idl.Circuits.sCircuitId circuitId;
    public String name;
    public eConnectionType connectionType;
    public sellatix.cms.idl.Common.eAdminState adminState;
    public sellatix.cms.idl.Common.sServiceState serviceState;
    /**
     * Both arrays go through sVtDefListHelper independently, so paths and activePaths may differ
     * in length and nothing here links their entries.
     */
    public sVtDef[] paths;
    public sVtDef[] activePaths;
    /**
     * These three flags are marshalled back to back as booleans in this order.
     */
    public boolean inRoll;
    public boolean inTopologyUpgrade;
    public boolean hasMonitor;
    public sellatix.cms.idl.SonetMedia.eDriNodeType driNodeType;

    /**
     * Constructor
     */
    public sVtConnectionItem()
    {
    }

    /**
     * Constructor with field initialization
     * @param vtConn VtConnection to use as value for vtConn 
     * @param objIndex int to use as value for objIndex 
     * @param circuitId sCircuitId to use as value for circuitId 
     * @param name String to use as value for name 
     * @param connectionType eConnectionType to use as value for connectionType 
     * @param adminState eAdminState to use as value for adminState 
     * @param serviceState sServiceState to use as value for serviceState 
     * @param paths sVtDef[] to use as value for paths 
     * @param activePaths sVtDef[] to use as value for activePaths 
     * @param inRoll boolean to use as value for inRoll 
     * @param inTopologyUpgrade boolean to use as value for inTopologyUpgrade 
     * @param hasMonitor boolean to use as value for hasMonitor 
     * @param driNodeType eDriNodeType to use as value for driNodeType
     */
    public sVtConnectionItem(VtConnection vtConn,
            int objIndex,
            sellatix.cms.idl.Circuits.sCircuitId circuitId,
            String name,
            eConnectionType connectionType,
            sellatix.cms.idl.Common.eAdminState adminState,
            sellatix.cms.idl.Common.sServiceState serviceState,
            sVtDef[] paths,
            sVtDef[] activePaths,
            boolean inRoll,
            boolean inTopologyUpgrade,
            boolean hasMonitor,
            sellatix.cms.idl.SonetMedia.eDriNodeType driNodeType)
    {
        // Arrays and other objects are stored by reference; the no-argument constructor instead
        // leaves all of them null.
        this.vtConn = vtConn;
        this.objIndex = objIndex;
        this.circuitId = circuitId;
        this.name = name;
        this.connectionType = connectionType;
        this.adminState = adminState;
        this.serviceState = serviceState;
        this.paths = paths;
        this.activePaths = activePaths;
        this.inRoll = inRoll;
        this.inTopologyUpgrade = inTopologyUpgrade;
        this.hasMonitor = hasMonitor;
        this.driNodeType = driNodeType;
    }
}
