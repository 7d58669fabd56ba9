package sellatix.cms.idl.SonetTopology;

import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.sServiceState;

/**
 * Generated from IDL definition of struct "sOchTrailAditItem"
 */
public final class sOchTrailAditItem
    implements org.omg.CORBA.portable.IDLEntity
{        
    /**
     * Field order defines the wire layout in sOchTrailAditItemHelper; inUse sits between paths and
     * adminState.
     */
    public OchTrailAdit adit;
    /**
     * Marshalled as an unsigned long, so values over Integer.MAX_VALUE read back negative.
     */
    public int objIndex;
    public sCircuitId circuitId;
    public eConnectionType connectionType;
    /**
     * Paths here are sOchncPathDef, unlike the sOchCcPathDef list in sOchCcConnectionItem.
     */
    public sOchncPathDef[] paths;
    public boolean inUse;
    public eAdminState adminState;
    public String name;
    public sServiceState serviceState;

    /**
     * Constructor
     */
    public sOchTrailAditItem()
    {
    }

    /**
     * Constructor with field initialization
     * @param adit OchTrailAdit to use as value for adit 
     * @param objIndex int to use as value for objIndex 
     * @param circuitId sCircuitId to use as value for circuitId 
     * @param connectionType eConnectionType to use as value for connectionType 
     * @param paths sOchncPathDef[] to use as value for paths 
     * @param inUse boolean to use as value for inUse 
     * @param adminState eAdminState to use as value for adminState 
     * @param name String to use as value for name 
     * @param serviceState sServiceState to use as value for serviceState
     */
    public sOchTrailAditItem(OchTrailAdit adit,
            int objIndex,
            sCircuitId circuitId,
            eConnectionType connectionType,
            sOchncPathDef[] paths,
            boolean inUse,
            eAdminState adminState,
            String name,
            sServiceState serviceState)
    {
        this.adit = adit;
        this.objIndex = objIndex;
        this.circuitId = circuitId;
        this.connectionType = connectionType;
        this.paths = paths;
        this.inUse = inUse;
        this.adminState = adminState;
        this.name = name;
        this.serviceState = serviceState;
    }
}
