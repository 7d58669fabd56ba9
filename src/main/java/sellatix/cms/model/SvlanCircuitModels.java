/*
 * Forwards SVLAN circuit operations for one node to a pluggable delegate model, guarding most
 * calls with the node's SVLAN_CKT feature check. setDelegate installs or replaces the delegate
 * under the object's lock, and dispose drops it under the same lock before releasing the debug
 * channel and the base model. On a node without the feature, some operations return null or a
 * default while others throw FeatureNotSupported. Operations that dereference the delegate
 * directly expect setDelegate to have been called first.
 */
package sellatix.cms.model;

import sellatix.util.KDebug;
import sellatix.util.SDebug;
import sellatix.util.SvlanRange;

import java.util.List;
import java.util.Observable;

public class SvlanCircuitModels extends Model implements ISvlanCircuitModels {
    /**
     * Backend that does the real work; null until setDelegate runs and null again after dispose.
     */
    private ISvlanCircuitModels delegate;
    private NodeModel node;

    public SvlanCircuitModels(NodeModel node) {
        super(null);
        this.node = node;
        this.delegate = null;
        // Debug output is chained to the node's own debug channel under this tag.
        this.db = new SvlanCircuitModelsDebug(this.node.db, "SvlanCircuitModels");
    }

    public void init() {
        init0();
    }

    public ISvlanConnectionModel createSvlanConnection(ISvlanPathDefModel[] plist, String ckt_name, boolean endpoints)
            throws PathInUse, InvalidPath, InvalidCircuitName, WrongNumberOfPaths, WrongInterfaceType, NoSuchInterface,
            CTCUserException {
        ISvlanConnectionModel conn = null;
        // Without the feature this returns null instead of throwing, unlike deleteSvlanConnection
        // and addRemoveSvlanConnPath.
        if (this.node.provides(Feature.SVLAN_CKT)) {
            conn = this.delegate.createSvlanConnection(plist, ckt_name, endpoints);
        }
        return conn;
    }

    public void deleteSvlanConnection(ISvlanConnectionModel conn) throws WrongInterfaceType, InvalidPath, Busy {
        if (this.node.provides(Feature.SVLAN_CKT)) {
            this.delegate.deleteSvlanConnection(conn);
        } else
            throw new FeatureNotSupported("deleteSvlanConnection");
    }

    public void addRemoveSvlanConnPath(ISvlanPathDefModel[] plist, ISvlanPathDefModel path, boolean endpoints)
            throws CTCUserException {
        if (this.node.provides(Feature.SVLAN_CKT)) {
            this.delegate.addRemoveSvlanConnPath(plist, path, endpoints);
        } else
            throw new FeatureNotSupported("addRemoneSvlanConnPath");
    }

    public List getSvlanConnectionModels(SvlanRange[] svlan_range) {
        List snapshot = null;
        // A null result means the node lacks the feature, not that no connections exist.
        if (this.node.provides(Feature.SVLAN_CKT)) {
            snapshot = this.delegate.getSvlanConnectionModels(svlan_range);
        }
        return snapshot;
    }

    public IEntityModel[] getAvailEntitiesForSvlanCkt(short svlan, boolean preCheck, boolean exclusiveFlag) {
        // Checks only for a missing delegate, not the feature, and returns an empty array in that
        // case.
        return this.delegate == null ? new IEntityModel[0] : this.delegate.getAvailEntitiesForSvlanCkt(svlan, preCheck, exclusiveFlag);
    }

    public boolean isSvlanAvailable(int entityIndex, short svlan_id, boolean nniPort) throws WrongInterfaceType,
            NoSuchInterface {
        boolean rc = false;
        // A missing delegate gives false plus a debug message; the feature check, and its
        // exception, is reached only when a delegate is set.
        if (this.delegate != null) {
            if (this.node.provides(Feature.SVLAN_CKT))
                rc = this.delegate.isSvlanAvailable(entityIndex, svlan_id, nniPort);
            else
                throw new FeatureNotSupported("isSvlanAvailable");
        } else if (this.db.on())
            this.db.println("ERROR! isSvlanAvailable: delegate == null");

        return rc;
    }

    public void destroy() {
        if (this.db.on())
            this.db.println("destroy");
        super.destroy();
    }

    public void dispose() {
        if (this.db.on())
            this.db.println("dispose");
        // Locks on this, the same monitor as setDelegate, so disposing and swapping the delegate
        // cannot interleave.
        synchronized (this) {
            if (this.delegate != null)
                this.destroyDelegate();
        }
        // The debug channel is released after destroyDelegate so that its entry and exit messages
        // can still be printed.
        this.db.dispose();
        super.dispose();
    }

    private void destroyDelegate() {
        if (this.db.on())
            this.db.println("destroyDelegate(): Entry");
        this.delegate = null;
        if (this.db.on())
            this.db.println("destroyDelegate(): Exit");
    }

    /*
     * (non-Javadoc)
     *
     * @see
     * sellatix.cms.model.ISvlanCircuitModels#setDelegate(sellatix.cms.model.ISvlanCircuitModels)
     */
    public void setDelegate(ISvlanCircuitModels delegate) {
        if (this.db.on())
            this.db.println("setDelegate");
        // Any previous delegate is cleared through destroyDelegate first, which only logs and
        // drops the reference.
        synchronized (this) {
            if (this.delegate != null)
                this.destroyDelegate();
            this.delegate = delegate;
        }
    }

    /*
     * (non-Javadoc)
     *
     * @see sellatix.cms.model.ISvlanCircuitModels#getNodeModel()
     */
    public INodeModel getNodeModel() {
        return this.node;
    }

    /**
     * Observer callback that only logs; it changes no state.
     */
    public void update(Observable bo, Object arg) {
        if (this.db.on())
            this.db.println("update from delegate");
    }

    public class SvlanCircuitModelsDebug extends SDebug {

        public SvlanCircuitModelsDebug(KDebug debug, String tag) {
            super(debug, tag);
        }

        public void dispose() {
            super.dispose();
        }
    }
}
