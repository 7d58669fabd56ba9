/*
 * Public mutable record for one roll entry: an StsRoll reference, a connection index, three path
 * definitions, mode and finish values, two flags, a new circuit id and circuit data.
 * sStsRollItemHelper reads and writes all eleven fields in the order declared here. It also gives
 * the type a repository id and a TypeCode.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sStsRollItem"
 */
public final class sStsRollItem
    implements org.omg.CORBA.portable.IDLEntity
{        
    public StsRoll rollRef;
    /**
     * The helper moves this field as an unsigned 32-bit value but stores it in a signed int.
     * Values above 2147483647 therefore appear negative here; for example, 4294967295 on the wire
     * reads back as -1.
     */
    public int connectionIndex;
    public sellatix.cms.idl.SonetMedia.sStsPathDef rollPath;
    public sellatix.cms.idl.SonetMedia.sStsPathDef rollFromPath;
    public sellatix.cms.idl.SonetMedia.sStsPathDef rollToPath;
    public eRollMode rollMode;
    public eRollFinish rollFinish;
    /**
     * With the no-argument constructor both flags start false, connectionIndex starts at 0, and
     * every object field starts null.
     */
    public boolean rollValidSignal;
    public boolean rollControlled;
    public sellatix.cms.idl.Circuits.sCircuitId newCircuitId;
    public sRollCircuitData circuitData;

    /**
     * Constructor
     */
    public sStsRollItem()
    {
    }

    /**
     * Constructor with field initialization
     * @param rollRef StsRoll to use as value for rollRef 
     * @param connectionIndex int to use as value for connectionIndex 
     * @param rollPath sStsPathDef to use as value for rollPath 
     * @param rollFromPath sStsPathDef to use as value for rollFromPath 
     * @param rollToPath sStsPathDef to use as value for rollToPath 
     * @param rollMode eRollMode to use as value for rollMode 
     * @param rollFinish eRollFinish to use as value for rollFinish 
     * @param rollValidSignal boolean to use as value for rollValidSignal 
     * @param rollControlled boolean to use as value for rollControlled 
     * @param newCircuitId sCircuitId to use as value for newCircuitId 
     * @param circuitData sRollCircuitData to use as value for circuitData
     */
    public sStsRollItem(StsRoll rollRef,
            int connectionIndex,
            sellatix.cms.idl.SonetMedia.sStsPathDef rollPath,
            sellatix.cms.idl.SonetMedia.sStsPathDef rollFromPath,
            sellatix.cms.idl.SonetMedia.sStsPathDef rollToPath,
            eRollMode rollMode,
            eRollFinish rollFinish,
            boolean rollValidSignal,
            boolean rollControlled,
            sellatix.cms.idl.Circuits.sCircuitId newCircuitId,
            sRollCircuitData circuitData)
    {
        // References are kept exactly as passed, so the nested path, circuit and data objects are
        // shared with the caller and not copied.
        this.rollRef = rollRef;
        this.connectionIndex = connectionIndex;
        this.rollPath = rollPath;
        this.rollFromPath = rollFromPath;
        this.rollToPath = rollToPath;
        this.rollMode = rollMode;
        this.rollFinish = rollFinish;
        this.rollValidSignal = rollValidSignal;
        this.rollControlled = rollControlled;
        this.newCircuitId = newCircuitId;
        this.circuitData = circuitData;
    }
}
