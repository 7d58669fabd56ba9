/*
 * Holds the state of one connection's conversion during an in-service topology upgrade, for
 * subclasses that implement convert. The full constructor records every value at once, while the
 * short one records only the node delegate and starts the state at PENDING_CREATE. After
 * construction, only the upgrade state changes here, through setState, and every getter returns
 * the stored value or array reference directly. Old and new path lists use the shared path
 * definition interface, so HO and LO subclasses can share these fields.
 */
package sellatix.cms.model;

import java.util.Observable;

public abstract class ConnectionConversionModel extends Model
                                                implements
                                                IConnectionConversionModel {
    /**
     * The node delegate that owns this model; it is also returned as the model's node model.
     */
    protected NodeModelDelegate nmd;

    protected int connectionIndex;

    protected int upgradeType;

    protected int newConnectionType;

    protected int oldConnectionType;

    protected ICircuitId oldCircuitId;

    /**
     * May hold several temporary circuit ids, and the array is kept by reference.
     */
    protected ICircuitId[] tempCircuitIdList;

    protected IConnCreateAttrs newConnAttrs;

    protected IConnCreateAttrs oldConnAttrs;

    /**
     * Holds an InServiceUpgradeState value as an int; setState replaces it without any range
     * check.
     */
    protected int topologyUpgradeState;

    /**
     * Typed by the common interface so that either HO or LO path definitions can be stored here.
     */
    protected IPathDefModel[] oldPathDefList;

    protected IPathDefModel[] newPathDefList;

    protected boolean destroyOnUpgrade;

    protected boolean isMasterNode;

    /**
     * Constructor for ConnectionConversionModel.
     * @param aNmd
     */
    public ConnectionConversionModel( NodeModelDelegate aNmd ) {
        // The debug channel comes from the delegate, keyed by this class, so subclasses log under
        // the base class.
        super( aNmd.getChildDebug( ConnectionConversionModel.class ) );
        nmd = aNmd;
        
        // Only the state is set here; every other field keeps its Java default of 0, null or false
        // until a subclass assigns it.
        topologyUpgradeState = InServiceUpgradeState.PENDING_CREATE.value();
    }

    public ConnectionConversionModel( NodeModelDelegate aNmd,
                                   int aConnectionIndex,
                                   int aUpgradeType,
                                   int aNewConnectionType,
                                   int aOldConnectionType,
                                   ICircuitId aOldCircuitId,
                                   ICircuitId[] aTempCircuitIdList,
                                   IConnCreateAttrs aNewConnAttrs,
                                   IConnCreateAttrs aOldConnAttrs,
                                   int aTopologyUpgradeState,
                                   IPathDefModel[] aOldPathDefList,
                                   IPathDefModel[] aNewPathDefList,
                                   boolean aDestroyOnUpgrade,
                                   boolean aIsMasterNode ) {
        super( aNmd.getChildDebug( ConnectionConversionModel.class ) );
        nmd = aNmd;
        connectionIndex = aConnectionIndex;
        connectionIndex = aConnectionIndex;
        upgradeType = aUpgradeType;
        newConnectionType = aNewConnectionType;
        oldConnectionType = aOldConnectionType;
        oldCircuitId = aOldCircuitId;
        // Arrays and attribute objects are kept by reference, so later changes the caller makes to
        // them show through this model.
        tempCircuitIdList = aTempCircuitIdList;
        newConnAttrs = aNewConnAttrs;
        oldConnAttrs = aOldConnAttrs;
        // Here the state comes from the caller instead of defaulting to PENDING_CREATE.
        topologyUpgradeState = aTopologyUpgradeState;
        oldPathDefList = aOldPathDefList;
        newPathDefList = aNewPathDefList;
        destroyOnUpgrade = aDestroyOnUpgrade;
        isMasterNode = aIsMasterNode;
    }

    /**
     * @see sellatix.cms.model.INetworkComponentModel#getNodeModel()
     */
    public INodeModel getNodeModel() {
        // The delegate itself serves as the node model.
        return nmd;
    }

    /**
     * @see sellatix.cms.model.IConnectionConversionModel#convert()
     */
    public abstract void convert();

    /**
     * @see sellatix.cms.model.IConnectionConversionModel#cancel()
     */
    public void cancel() {
    }

    /**
     * @see sellatix.cms.model.IConnectionConversionModel#setState(int)
     */
    public void setState( int aTopologyUpgradeState ) {
        topologyUpgradeState = aTopologyUpgradeState;
    }

    /**
     * @see sellatix.cms.model.IConnectionConversionModel#getOriginalCircuitId()
     */
    public ICircuitId getOriginalCircuitId() {
        return oldCircuitId;
    }

    /**
     * @see sellatix.cms.model.IConnectionConversionModel#getTempCircuitIds()
     */
    public ICircuitId[] getTempCircuitIds() {
        // Returns the stored array, so a caller that writes into it changes this model's list.
        return tempCircuitIdList;
    }

    /**
     * @see sellatix.cms.model.IConnectionConversionModel#getOriginalConnAttrs()
     */
    public IConnCreateAttrs getOriginalConnAttrs() {
        return oldConnAttrs;
    }

    /**
     * @see sellatix.cms.model.IConnectionConversionModel#getNewConnAttrs()
     */
    public IConnCreateAttrs getNewConnAttrs() {
        return newConnAttrs;
    }

    /**
     * @see sellatix.cms.model.IConnectionConversionModel#getConnectionModelIndex()
     */
    public int getConnectionModelIndex() {
        return connectionIndex;
    }

    /**
     * @see sellatix.cms.model.IConnectionConversionModel#getState()
     */
    public int getState() {
        // Returns whichever int was stored last, by a constructor or by setState.
        return topologyUpgradeState;
    }

    /**
     * @see sellatix.cms.model.IConnectionConversionModel#getOriginalPath()
     */
    public IPathDefModel[] getOriginalPath() {
        // Returns the array passed at construction; it is null if the short constructor was used
        // and no subclass has set it.
        return oldPathDefList;
    }

    /**
     * @see sellatix.cms.model.IConnectionConversionModel#getNewPath()
     */
    public IPathDefModel[] getNewPath() {
        return newPathDefList;
    }

    /**
     * @see sellatix.cms.model.IConnectionConversionModel#getOriginalConnType()
     */
    public int getOriginalConnType() {
        return oldConnectionType;
    }

    /**
     * @see sellatix.cms.model.IConnectionConversionModel#getNewConnType()
     */
    public int getNewConnType() {
        return newConnectionType;
    }

    /**
     * @see sellatix.cms.model.IConnectionConversionModel#getUpgradeOperation()
     */
    public int getUpgradeOperation() {
        return upgradeType;
    }

    /**
     * @see sellatix.cms.model.IConnectionConversionModel#isDestroyOnUpgrade()
     */
    public boolean isDestroyOnUpgrade() {
        return destroyOnUpgrade;
    }

    /**
     * @see sellatix.cms.model.IConnectionConversionModel#isMasterNode()
     */
    public boolean isMasterNode() {
        return isMasterNode;
    }


    /**
     * @see sellatix.cms.model.Model#destroy()
     */
    public void destroy() {
    }

    /**
     * @see sellatix.cms.model.Model#dispose()
     */
    public void dispose() {
    }

    /**
     * @see java.util.Observer#update(Observable, Object)
     */
    public void update( Observable o, Object arg ) {
    }
}
