/*
 * Holds one roll request as public, mutable fields: a path to roll from, a path to roll to, a
 * mode, a new circuit id and extra circuit data. sStsPathRollHelper puts these fields on the wire
 * in an order it fixes itself, so reordering the declarations here does not change the encoding.
 * The no-argument constructor leaves every field null.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sStsPathRoll"
 */
public final class sStsPathRoll
    implements org.omg.CORBA.portable.IDLEntity
{        
    public sellatix.cms.idl.SonetMedia.sStsPathDef rollFromPath;
    public sellatix.cms.idl.SonetMedia.sStsPathDef rollToPath;
    public eRollMode rollMode;
    public sellatix.cms.idl.Circuits.sCircuitId newCircuitId;
    public sRollCircuitData circuitData;

    /**
     * Constructor
     */
    public sStsPathRoll()
    {
    }

    /**
     * Constructor with field initialization
     * @param rollFromPath sStsPathDef to use as value for rollFromPath 
     * @param rollToPath sStsPathDef to use as value for rollToPath 
     * @param rollMode eRollMode to use as value for rollMode 
     * @param newCircuitId sCircuitId to use as value for newCircuitId 
     * @param circuitData sRollCircuitData to use as value for circuitData
     */
    public sStsPathRoll(sellatix.cms.idl.SonetMedia.sStsPathDef rollFromPath,
            sellatix.cms.idl.SonetMedia.sStsPathDef rollToPath,
            eRollMode rollMode,
            sellatix.cms.idl.Circuits.sCircuitId newCircuitId,
            sRollCircuitData circuitData)
    {
        // Each argument is stored exactly as given and not copied, so the caller and this object
        // share the same nested objects, and a null argument stays null.
        this.rollFromPath = rollFromPath;
        this.rollToPath = rollToPath;
        this.rollMode = rollMode;
        this.newCircuitId = newCircuitId;
        this.circuitData = circuitData;
    }
}
