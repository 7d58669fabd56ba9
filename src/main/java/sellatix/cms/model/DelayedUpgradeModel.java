/*
 * Keeps one delayed-upgrade model per node, obtained through getInstance from a node singleton
 * factory. The enable flag is written straight to the node reference from the IOR repository
 * through a non-cached value. The version-up upgrade-in-progress flag is held in a cached value
 * that update and dispose refresh. The allow and default settings are read from the node's NE
 * defaults model.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Node.General;
import sellatix.util.SDebug;

import java.util.Observable;

import org.omg.CORBA.UserException;

public class DelayedUpgradeModel extends Model implements IDelayedUpgradeModel {
    private static NodeSingletonFactory<DelayedUpgradeModel> sfactory = new NodeSingletonFactory<DelayedUpgradeModel>(
            DelayedUpgradeModel.class);

    private NodeModelDelegate node;
    
    private EnableDelayedUpgrade enableDelayedUpgrade;
    class EnableDelayedUpgrade extends NonCachedValue {
        public EnableDelayedUpgrade(NodeModelDelegate nodeModelDelegate, String property) {
            super(nodeModelDelegate, property);
        }
        @Override
        protected void setValue(Object o) throws UserException {
            getNodeRef().setEnableDelayedUpgrade(((Boolean)o).booleanValue());
        }
        public Object outer() { return DelayedUpgradeModel.this; }
    }
    public void setEnableDelayedUpgrade(boolean enable) throws Exception {
        // The flag is boxed here and unboxed by the setValue override, which sends it to the node
        // reference.
        enableDelayedUpgrade.set(new Boolean(enable));
    }
    
    private VersionUpSoftwareUpgradeInProgress versionUpSoftwareUpgradeInProgress;
    class VersionUpSoftwareUpgradeInProgress extends CachedValue {
        public VersionUpSoftwareUpgradeInProgress(NodeModelDelegate nodeModelDelegate, String property) {
            super(nodeModelDelegate, property);
        }
        @Override
        protected Object getValue() throws UserException {
            return getNodeRef().versionUpSoftwareUpgradeInProgress();
        }
        public Object outer() { return DelayedUpgradeModel.this; }
    }
    public boolean getVersionUpSoftwareUpgradeInProgress() throws Exception {
        // Calling getValue on the holder runs the override above, which queries the node
        // reference.
        return ((Boolean)versionUpSoftwareUpgradeInProgress.getValue()).booleanValue();
    }
    

    public boolean getAllowDelayedUpgrades() {
        // Any exception from the defaults model is logged when debugging is on and yields false;
        // the default setting below behaves the same way.
        try {
            return node.getNeDefaultsModel().getAllowDelayedUpgrades();
        } catch (Exception e) {
            if (db.on()) db.printStackTrace(e);
            return false;
        }
    }

    public boolean getDefaultDelayedUpgrades() {
        try {
            return node.getNeDefaultsModel().getDefaultDelayedUpgrades();
        } catch (Exception e) {
            if (db.on()) db.printStackTrace(e);
            return false;
        }
    }

    public static IDelayedUpgradeModel getInstance(NodeModelDelegate node) {
        return sfactory.getInstance(node);
    }

    /** Only for use by the singleton factory. */
    protected DelayedUpgradeModel(NodeModelDelegate node) {
        super(node.getChildDebug(DelayedUpgradeModel.class));
        this.node = node;
        index = 0;
        enableDelayedUpgrade = new EnableDelayedUpgrade(node, "DelayedUpgradeModel.enableDelayedUpgrade");
        versionUpSoftwareUpgradeInProgress = new VersionUpSoftwareUpgradeInProgress(node, "DelayedUpgradeModel.versionUpSoftwareUpgradeInProgress");
    }

    public void init() throws IllegalArgumentException {
        super.init0();
    }

    public void dispose() {
        // The cached flag is refreshed before the base class disposes the model, whereas destroy
        // disposes the cached value itself.
        versionUpSoftwareUpgradeInProgress.update();
        super.dispose();
    }

    public void destroy() {
        versionUpSoftwareUpgradeInProgress.dispose();
        super.destroy();
    }

    public INodeModel getNodeModel() {
        return node;
    }

    public void update(Observable o, Object arg) {
        // Every observed change refreshes only the upgrade-in-progress flag; the enable flag has
        // no cache.
        versionUpSoftwareUpgradeInProgress.update();
    }

    private General getNodeRef() {
        return node.getIorRepository().getNodeRef();
    }
}
