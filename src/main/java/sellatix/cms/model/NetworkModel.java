/*
 * Holds the client's single network model together with the node model of the host it logged in
 * to, and relays that host model's updates to the network's observers. Setting a new host moves
 * this model's observer registration from the old host to the new one. It then notifies CHANGED
 * every time, including when the host is cleared to null.
 */
package sellatix.cms.model;

import sellatix.util.SDebug;

import java.util.Observable;

/**
 * The model of the network the client shows, one for the client: the views of the whole network
 * hang on it, and it knows the node the client logged in to (the CMS host), whose model stands
 * for the network where a node model is wanted. Updates of the host's model are passed on to the
 * observers of the network.
 */
public class NetworkModel extends Model {

    private static final NetworkModel instance = new NetworkModel();

    private INodeModel cmsHostModel;

    private NetworkModel() {
        super(new SDebug("NetworkModel"));
    }

    public static NetworkModel instance() {
        return instance;
    }

    /**
     * The model of the node the client logged in to, or null before login.
     */
    public synchronized INodeModel getCmsHostModel() {
        return cmsHostModel;
    }

    public synchronized void setCmsHostModel(INodeModel host) {
        // Detaching from the old host first keeps its later updates from reaching the network's
        // observers.
        if (cmsHostModel != null) {
            cmsHostModel.deleteObserver(this);
        }
        cmsHostModel = host;
        if (host != null) {
            host.addObserver(this);
        }
        // Runs on every call, including when the same host is set again or the host is cleared.
        setChanged();
        notifyObservers(ModelUpdateType.CHANGED);
    }

    public INodeModel getNodeModel() {
        return getCmsHostModel();
    }

    public void update(Observable o, Object arg) {
        // Passes the host model's update argument on unchanged, so the network's observers see the
        // same codes the host sends.
        setChanged();
        notifyObservers(arg);
    }
}
