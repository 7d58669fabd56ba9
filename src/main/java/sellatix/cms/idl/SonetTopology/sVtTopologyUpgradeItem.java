/*
 * Holds one topology upgrade of a connection as a CORBA struct value: upgrade type and state, old
 * and new connection types, attributes and VT path lists, the old circuit id, temporary circuit
 * ids and two flags. The public fields are read and written by sVtTopologyUpgradeItemHelper in
 * declaration order. The three array fields travel as sequences through their list helpers, each
 * prefixed by its length.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sVtTopologyUpgradeItem"
 */
public final class sVtTopologyUpgradeItem
    implements org.omg.CORBA.portable.IDLEntity
{        
    public VtTopologyUpgrade topologyUpgradeRef;
    /**
     * Unsigned 32-bit on the wire held in a signed int, so values above 2147483647 read as
     * negative.
     */
    public int connectionIndex;
    public eTopologyUpgradeType upgradeType;
    public eConnectionType newConnectionType;
    public eConnectionType oldConnectionType;
    public sellatix.cms.idl.Circuits.sCircuitId oldCircuitId;
    /**
     * Sent as a sequence whose wire length is the array length; an empty array is valid and sends
     * a count of 0.
     */
    public sellatix.cms.idl.Circuits.sCircuitId[] tempCircuitIdList;
    public sConnCreateAttrs newConnAttrs;
    public sConnCreateAttrs oldConnAttrs;
    public eTopologyUpgradeState topologyUpgradeState;
    public sVtDef[] oldVtPathDefList;
    /**
     * Spelled with a lower-case d, unlike oldVtPathDefList; the TypeCode member string uses the
     * same spelling.
     */
    public sVtDef[] newVtPathdefList;
    /**
     * destroyOnUpgrade and masterNode are the last two members on the wire, after both path lists.
     */
    public boolean destroyOnUpgrade;
    public boolean masterNode;

    /**
     * Constructor
     */
    public sVtTopologyUpgradeItem()
    {
    }

    /**
     * Constructor with field initialization
     * @param topologyUpgradeRef VtTopologyUpgrade to use as value for topologyUpgradeRef 
     * @param connectionIndex int to use as value for connectionIndex 
     * @param upgradeType eTopologyUpgradeType to use as value for upgradeType 
     * @param newConnectionType eConnectionType to use as value for newConnectionType 
     * @param oldConnectionType eConnectionType to use as value for oldConnectionType 
     * @param oldCircuitId sCircuitId to use as value for oldCircuitId 
     * @param tempCircuitIdList sCircuitId[] to use as value for tempCircuitIdList 
     * @param newConnAttrs sConnCreateAttrs to use as value for newConnAttrs 
     * @param oldConnAttrs sConnCreateAttrs to use as value for oldConnAttrs 
     * @param topologyUpgradeState eTopologyUpgradeState to use as value for topologyUpgradeState 
     * @param oldVtPathDefList sVtDef[] to use as value for oldVtPathDefList 
     * @param newVtPathdefList sVtDef[] to use as value for newVtPathdefList 
     * @param destroyOnUpgrade boolean to use as value for destroyOnUpgrade 
     * @param masterNode boolean to use as value for masterNode
     */
    public sVtTopologyUpgradeItem(VtTopologyUpgrade topologyUpgradeRef,
            int connectionIndex,
            eTopologyUpgradeType upgradeType,
            eConnectionType newConnectionType,
            eConnectionType oldConnectionType,
            sellatix.cms.idl.Circuits.sCircuitId oldCircuitId,
            sellatix.cms.idl.Circuits.sCircuitId[] tempCircuitIdList,
            sConnCreateAttrs newConnAttrs,
            sConnCreateAttrs oldConnAttrs,
            eTopologyUpgradeState topologyUpgradeState,
            sVtDef[] oldVtPathDefList,
            sVtDef[] newVtPathdefList,
            boolean destroyOnUpgrade,
            boolean masterNode)
    {
        // Arrays and nested structs are stored by reference, so the caller and this item share
        // them.
        this.topologyUpgradeRef = topologyUpgradeRef;
        this.connectionIndex = connectionIndex;
        this.upgradeType = upgradeType;
        this.newConnectionType = newConnectionType;
        this.oldConnectionType = oldConnectionType;
        this.oldCircuitId = oldCircuitId;
        this.tempCircuitIdList = tempCircuitIdList;
        this.newConnAttrs = newConnAttrs;
        this.oldConnAttrs = oldConnAttrs;
        this.topologyUpgradeState = topologyUpgradeState;
        this.oldVtPathDefList = oldVtPathDefList;
        this.newVtPathdefList = newVtPathdefList;
        this.destroyOnUpgrade = destroyOnUpgrade;
        this.masterNode = masterNode;
    }
}
