/*
 * Base contract that every model shares: a model knows the node model it belongs to and its index,
 * and IObserver observers register and unregister through their own overloads.
 */
package sellatix.cms.model;

import sellatix.util.IObservable;
import sellatix.util.IObserver;

/**
 * A model of the client: an observable part of a node's state. Model implements it, and every
 * model interface extends it; observers may be java.util.Observer or sellatix.util.IObserver.
 */
public interface IModel extends IObservable {
    /**
     * The node model this model belongs to; INodeModel, itself a model, declares this method
     * again.
     */
    public INodeModel getNodeModel();

    public int getIndex();

    public void addObserver(IObserver o);

    public void deleteObserver(IObserver o);

    /**
     * The model was deleted on the node: tells its observers.
     */
    public void destroy();

    /**
     * Releases the model: drops its observers and lets go of what it holds.
     */
    public void dispose();
}
