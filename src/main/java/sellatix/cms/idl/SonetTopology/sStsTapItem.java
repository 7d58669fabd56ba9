/*
 * Public mutable record for one test access entry: an StsTap reference, a number, a test access
 * mode and four path definitions named tapA, tapB, pathE and pathF. sStsTapItemHelper encodes the
 * seven fields in the order declared here.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sStsTapItem"
 */
public final class sStsTapItem
    implements org.omg.CORBA.portable.IDLEntity
{        
    public StsTap tapRef;
    /**
     * The helper moves this field as an unsigned 16-bit value but holds it in a signed short.
     * Values above 32767 appear negative; for example, 65535 on the wire reads as -1.
     */
    public short tapNumber;
    public eTestAccessMode tapMode;
    public sellatix.cms.idl.SonetMedia.sStsPathDef tapA;
    public sellatix.cms.idl.SonetMedia.sStsPathDef tapB;
    public sellatix.cms.idl.SonetMedia.sStsPathDef pathE;
    public sellatix.cms.idl.SonetMedia.sStsPathDef pathF;

    /**
     * Constructor
     */
    public sStsTapItem()
    {
    }

    /**
     * Constructor with field initialization
     * @param tapRef StsTap to use as value for tapRef 
     * @param tapNumber short to use as value for tapNumber 
     * @param tapMode eTestAccessMode to use as value for tapMode 
     * @param tapA sStsPathDef to use as value for tapA 
     * @param tapB sStsPathDef to use as value for tapB 
     * @param pathE sStsPathDef to use as value for pathE 
     * @param pathF sStsPathDef to use as value for pathF
     */
    public sStsTapItem(StsTap tapRef,
            short tapNumber,
            eTestAccessMode tapMode,
            sellatix.cms.idl.SonetMedia.sStsPathDef tapA,
            sellatix.cms.idl.SonetMedia.sStsPathDef tapB,
            sellatix.cms.idl.SonetMedia.sStsPathDef pathE,
            sellatix.cms.idl.SonetMedia.sStsPathDef pathF)
    {
        // Arguments are stored without copying, so the four path objects stay shared with the
        // caller, and null stays null.
        this.tapRef = tapRef;
        this.tapNumber = tapNumber;
        this.tapMode = tapMode;
        this.tapA = tapA;
        this.tapB = tapB;
        this.pathE = pathE;
        this.pathF = pathF;
    }
}
