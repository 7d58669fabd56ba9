/*
 * Bundles a Vt path roll: the from and to paths as sVtDef structs, a roll mode, a new circuit id
 * and roll circuit data. sVtPathRollHelper marshals the five fields in declaration order, and
 * arrays travel through sVtPathRollListHelper. The no-argument constructor leaves every field
 * null.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sVtPathRoll"
 */
public final class sVtPathRoll
    implements org.omg.CORBA.portable.IDLEntity
{        
    /**
     * Both paths must be non-null when the struct is marshalled, because sVtDefHelper.write
     * dereferences each one.
     */
    public sVtDef rollFromPath;
    public sVtDef rollToPath;
    public eRollMode rollMode;
    public sellatix.cms.idl.Circuits.sCircuitId newCircuitId;
    public sRollCircuitData circuitData;

    /**
     * Constructor
     */
    public sVtPathRoll()
    {
    }

    /**
     * Constructor with field initialization
     * @param rollFromPath sVtDef to use as value for rollFromPath 
     * @param rollToPath sVtDef to use as value for rollToPath 
     * @param rollMode eRollMode to use as value for rollMode 
     * @param newCircuitId sCircuitId to use as value for newCircuitId 
     * @param circuitData sRollCircuitData to use as value for circuitData
     */
    public sVtPathRoll(sVtDef rollFromPath,
            sVtDef rollToPath,
            eRollMode rollMode,
            sellatix.cms.idl.Circuits.sCircuitId newCircuitId,
            sRollCircuitData circuitData)
    {
        this.rollFromPath = rollFromPath;
        this.rollToPath = rollToPath;
        this.rollMode = rollMode;
        this.newCircuitId = newCircuitId;
        this.circuitData = circuitData;
    }
}
