/*
 * Holds one test-access tap entry as a CORBA struct value: a tap reference, a tap number, an
 * access mode and four sVtDef paths. sVtTapItemHelper reads and writes the public fields in
 * declaration order, and the empty constructor leaves them for read to fill.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sVtTapItem"
 */
public final class sVtTapItem
    implements org.omg.CORBA.portable.IDLEntity
{        
    public VtTap tapRef;
    /**
     * Sent as an unsigned 16-bit value but held in a signed short, so 40000 appears here as
     * -25536.
     */
    public short tapNumber;
    public eTestAccessMode tapMode;
    public sVtDef tapA;
    public sVtDef tapB;
    public sVtDef pathE;
    public sVtDef pathF;

    /**
     * Constructor
     */
    public sVtTapItem()
    {
    }

    /**
     * Constructor with field initialization
     * @param tapRef VtTap to use as value for tapRef 
     * @param tapNumber short to use as value for tapNumber 
     * @param tapMode eTestAccessMode to use as value for tapMode 
     * @param tapA sVtDef to use as value for tapA 
     * @param tapB sVtDef to use as value for tapB 
     * @param pathE sVtDef to use as value for pathE 
     * @param pathF sVtDef to use as value for pathF
     */
    public sVtTapItem(VtTap tapRef,
            short tapNumber,
            eTestAccessMode tapMode,
            sVtDef tapA,
            sVtDef tapB,
            sVtDef pathE,
            sVtDef pathF)
    {
        // References are kept as given, with nothing copied.
        this.tapRef = tapRef;
        this.tapNumber = tapNumber;
        this.tapMode = tapMode;
        this.tapA = tapA;
        this.tapB = tapB;
        this.pathE = pathE;
        this.pathF = pathF;
    }
}
