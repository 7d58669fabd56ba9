/*
 * Carries one item for the sVtAditItem marshalling helper: an adit reference, its index, circuit
 * id and name, connection type, path width, admin and service state, a path definition a, and an
 * in-use flag. Both constructors only assign fields, and the full one stores each argument as
 * passed, so object arguments are shared with the caller.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sVtAditItem"
 */
public final class sVtAditItem
    implements org.omg.CORBA.portable.IDLEntity
{        
    public VtAdit adit;
    /**
     * Sent as an unsigned long, so values above 2147483647 appear negative in Java.
     */
    public int objIndex;
    public sellatix.cms.idl.Circuits.sCircuitId circuitId;
    /**
     * Left null by the no-argument constructor, like every object field here; write passes such
     * fields straight to the stream and helper calls.
     */
    public String name;
    public eConnectionType connectionType;
    /**
     * Sent as an unsigned short, so a wire value above 32767 reads back negative.
     */
    public short pathWidth;
    public sellatix.cms.idl.Common.eAdminState adminState;
    public sellatix.cms.idl.Common.sServiceState serviceState;
    public sellatix.cms.idl.SonetMedia.sStsPathDef a;
    public boolean inUse;

    /**
     * Constructor
     */
    public sVtAditItem()
    {
    }

    /**
     * Constructor with field initialization
     * @param adit VtAdit to use as value for adit 
     * @param objIndex int to use as value for objIndex 
     * @param circuitId sCircuitId to use as value for circuitId 
     * @param name String to use as value for name 
     * @param connectionType eConnectionType to use as value for connectionType 
     * @param pathWidth short to use as value for pathWidth 
     * @param adminState eAdminState to use as value for adminState 
     * @param serviceState sServiceState to use as value for serviceState 
     * @param a sStsPathDef to use as value for a 
     * @param inUse boolean to use as value for inUse
     */
    public sVtAditItem(VtAdit adit,
            int objIndex,
            sellatix.cms.idl.Circuits.sCircuitId circuitId,
            String name,
            eConnectionType connectionType,
            short pathWidth,
            sellatix.cms.idl.Common.eAdminState adminState,
            sellatix.cms.idl.Common.sServiceState serviceState,
            sellatix.cms.idl.SonetMedia.sStsPathDef a,
            boolean inUse)
    {
        this.adit = adit;
        this.objIndex = objIndex;
        this.circuitId = circuitId;
        this.name = name;
        this.connectionType = connectionType;
        this.pathWidth = pathWidth;
        this.adminState = adminState;
        this.serviceState = serviceState;
        this.a = a;
        this.inUse = inUse;
    }
}
