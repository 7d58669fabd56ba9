package sellatix.cms.idl.SonetTopology;

import sellatix.cms.idl.Circuits.sCircuitId;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.sServiceState;

/**
 * Generated from IDL definition of struct "sOchCcConnectionItem"
 */
public final class sOchCcConnectionItem
    implements org.omg.CORBA.portable.IDLEntity
{        
    /**
     * Field order follows the IDL struct, which fixes the order used on the wire by the helper.
     */
    public OchCcConnection ochCcConn;
    /**
     * Marshalled as an unsigned long, so values above Integer.MAX_VALUE arrive here as negative
     * ints.
     */
    public int objIndex;
    public sCircuitId circuitId;
    public eConnectionType connectionType;
    /**
     * Sent as a length-prefixed sequence; must not be null when written.
     */
    public sOchCcPathDef[] paths;
    public eAdminState adminState;
    public String name;
    public sServiceState serviceState;

    /**
     * Constructor
     */
    public sOchCcConnectionItem()
    {
    }

    /**
     * Constructor with field initialization
     * @param ochCcConn OchCcConnection to use as value for ochCcConn 
     * @param objIndex int to use as value for objIndex 
     * @param circuitId sCircuitId to use as value for circuitId 
     * @param connectionType eConnectionType to use as value for connectionType 
     * @param paths sOchCcPathDef[] to use as value for paths 
     * @param adminState eAdminState to use as value for adminState 
     * @param name String to use as value for name 
     * @param serviceState sServiceState to use as value for serviceState
     */
    public sOchCcConnectionItem(OchCcConnection ochCcConn,
            int objIndex,
            sCircuitId circuitId,
            eConnectionType connectionType,
            sOchCcPathDef[] paths,
            eAdminState adminState,
            String name,
            sServiceState serviceState)
    {
        this.ochCcConn = ochCcConn;
        this.objIndex = objIndex;
        this.circuitId = circuitId;
        this.connectionType = connectionType;
        this.paths = paths;
        this.adminState = adminState;
        this.name = name;
        this.serviceState = serviceState;
    }
}
