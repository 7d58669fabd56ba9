/*
 * Gives one object per node that fronts the circuit-origin and circuit-termination collections:
 * create, lookup and list calls pass straight through to UcpCircuitOrigins or
 * UcpCircuitTerminations. init initialises both collections, then subscribes to them so their
 * notifications are re-sent to this object's own observers, and finally announces ADDED. dispose
 * runs in the reverse direction: it unsubscribes, disposes the two collections and then disposes
 * itself.
 */
package sellatix.cms.model.ucp;

import sellatix.cms.model.CircuitIdStillInUse;
import sellatix.cms.model.ICircuitId;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.InvalidParams;
import sellatix.cms.model.LabelInUse;
import sellatix.cms.model.Model;
import sellatix.cms.model.ModelUpdateType;
import sellatix.cms.model.NoMoreCircuitOrigins;
import sellatix.cms.model.NoMoreCircuitTerminations;
import sellatix.cms.model.NoSuchCircuitOrigin;
import sellatix.cms.model.NoSuchCircuitTermination;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NodeSingletonFactory;

import java.util.Collection;
import java.util.Iterator;
import java.util.Observable;

/**
 * Singleton class for all UCP Circuit Origins and UCP Circuit Terminations
 * The purpose of this is to activly create the object stubs and read the
 * corresponding stubs which contain all of the information about the
 * UCP Objects on the node. Then, when a get is done from a caller, the
 * UcpCircuitOrigins or UcpCircuitTerminations will be delegated to.
 */
public class UcpCircuits extends Model implements IUcpCircuits
{
    /**
     * Kept so getNodeModel can return the node this singleton belongs to.
     */
    private NodeModelDelegate node;
    private UcpCircuitOrigins ucpCircuitOrigins;
    private UcpCircuitTerminations ucpCircuitTerminations;

    /**
     * Holds one UcpCircuits per node; getInstance returns the instance for the given node and
     * leaves construction to the factory.
     */
    private static NodeSingletonFactory<UcpCircuits> sfactory = new NodeSingletonFactory(UcpCircuits.class);

    public static UcpCircuits getInstance(NodeModelDelegate node)
    {
        return sfactory.getInstance(node);
    }

    /**
     * Private, so instances come only through getInstance. Both child collections are built here,
     * but they are not read from the node until init.
     */
    private UcpCircuits(NodeModelDelegate node)
    {
        super(node.getChildDebug(UcpCircuits.class));
        this.node = node;

        ucpCircuitOrigins = new UcpCircuitOrigins(node, this);
        ucpCircuitTerminations = new UcpCircuitTerminations(node, this);
    }

    public INodeModel getNodeModel()
    {
        return node;
    }

    /////////////////////////////////
    // UcpCircuits                 //
    /////////////////////////////////

    // UcpCircuitOrigins

    public IUcpCircuitOriginModel createCircuitOrigin(ICircuitId circuitId, 
                                                      int objIndex, 
                                                      ITnaAddr tnaAddr, 
                                                      int circuitSize, 
                                                      boolean critical, 
                                                      short neighborIndex, 
                                                      short localIfIdx,
                                                      ILabel localLabel, 
                                                      IEgressLabel remoteLabel, 
                                                      short setupPriority, 
                                                      int circuitState)
    throws CircuitIdStillInUse,
           LabelInUse, NoMoreCircuitOrigins, InvalidParams
    {
        // The result and every exception come straight from UcpCircuitOrigins.add; nothing is
        // cached here.
        return ucpCircuitOrigins.add(circuitId, objIndex, tnaAddr, circuitSize, critical,
                                     neighborIndex, localIfIdx, localLabel, remoteLabel, setupPriority, circuitState);
    }

    public IUcpCircuitOriginModel getCircuitOriginByIndex(int index)
    throws NoSuchCircuitOrigin
    {
        return ucpCircuitOrigins.getCircuitOriginByIndex(index);
    }

    public IUcpCircuitOriginModel[] getCircuitOriginList()
    {
        return ucpCircuitOrigins.getCircuitOriginList();
    }

    // UcpCircuitTerminations

    public IUcpCircuitTerminationModel createCircuitTermination(ICircuitId circuitId,
                                                                int objIndex,
                                                                ITnaAddr tnaAddr,
                                                                int circuitSize,
                                                                ILabel remoteLabel,
                                                                int circuitState)
        throws CircuitIdStillInUse, LabelInUse, NoMoreCircuitTerminations, InvalidParams
    {
        // Passes through to UcpCircuitTerminations.add, which returns null when the node fails
        // with a CORBA user exception that add does not map.
        return ucpCircuitTerminations.add(circuitId, objIndex, tnaAddr, circuitSize, remoteLabel, circuitState);
    }

    public IUcpCircuitTerminationModel getCircuitTerminationByIndex(int index)
    throws NoSuchCircuitTermination
    {
        return ucpCircuitTerminations.getCircuitTerminationByIndex(index);
    }

    public IUcpCircuitTerminationModel[] getCircuitTerminationList()
    {
        return ucpCircuitTerminations.getCircuitTerminationList();

    }

    public void updateLocal()
    {
        super.updateLocal();
    }

    /**
     * Forwards a child's notification with its original argument. setChanged is needed first
     * because java.util.Observable ignores notifyObservers while the changed flag is clear.
     */
    public void update(Observable o, Object arg)
    {
        setChanged();
        notifyObservers(arg);
    }

    public void init()
    {
        // this function is done manually.  Do not set a
        // dispatcher on a Collection

        super.init0();

        // The children are initialised before this object subscribes to them, so nothing they
        // announce during their first read is forwarded.
        ucpCircuitOrigins.init();
        ucpCircuitTerminations.init();

         // Listen to children created and do event forwarding
        ucpCircuitOrigins.addObserver(this);
        ucpCircuitTerminations.addObserver(this);

        // Raised only after both children are loaded, so observers of ADDED see populated lists.
        setChanged();
        notifyObservers(ModelUpdateType.ADDED);
    }

    public void destroy()
    {
        super.destroy();
    }

    /**
     * Calls destroy on each element, which must be an AbstractUcpCircuitModel or the cast fails;
     * the method is synchronized on this instance.
     */
    private synchronized void destroyCollection(Collection collection)
    {
        Iterator i = collection.iterator();
        AbstractUcpCircuitModel ucpCircuitModel;

        for(; i.hasNext(); )
        {
            ucpCircuitModel = (AbstractUcpCircuitModel) i.next();

            if(db.on)
              db.println("Destroying " + ucpCircuitModel);

            ucpCircuitModel.destroy();
        }
    }

    public void dispose()
    {
        // Unsubscribing first means any notification the children raise while being disposed is
        // not forwarded to this object's observers.
        ucpCircuitOrigins.deleteObserver(this);
        ucpCircuitTerminations.deleteObserver(this);

        ucpCircuitOrigins.dispose();
        ucpCircuitTerminations.dispose();

        super.dispose();
    }

    /**
     * Same loop as destroyCollection: each element gets destroy, not dispose, and only the log
     * text differs.
     */
    private synchronized void dispose(Collection collection)
    {
        Iterator i = collection.iterator();
        AbstractUcpCircuitModel ucpCircuitModel;

        for(; i.hasNext(); )
        {
            ucpCircuitModel = (AbstractUcpCircuitModel) i.next();

            if(db.on)
              db.println("Disposing of " + ucpCircuitModel);

            ucpCircuitModel.destroy();
        }
    }
}
