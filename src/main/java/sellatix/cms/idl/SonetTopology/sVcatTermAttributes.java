/*
 * Holds five values that sVcatTermAttributesHelper marshals in a fixed order: two counts, a mode,
 * a circuit direction and a flag. The class has no behaviour of its own, and both constructors
 * only set fields.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sVcatTermAttributes"
 */
public final class sVcatTermAttributes
    implements org.omg.CORBA.portable.IDLEntity
{        
    /**
     * Marshalled as an unsigned short, so a wire value of 40000 reads back here as -25536. The
     * same holds for numOfRxMems.
     */
    public short numOfTxMems;
    public short numOfRxMems;
    public eVcatMode mode;
    public sellatix.cms.idl.Circuits.eCircuitDirection direction;
    public boolean extBuffer;

    /**
     * Constructor
     */
    public sVcatTermAttributes()
    {
    }

    /**
     * Constructor with field initialization
     * @param numOfTxMems short to use as value for numOfTxMems 
     * @param numOfRxMems short to use as value for numOfRxMems 
     * @param mode eVcatMode to use as value for mode 
     * @param direction eCircuitDirection to use as value for direction 
     * @param extBuffer boolean to use as value for extBuffer
     */
    public sVcatTermAttributes(short numOfTxMems,
            short numOfRxMems,
            eVcatMode mode,
            sellatix.cms.idl.Circuits.eCircuitDirection direction,
            boolean extBuffer)
    {
        this.numOfTxMems = numOfTxMems;
        this.numOfRxMems = numOfRxMems;
        this.mode = mode;
        this.direction = direction;
        this.extBuffer = extBuffer;
    }
}
