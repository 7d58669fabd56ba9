/*
 * Holds one Vt path definition as a mutable struct whose fields are public and set directly.
 * sVtDefHelper reads and writes the fields in declaration order to carry it over CORBA. The
 * no-argument constructor leaves adit and pathWidth null and the numbers zero, so callers must
 * fill the object fields before the value is written.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sVtDef"
 */
public final class sVtDef
    implements org.omg.CORBA.portable.IDLEntity
{        
    public VtAdit adit;
    /**
     * vtAditObjIndex and port go on the wire as unsigned 32-bit values, but Java int is signed:
     * the bits survive, so a wire value above 2147483647 reads back negative.
     */
    public int vtAditObjIndex;
    /**
     * vtGroupNum and vtNum go on the wire as unsigned 16-bit values held in signed shorts, so
     * 40000 on the wire shows up here as -25536.
     */
    public short vtGroupNum;
    public short vtNum;
    public sellatix.cms.idl.SonetMedia.eVtPathWidth pathWidth;
    /**
     * pathIdentifier is marshalled as a signed short, unlike the two unsigned numbers above it.
     */
    public short pathIdentifier;
    public int port;

    /**
     * Constructor
     */
    public sVtDef()
    {
    }

    /**
     * Constructor with field initialization
     * @param adit VtAdit to use as value for adit 
     * @param vtAditObjIndex int to use as value for vtAditObjIndex 
     * @param vtGroupNum short to use as value for vtGroupNum 
     * @param vtNum short to use as value for vtNum 
     * @param pathWidth eVtPathWidth to use as value for pathWidth 
     * @param pathIdentifier short to use as value for pathIdentifier 
     * @param port int to use as value for port
     */
    public sVtDef(VtAdit adit,
            int vtAditObjIndex,
            short vtGroupNum,
            short vtNum,
            sellatix.cms.idl.SonetMedia.eVtPathWidth pathWidth,
            short pathIdentifier,
            int port)
    {
        this.adit = adit;
        this.vtAditObjIndex = vtAditObjIndex;
        this.vtGroupNum = vtGroupNum;
        this.vtNum = vtNum;
        this.pathWidth = pathWidth;
        this.pathIdentifier = pathIdentifier;
        this.port = port;
    }
}
