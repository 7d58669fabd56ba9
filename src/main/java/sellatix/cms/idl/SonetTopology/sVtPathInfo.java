/*
 * Plain mutable struct holding a Vt group number, a Vt number and a path width: the same three
 * items found in sVtDef, without adit, the index, the identifier or the port. sVtPathInfoHelper
 * marshals it in declaration order.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sVtPathInfo"
 */
public final class sVtPathInfo
    implements org.omg.CORBA.portable.IDLEntity
{        
    /**
     * Both numbers are marshalled as unsigned 16-bit values but stored in signed shorts, so wire
     * values over 32767 appear negative here.
     */
    public short vtGroupNum;
    public short vtNum;
    public sellatix.cms.idl.SonetMedia.eVtPathWidth pathWidth;

    /**
     * Constructor
     */
    public sVtPathInfo()
    {
    }

    /**
     * Constructor with field initialization
     * @param vtGroupNum short to use as value for vtGroupNum 
     * @param vtNum short to use as value for vtNum 
     * @param pathWidth eVtPathWidth to use as value for pathWidth
     */
    public sVtPathInfo(short vtGroupNum,
            short vtNum,
            sellatix.cms.idl.SonetMedia.eVtPathWidth pathWidth)
    {
        this.vtGroupNum = vtGroupNum;
        this.vtNum = vtNum;
        this.pathWidth = pathWidth;
    }
}
