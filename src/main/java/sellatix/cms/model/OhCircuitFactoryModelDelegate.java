/*
 * Turns the node's messages about its overhead circuit list into ADDED, CHANGED and DELETED
 * notices for this model's observers. One instance exists per node, reached through getInstance.
 * init must run before any message can arrive, since it registers the instance with the node's
 * event dispatcher for the circuit list, and dispose undoes that registration. Between the two,
 * the dispatcher calls update, which maps the message's update type to a notice.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.model.event.IObjectMessageInfo;

import java.util.Observable;

/**
 * The overhead circuit factory of a node, one per node: it follows the node's list of overhead
 * circuits and tells its observers when circuits are added, changed or deleted there.
 */
public class OhCircuitFactoryModelDelegate extends Model implements IOhCircuitFactoryModel {

    /**
     * Hands out the single instance kept for each node, building it with the private constructor
     * on first request.
     */
    private static NodeSingletonFactory<OhCircuitFactoryModelDelegate> sfactory =
        new NodeSingletonFactory<OhCircuitFactoryModelDelegate>(OhCircuitFactoryModelDelegate.class);

    private NodeModelDelegate node;
    private EventDispatcher dispatcher;

    public static OhCircuitFactoryModelDelegate getInstance(NodeModelDelegate node) {
        return sfactory.getInstance(node);
    }

    private OhCircuitFactoryModelDelegate(NodeModelDelegate node) {
        super(node.getChildDebug(OhCircuitFactoryModelDelegate.class));
        this.node = node;
    }

    public INodeModel getNodeModel() {
        return node;
    }

    public void init() {
        init0();
        // The dispatcher is kept so dispose unregisters from the same one; when the node has none,
        // nothing is registered and no message reaches update this way.
        dispatcher = node.getDispatcher();
        if (dispatcher != null) {
            dispatcher.addObserver(ObjectType.ObjectOverheadCircuitList, 0, this);
        }
    }

    /**
     * A message about the circuit list goes to the observers as ADDED, CHANGED or DELETED.
     */
    public void update(Observable o, Object arg) {
        if (arg instanceof IObjectMessageInfo) {
            // Update type 0 maps to DELETED, 1 to CHANGED and 2 to ADDED; any other value is only
            // logged, and an argument that is not an IObjectMessageInfo is ignored.
            switch (((IObjectMessageInfo) arg).getUpdateType()) {
            case 0:
                // java.util.Observable notifies only after setChanged, and notifyObservers clears
                // the flag again, so each case must set it first.
                setChanged();
                notifyObservers(ModelUpdateType.DELETED);
                break;
            case 1:
                setChanged();
                notifyObservers(ModelUpdateType.CHANGED);
                break;
            case 2:
                setChanged();
                notifyObservers(ModelUpdateType.ADDED);
                break;
            default:
                db.println("update(): unhandled update type " + ((IObjectMessageInfo) arg).getUpdateType());
            }
        }
    }

    public void dispose() {
        if (dispatcher != null) {
            dispatcher.deleteObserver(ObjectType.ObjectOverheadCircuitList, 0, this);
            // Clearing the field makes a second dispose skip the unregistration.
            dispatcher = null;
        }
        super.dispose();
    }
}
