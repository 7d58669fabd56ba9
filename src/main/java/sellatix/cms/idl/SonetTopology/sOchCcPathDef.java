package sellatix.cms.idl.SonetTopology;

import sellatix.cms.idl.Equipment.eEqType;

/**
 * Generated from IDL definition of struct "sOchCcPathDef"
 */
public final class sOchCcPathDef
    implements org.omg.CORBA.portable.IDLEntity
{        
    /**
     * Order of fields defines the wire layout used by sOchCcPathDefHelper.
     */
    public OchTrailAdit adit;
    /**
     * Both int fields travel as unsigned 32-bit values, so large values read back negative.
     */
    public int ochCcObjIndex;
    public int port;
    public eEqType service;

    /**
     * Constructor
     */
    public sOchCcPathDef()
    {
    }

    /**
     * Constructor with field initialization
     * @param adit OchTrailAdit to use as value for adit 
     * @param ochCcObjIndex int to use as value for ochCcObjIndex 
     * @param port int to use as value for port 
     * @param service eEqType to use as value for service
     */
    public sOchCcPathDef(OchTrailAdit adit,
            int ochCcObjIndex,
            int port,
            eEqType service)
    {
        this.adit = adit;
        this.ochCcObjIndex = ochCcObjIndex;
        this.port = port;
        this.service = service;
    }
}
