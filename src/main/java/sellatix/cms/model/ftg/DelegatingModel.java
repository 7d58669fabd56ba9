/*
 * Forwards the IModel calls for index, observer registration, destroy and dispose to the wrapped
 * old model. getNodeModel returns the node adapter instead, so wrapped models report the adapted
 * node. Subclasses reach the old model through getOldIModel and cast it to their own interface.
 */
package sellatix.cms.model.ftg;

import sellatix.cms.model.IModel;
import sellatix.cms.model.INodeModel;
import sellatix.util.IObserver;

import java.util.Observer;

/**
 * Base of the adapters that present a model of a versionless node through the current model
 * interfaces: it holds the old model, to which every call it does not answer itself goes, and the
 * adapter of the node, which the models it hands out belong to.
 */
public class DelegatingModel implements IModel {

    /** The old model; an IModel, though not every old interface says so. */
    private final Object oldModel;

    /**
     * The adapter of the node; the node adapter itself sets it to itself.
     */
    protected OldNodeModelDelegateAdapter nodeAdapter;

    public DelegatingModel(Object oldModel) {
        // With this constructor getNodeModel returns null until a subclass assigns nodeAdapter.
        this(oldModel, null);
    }

    public DelegatingModel(Object oldModel, OldNodeModelDelegateAdapter nodeAdapter) {
        this.oldModel = oldModel;
        this.nodeAdapter = nodeAdapter;
    }

    /**
     * @return the old model, to be cast to its interface
     */
    protected Object getOldIModel() {
        return oldModel;
    }

    private IModel old() {
        // An old model that does not implement IModel fails with ClassCastException here, on the
        // first forwarded call rather than at construction.
        return (IModel) oldModel;
    }

    protected OldNodeModelDelegateAdapter getNodeModelAdapter() {
        return nodeAdapter;
    }

    public INodeModel getNodeModel() {
        // Returns the adapter, not the old model's node, so callers moving from a model to its
        // node stay among adapted types.
        return nodeAdapter;
    }

    public int getIndex() {
        return old().getIndex();
    }

    /**
     * Observers are registered with the old model, which sends the updates.
     */
    public void addObserver(Observer o) {
        old().addObserver(o);
    }

    public void deleteObserver(Observer o) {
        old().deleteObserver(o);
    }

    public void addObserver(IObserver o) {
        old().addObserver(o);
    }

    public void deleteObserver(IObserver o) {
        old().deleteObserver(o);
    }

    public void destroy() {
        old().destroy();
    }

    public void dispose() {
        old().dispose();
    }
}
