/*
 * Holds sRollCircuitData as two public shorts, circuitRollMode and numCircuitRolls. It is a plain
 * mutable value that sRollCircuitDataHelper reads and writes field by field.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sRollCircuitData"
 */
public final class sRollCircuitData
    implements org.omg.CORBA.portable.IDLEntity
{        
    public short circuitRollMode;
    public short numCircuitRolls;

    /**
     * Constructor
     */
    public sRollCircuitData()
    {
    }

    /**
     * Constructor with field initialization
     * @param circuitRollMode short to use as value for circuitRollMode 
     * @param numCircuitRolls short to use as value for numCircuitRolls
     */
    public sRollCircuitData(short circuitRollMode,
            short numCircuitRolls)
    {
        // Values are stored without checks, so any short, negative ones included, is accepted for
        // either field.
        this.circuitRollMode = circuitRollMode;
        this.numCircuitRolls = numCircuitRolls;
    }
}
