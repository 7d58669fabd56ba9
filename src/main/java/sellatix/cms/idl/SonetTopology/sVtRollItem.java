/*
 * Holds one roll entry as a CORBA struct value: a roll reference, a connection index, three sVtDef
 * paths, roll mode and finish enums, two flags, a new circuit id and circuit data. Every field is
 * public and mutable, and sVtRollItemHelper reads and writes them in declaration order. The empty
 * constructor leaves object fields null and numbers zero, so read can fill them in one at a time.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sVtRollItem"
 */
public final class sVtRollItem
    implements org.omg.CORBA.portable.IDLEntity
{        
    public VtRoll rollRef;
    /**
     * Sent as an unsigned 32-bit value but held in a signed Java int, so an index of 4294967295
     * shows here as -1; use Integer.toUnsignedLong before comparing or ordering.
     */
    public int connectionIndex;
    /**
     * rollPath, rollFromPath and rollToPath share the type sVtDef, so only their position in the
     * wire order tells them apart.
     */
    public sVtDef rollPath;
    public sVtDef rollFromPath;
    public sVtDef rollToPath;
    public eRollMode rollMode;
    public eRollFinish rollFinish;
    public boolean rollValidSignal;
    public boolean rollControlled;
    public sellatix.cms.idl.Circuits.sCircuitId newCircuitId;
    public sRollCircuitData circuitData;

    /**
     * Constructor
     */
    public sVtRollItem()
    {
    }

    /**
     * Constructor with field initialization
     * @param rollRef VtRoll to use as value for rollRef 
     * @param connectionIndex int to use as value for connectionIndex 
     * @param rollPath sVtDef to use as value for rollPath 
     * @param rollFromPath sVtDef to use as value for rollFromPath 
     * @param rollToPath sVtDef to use as value for rollToPath 
     * @param rollMode eRollMode to use as value for rollMode 
     * @param rollFinish eRollFinish to use as value for rollFinish 
     * @param rollValidSignal boolean to use as value for rollValidSignal 
     * @param rollControlled boolean to use as value for rollControlled 
     * @param newCircuitId sCircuitId to use as value for newCircuitId 
     * @param circuitData sRollCircuitData to use as value for circuitData
     */
    public sVtRollItem(VtRoll rollRef,
            int connectionIndex,
            sVtDef rollPath,
            sVtDef rollFromPath,
            sVtDef rollToPath,
            eRollMode rollMode,
            eRollFinish rollFinish,
            boolean rollValidSignal,
            boolean rollControlled,
            sellatix.cms.idl.Circuits.sCircuitId newCircuitId,
            sRollCircuitData circuitData)
    {
        // Each argument is stored as given, with no copy, so later changes to a passed sVtDef or
        // circuit object show through this item.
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
