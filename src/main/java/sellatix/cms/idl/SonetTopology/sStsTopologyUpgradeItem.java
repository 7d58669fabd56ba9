/*
 * Holds the state of an upgrade for one connection as public, mutable fields: an upgrade
 * reference, a connection index, an upgrade type, new and old connection types, the old circuit
 * id, a list of temporary circuit ids, new and old creation attributes, an upgrade state, old and
 * new path definition lists, and two flags. The record does no checking or computing of its own;
 * it only carries these values between the code that fills them and the code that reads them.
 */
package sellatix.cms.idl.SonetTopology;

/**
 * Generated from IDL definition of struct "sStsTopologyUpgradeItem"
 */
public final class sStsTopologyUpgradeItem
    implements org.omg.CORBA.portable.IDLEntity
{        
    public StsTopologyUpgrade topologyUpgradeRef;
    public int connectionIndex;
    public eTopologyUpgradeType upgradeType;
    public eConnectionType newConnectionType;
    public eConnectionType oldConnectionType;
    public sellatix.cms.idl.Circuits.sCircuitId oldCircuitId;
    /**
     * Array fields are held by reference. With the no-argument constructor they are null, not
     * empty, so readers must allow for null.
     */
    public sellatix.cms.idl.Circuits.sCircuitId[] tempCircuitIdList;
    public sConnCreateAttrs newConnAttrs;
    public sConnCreateAttrs oldConnAttrs;
    public eTopologyUpgradeState topologyUpgradeState;
    /**
     * The old and new path lists are separate arrays, and nothing here requires them to have the
     * same length or matching entries.
     */
    public sellatix.cms.idl.SonetMedia.sStsPathDef[] oldStsPathDefList;
    public sellatix.cms.idl.SonetMedia.sStsPathDef[] newStsPathDefList;
    /**
     * Both flags start false when the no-argument constructor is used, and connectionIndex starts
     * at 0.
     */
    public boolean destroyOnUpgrade;
    public boolean masterNode;

    /**
     * Constructor
     */
    public sStsTopologyUpgradeItem()
    {
    }

    /**
     * Constructor with field initialization
     * @param topologyUpgradeRef StsTopologyUpgrade to use as value for topologyUpgradeRef 
     * @param connectionIndex int to use as value for connectionIndex 
     * @param upgradeType eTopologyUpgradeType to use as value for upgradeType 
     * @param newConnectionType eConnectionType to use as value for newConnectionType 
     * @param oldConnectionType eConnectionType to use as value for oldConnectionType 
     * @param oldCircuitId sCircuitId to use as value for oldCircuitId 
     * @param tempCircuitIdList sCircuitId[] to use as value for tempCircuitIdList 
     * @param newConnAttrs sConnCreateAttrs to use as value for newConnAttrs 
     * @param oldConnAttrs sConnCreateAttrs to use as value for oldConnAttrs 
     * @param topologyUpgradeState eTopologyUpgradeState to use as value for topologyUpgradeState 
     * @param oldStsPathDefList sStsPathDef[] to use as value for oldStsPathDefList 
     * @param newStsPathDefList sStsPathDef[] to use as value for newStsPathDefList 
     * @param destroyOnUpgrade boolean to use as value for destroyOnUpgrade 
     * @param masterNode boolean to use as value for masterNode
     */
    public sStsTopologyUpgradeItem(StsTopologyUpgrade topologyUpgradeRef,
            int connectionIndex,
            eTopologyUpgradeType upgradeType,
            eConnectionType newConnectionType,
            eConnectionType oldConnectionType,
            sellatix.cms.idl.Circuits.sCircuitId oldCircuitId,
            sellatix.cms.idl.Circuits.sCircuitId[] tempCircuitIdList,
            sConnCreateAttrs newConnAttrs,
            sConnCreateAttrs oldConnAttrs,
            eTopologyUpgradeState topologyUpgradeState,
            sellatix.cms.idl.SonetMedia.sStsPathDef[] oldStsPathDefList,
            sellatix.cms.idl.SonetMedia.sStsPathDef[] newStsPathDefList,
            boolean destroyOnUpgrade,
            boolean masterNode)
    {
        // Every argument, including the three arrays, is stored as given. Changes the caller later
        // makes to those arrays or nested objects are therefore visible through this record.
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
        this.oldStsPathDefList = oldStsPathDefList;
        this.newStsPathDefList = newStsPathDefList;
        this.destroyOnUpgrade = destroyOnUpgrade;
        this.masterNode = masterNode;
    }
}
