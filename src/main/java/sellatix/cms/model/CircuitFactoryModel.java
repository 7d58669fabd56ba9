/*
 * Stands in for a node's circuit factory and forwards circuit listing and creation to a delegate
 * factory attached with setDelegate. Until a delegate is attached, those calls throw
 * NetCmsCommFailException. setDelegate and dispose run under the object's lock; they detach the
 * old delegate from ModelIndirectObservable and, depending on node features and NE type, destroy
 * it. update re-broadcasts the delegate's notifications to this model's observers and passes other
 * notifications on to the delegate.
 */
package sellatix.cms.model;

import sellatix.util.IObservable;
import sellatix.util.IObserver;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.util.Observable;

/**
 * Both the delegate and the nested debug class can trigger ModelUpdateType.ADDED notifications to
 * this model's observers.
 */
public class CircuitFactoryModel extends NetModelObserver implements ICircuitFactoryModel, IObserver
{
    /**
     * Null until setDelegate runs, and set back to null by destroyDelegate.
     */
    ICircuitFactoryModel delegate;
    NodeModel nodeModel = null;

    /**
     * An inner, non-static class, so each instance is bound to one CircuitFactoryModel, and
     * sendAddedUpdate notifies that model's observers.
     */
    public class CircuitFactoryDebug extends SDebug
    {
        public CircuitFactoryDebug(KDebug parent, String name)
        {
            super(parent, name);
        }

        public final void sendAddedUpdate()
        {
            CircuitFactoryModel.this.notifyAdded();
        }

        @Override
        public void dispose()
        {
            super.dispose();
        }
    }

    /**
     *
     * @param nodeModel
     */
    public CircuitFactoryModel(NodeModel nodeModel)
    {
        // The parent gets null, and db is replaced right away by a child of the node's channel;
        // nodeModel must be non-null or this line throws.
        super(null);
        db = new CircuitFactoryDebug(nodeModel.db, CircuitFactoryModel.class.getSimpleName());
        this.nodeModel = nodeModel;
    }

    /*
     * Return instance of NodeModel from which this class was constructed.
     */
    @Override
    public INodeModel getNodeModel()
    {
        return nodeModel;
    }

    /**
     * Provided for interface compliance
     *
     * @param info
     */
    public ICircuitModel getCircuitModelById(ICircuitId info)
    {
        // Returns null for every id without asking the delegate.
        return null;
    }

    public ICircuitModel[] getCircuits()
    {
        return getDelegate().getCircuits();
    }

    public ICircuitModel createCircuit(ICircuitInfo ccInfo)
        throws InvalidCircuitInfoParameters, CouldNotGenerateUniqueId, AbstractCmsIOException, IdAlreadyPresent, InvalidCircuitName
    {
        return getDelegate().createCircuit(ccInfo);
    }

    public ICircuitModel createCircuit(INodeModel source,ICircuitInfo ccInfo)
            throws InvalidCircuitInfoParameters, CouldNotGenerateUniqueId, AbstractCmsIOException, IdAlreadyPresent, InvalidCircuitName
    {
        return getDelegate().createCircuit(source,ccInfo);
    }

    public void init()
    {
        if (db.on())
        {
            db.println("init");
        }
        init0();
    }

    @Override
    public void destroy()
    {
        if (db.on())
        {
            db.println("destroy");
        }
        super.destroy();
    }

    /**
     * Detaches from the current delegate and destroys it where the node requires it.
     */
    private void destroyDelegate()
    {
        if(db.on())
        {
            db.println("destroyDelegate");
        }
        // Detaches first, so notifications from the old delegate stop reaching this model whether
        // or not it is destroyed below.
        ModelIndirectObservable.instance().deleteObserver((IObservable) delegate, (IObserver) this);
        // When the node provides NMD_BASED_CM_DESTROY, the delegate is only detached here.
        // Otherwise a non-15454 NE type always destroys it, and a 15454 type destroys it only if
        // HTTP_DATA_TRANSFER is provided.
        if(!nodeModel.provides(Feature.NMD_BASED_CM_DESTROY))
        {
            if(db.on())
            {
                db.println("CFM.destroyDelegate(): NMD_BASED_CM_DESTROY Feature is not provided.");
            }
            try
            {
                if( nodeModel.getNeType().indexOf("15454") != -1 )
                {
                    if(nodeModel.provides(Feature.HTTP_DATA_TRANSFER))
                    {
                        if(db.on())
                        {
                            db.println("CFM.destroyDelegate(): destroyed CFMD for 15454 node");
                        }
                        delegate.destroy();
                    }
                }
                else
                {
                    if(db.on())
                    {
                        db.println("CFM.destroyDelegate(): destroyed CFMD for non-15454 node");
                    }
                    delegate.destroy();
                }
            }
            catch(Exception e)
            {
                if(db.on())
                {
                    db.println("CFM.destroyDelegate() " + e);
                    SDebug.printStackTrace(e);
                }
            }
        }
        // Cleared on every path, including when destroy was skipped or threw.
        delegate = null;
    }

    @Override
    public void dispose()
    {
        if (db.on())
        {
            db.println("dispose");
        }
        // only unhook if a delegate is attached
        synchronized (this)
        {
            if (delegate != null)
            {
                destroyDelegate();
            }
        }
        // The debug channel is disposed before the parent's dispose runs.
        db.dispose();
        super.dispose();
    }

    /**
     *
     * @param delegate
     */
    public void setDelegate(ICircuitFactoryModel delegate)
    {
        if (db.on)
        {
            db.println("setDelegate");
        }
        // Destroying the old delegate, assigning the new one and registering as its observer
        // happen as one locked step. The ADDED notification comes after the lock is released.
        synchronized (this)
        {
            if (this.delegate != null)
            {
                destroyDelegate();
            }

            this.delegate = delegate;
            ModelIndirectObservable.instance().addObserver((IObservable) this.delegate, (IObserver) this);
        }
        setChanged();
        notifyObservers(ModelUpdateType.ADDED);
    }

    /**
     *
     * @param observable
     * @param arg
     */
    public void update(IObservable observable, Object arg)
    {
        // A notification counts as coming from the delegate by identity or by equals; only then is
        // arg re-sent to this model's own observers.
        if (observable == this.delegate || (this.delegate != null && this.delegate.equals(observable)))
        {
            if (db.on)
            {
                db.println("Sending update Message " + arg);
            }
            setChanged();
            notifyObservers(arg);
        }
        else
        {
            if (db.on())
            {
                db.println("update from " + observable.getClass().toString());
            }
            // Reads the field once, so a concurrent clear cannot cause a null call between the
            // check and the call. A non-delegate source must be a java.util.Observable, or the
            // cast throws.
            ICircuitFactoryModel hold = this.delegate;
            if (hold != null)
            {
                hold.update((Observable)observable, arg);
            }
        }
    }

    // Utility functions

    private ICircuitFactoryModel getDelegate()
    {
        // A single read of the field backs both the null check and the return. The exception is
        // not declared by the forwarding methods, so it reaches callers unchecked.
        ICircuitFactoryModel hold = this.delegate;
        if (hold == null)
        {
            throw new NetCmsCommFailException("No delegate for " + CircuitFactoryModel.class.getSimpleName());
        }
        return hold;
    }

    /**
     * The path behind CircuitFactoryDebug.sendAddedUpdate.
     */
    private void notifyAdded()
    {
        setChanged();
        notifyObservers(ModelUpdateType.ADDED);
    }

}// End CircuitFactoryModel Class Definition
