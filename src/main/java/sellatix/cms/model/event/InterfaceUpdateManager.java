/*
 * Keeps one listener per node model delegate. The listener reacts to interface events from that
 * node's dispatcher and asks a module model to announce that its interfaces need initialising.
 * getInstance finds or creates the instance in a named SingletonCollection keyed by the delegate.
 * init must then be called to register for ObjectInterface events, after which update receives
 * ObjectMessageInfo messages. dispose unregisters from the dispatcher, and destroy also drops the
 * instance from the shared collection, so a later getInstance builds a fresh one.
 */
package sellatix.cms.model.event;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.model.AbstractCmsNoSuchEntityException;
import sellatix.cms.model.CTCUserException;
import sellatix.cms.model.CmsObservable;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.EventDispatcher;
import sellatix.cms.model.ModuleModel;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.SingletonCollection;
import sellatix.util.SDebug;

import java.lang.ref.WeakReference;
import java.util.Observable;
import java.util.Observer;

public class InterfaceUpdateManager extends CmsObservable implements Observer
{
    /**
     * Held weakly, so this manager alone does not keep the delegate reachable; nmd.get() returns
     * null once the delegate has been collected.
     */
    private WeakReference nmd;
    private SDebug db;
    private String name;
    /**
     * Registry shared by all instances and keyed by delegate; getInstance fetches it by name on
     * first use.
     */
    private static SingletonCollection interfaceUpdateManagerSingletons; 
    /**
     * Set by init and cleared by dispose; non-null means this manager is currently registered with
     * the dispatcher.
     */
    private EventDispatcher _dispatcher;

    /**
     * Synchronized on the class, so two callers for the same delegate cannot both miss the lookup
     * and register two instances.
     */
    public static synchronized 
        InterfaceUpdateManager getInstance(NodeModelDelegate nmd) 
            throws CTCUserException
    {
        InterfaceUpdateManager instance = null;

        if (interfaceUpdateManagerSingletons == null)
        {
            interfaceUpdateManagerSingletons =
                SingletonCollection.getSCInstanceByName("InterfaceUpdateManager");
        }

        instance = (InterfaceUpdateManager) interfaceUpdateManagerSingletons.get(nmd);
        // A destroyed delegate gets no new manager, so in that case the caller receives null.
        if(instance == null && nmd.isDestroyed() == false)
        {
            instance = new InterfaceUpdateManager(nmd);
            interfaceUpdateManagerSingletons.add(nmd, instance);
        }

        return instance;
    }

    /**
     * receives an update from the observed object.
     */
    public void update (Observable co, Object ev)
    {
        if (db.on()) db.println("Received an update From=" + co.getClass().getName());
        // Only ObjectMessageInfo payloads are acted on; any other event only produces the debug
        // trace above.
        if(ev instanceof ObjectMessageInfo)
        {
            int objectType = 
                ((ObjectMessageInfo )ev).getObjectType();
                      
            int updateType = 
                ((ObjectMessageInfo )ev).getUpdateType();
            int index =
                ((ObjectMessageInfo )ev).getIndex();
            // Only moduleIndex drives the lookup below; objectType, updateType and index are only
            // logged.
            int moduleIndex =
                ((ObjectMessageInfo )ev).getModuleIndex();

            boolean inCTMMode = false;
            EntityModel em = null;
            ModuleModel mMod = null;
            if(db.on())
            {
                db.println("Message From objectType= " + objectType
                    + ", updateType= " + updateType
                    + ", index= " + index
                    + ", moduleIndex= " + moduleIndex);
            }
            try
            {
                // Resolves the entity row for moduleIndex and then its module model; a lookup
                // failure lands in the catch with mMod left unset.
                NodeModelDelegate nodeModelDel = (NodeModelDelegate)nmd.get();
                inCTMMode = nodeModelDel.isCtcInCtmMode();
                em = (EntityModel) nodeModelDel.getEntityTableModel().
                    getEntityModelByIndex(moduleIndex);
                mMod = (ModuleModel) em.getModuleModel_2();
            }
            catch (AbstractCmsNoSuchEntityException e)
            {
                if (db.on())
                {
                    db.println("AbstractCmsNoSuchEntityException " + e);
                    if (em == null) 
                        db.println("EntityModel Not found for moduleIndex= " 
                            + moduleIndex);
                    if (mMod == null) 
                        db.println("ModuleModel Not found for moduleIndex= " 
                            + moduleIndex);
                    SDebug.printStackTrace(e);
                }
		// Forces mMod to null after any lookup failure, so a partially resolved module can never
		// be sent a notification.
		mMod = null;
            }

            // A notification goes out only when the node is in CTM mode, the module model was
            // found, and its interfaces are not yet initialised; every other combination just
            // logs.
            if(inCTMMode == true)
            {
                if (db.on()) db.println("CTM mode is ture");
                if(mMod != null)
                {
                    if (mMod.areInterfacesInited() == false)
                    {
                        if (db.on()) 
                        {
                            db.println("The module model for slot " 
                                + mMod.getSlot() + ", is NOT initialized");
                            db.println("Calling sendNotificaton.");
                        }
                        mMod.sendInitNeededNotification(); 
                    }
                    else
                    {
                        if (db.on()) 
                            db.println("The module in slot " 
                                + mMod.getSlot() + " is initialized");
                    }
                }
            }
            else
            {
                if (db.on()) db.println("Init Needed Notification was " +
                    "NOT set, Not in CTM mode.");
            }
        }
    }

    /**
     * Private, so instances come only through getInstance, which also records them in the
     * registry.
     */
    private InterfaceUpdateManager(NodeModelDelegate nmd) throws CTCUserException
    {
        //----------------------------------------------------------------------------------------
        // Assertions...
        //----------------------------------------------------------------------------------------
        if (nmd == null)
            throw new CTCUserException("NodeModelDelegate is NULL");

        this.nmd = new WeakReference(nmd);
        _dispatcher = null;
        this.db = nmd.getChildDebug(InterfaceUpdateManager.class);
    }

    /**
     * Idempotent: while _dispatcher is set, further calls do nothing. It must run after
     * getInstance, or update is never called.
     */
    public void init()
    {
        if ( _dispatcher == null )
        {
            NodeModelDelegate nodeModelDel = (NodeModelDelegate)nmd.get();

            _dispatcher = nodeModelDel.getDispatcher();

            // we are interested in receiving Modules with Interfaces
            // updates from the dispatcher, pass 'this'
            // as a reference to the EventDispatcher Observer
            _dispatcher.addObserver( ObjectType.ObjectInterface, this );
        }
    }

    /**
     * Also idempotent; clearing _dispatcher lets a later init register again.
     */
    public void dispose()
    {
        if ( _dispatcher != null )
        {
            _dispatcher.deleteObserver( ObjectType.ObjectInterface, this );
            _dispatcher = null;
        }
    }

    /**
     * Removes the registry entry first, so getInstance stops returning this instance, then
     * unregisters from the dispatcher.
     */
    public void destroy()
    {
        if(interfaceUpdateManagerSingletons != null)
            interfaceUpdateManagerSingletons.remove(nmd.get());

        dispose();
    }
}
