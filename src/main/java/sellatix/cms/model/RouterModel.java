/*
 * Wraps the node's OSI router manager so callers can list routers, enable or disable them, manage
 * their area addresses and read their GRI and ESI tables. There is one instance per node, handed
 * out by a singleton factory. Each remote operation sits in an inner helper whose getValue or
 * setValue makes the call. The public methods pack a Short router number, plus a byte array where
 * needed, hand it to the helper's get or set, and turn the remote exceptions into model
 * exceptions. Any other UserException is logged and swallowed. init subscribes to router-list
 * events on the node dispatcher, update refreshes the router list and notifies observers, and
 * dispose unsubscribes.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.OSI.RouterManager;
import sellatix.cms.idl.OSI.sEsiEntry;
import sellatix.cms.idl.OSI.sGriEntry;
import sellatix.cms.idl.OSI.sRouter;
import sellatix.cms.idl.OSI.xCannotRemovePaa;
import sellatix.cms.idl.OSI.xDuplicateAreaAddress;
import sellatix.cms.idl.OSI.xMaxMaa;
import sellatix.cms.idl.OSI.xNoSuchAreaAddress;
import sellatix.cms.idl.OSI.xNoSuchRouter;
import sellatix.cms.model.event.ObjectMessageInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Observable;

import org.omg.CORBA.UserException;

public class RouterModel
    extends Model
{
    private NodeModelDelegate nodeModel;
    private Enabled enabled;
    private RemoveMAA removeMAA;
    private AddMAA addMAA;
    private HasMaa hasMaa;
    private ChangePAA changePAA;
    private RouterList routerList;
    private GriTable griTable;
    private EsiTable esiTable;
    /**
     * Stays null until init runs and is null if the node has no dispatcher, so dispose
     * unsubscribes only when init registered this model.
     */
    private EventDispatcher dispatcher;

    class Enabled
        extends NonCachedValue
    {
        public Enabled(NodeModelDelegate nm, String db)
        {
            super(nm, db);
        }

        protected Object getValue(Object arg) throws UserException
        {
            // arg is the Short router number built by getEnabled; the primitive result is boxed
            // because getValue returns Object.
            return getOSIRouterRef().isEnabled(
                ((Short) arg).shortValue()) ? Boolean.TRUE : Boolean.FALSE;
        }

        protected void setValue(Object arg) throws UserException
        {
            // arg is the two-element array {Short router number, Boolean enabled} built by
            // setEnabled.
            Object[] args = (Object[]) arg;
            getOSIRouterRef().setEnabled((Short) args[0], (Boolean) args[1]);
        }

        public Object outer()
        {
            return RouterModel.this;
        }
    }


    class AddMAA
        extends NonCachedValue
    {
        public AddMAA(NodeModelDelegate nm, String db)
        {
            super(nm, db);
        }

        protected void setValue(Object arg) throws UserException
        {
            Object[] args = (Object[]) arg;
            // arg is {Short router number, byte[] area address}; the xNoSuchRouter, xMaxMaa and
            // xDuplicateAreaAddress this call can raise are translated in RouterModel.addMAA.
            getOSIRouterRef().addMaa((Short) args[0], (byte[]) args[1]);
        }

        public Object outer()
        {
            return RouterModel.this;
        }
    }

    class HasMaa
        extends NonCachedValue
    {
        public HasMaa(NodeModelDelegate nm, String db)
        {
            super(nm, db);
        }

        protected Object getValue(Object arg) throws UserException
        {
            // Same {Short, byte[]} layout as AddMAA, built by RouterModel.hasMaa.
            Object[] args = (Object[]) arg;
            return getOSIRouterRef().hasMaa(
                ( (Short) args[0]).shortValue(), (byte[]) args[1]) ? Boolean.TRUE : Boolean.FALSE;
        }

        public Object outer()
        {
            return RouterModel.this;
        }
    }


    class RemoveMAA
        extends NonCachedValue
    {
        public RemoveMAA(NodeModelDelegate nm, String db)
        {
            super(nm, db);
        }

        protected void setValue(Object arg) throws UserException
        {
            Object[] args = (Object[]) arg;
            // xNoSuchRouter, xCannotRemovePaa and xNoSuchAreaAddress from this call are translated
            // in RouterModel.removeMAA.
            getOSIRouterRef().removeMaa((Short) args[0], (byte[]) args[1]);
        }

        public Object outer()
        {
            return RouterModel.this;
        }
    }
    
    class ChangePAA
        extends NonCachedValue
    {
        public ChangePAA(NodeModelDelegate nm, String db)
        {
            super(nm, db);
        }

        protected void setValue(Object arg) throws UserException
        {
            Object[] args = (Object[]) arg;
            // arg is {Short router number, byte[] new area address}, built by
            // RouterModel.changePAA.
            getOSIRouterRef().changePaa((Short) args[0], (byte[])args[1]);
        }

        public Object outer()
        {
            return RouterModel.this;
        }
    }

    class RouterList
        extends CachedValue
    {
        public RouterList(NodeModelDelegate nm, String db)
        {
            super(nm, db);
        }

        /**
         * Unlike the other helpers this takes no argument and fetches the whole router list;
         * update() calls routerList.update() when a router-list event arrives.
         */
        protected Object getValue() throws UserException
        {
            return getOSIRouterRef().getRouters();
        }

        public Object outer()
        {
            return RouterModel.this;
        }
    }

    class GriTable
        extends NonCachedValue
    {
        public GriTable(NodeModelDelegate nm, String db)
        {
            super(nm, db);
        }

        protected Object getValue(Object arg) throws UserException
        {
            // arg is the Short router number boxed in getGriTable.
            return getOSIRouterRef().getGriTable( (Short) arg);
        }

        public Object outer()
        {
            return RouterModel.this;
        }
    }

    class EsiTable
        extends NonCachedValue
    {
        public EsiTable(NodeModelDelegate nm, String db)
        {
            super(nm, db);
        }

        protected Object getValue(Object arg) throws UserException
        {
            // arg is the Short router number boxed in getEsiTable.
            return getOSIRouterRef().getEsiTable( (Short) arg);
        }

        public Object outer()
        {
            return RouterModel.this;
        }
    }

    // Singleton Factory
    static private NodeSingletonFactory<RouterModel> sfactory = new NodeSingletonFactory<RouterModel>(RouterModel.class);

    /**
     * The constructor is private, so this is the way to obtain the model for node nm.
     */
    static public RouterModel getInstance(NodeModelDelegate nm)
    {
        return sfactory.getInstance(nm);
    }

    private RouterModel(NodeModelDelegate nm)
    {
        super(nm.getChildDebug(RouterModel.class));
        nodeModel = nm;
        enabled = new Enabled(nm, "RouterModel::enabled");
        addMAA = new AddMAA(nm, "RouterModel::addMAA");
        hasMaa = new HasMaa(nm, "RouterModel::hasMaa");
        removeMAA = new RemoveMAA(nm, "RouterModel::removeMAA");
        changePAA = new ChangePAA(nm, "RouterModel::changePAA");
        routerList = new RouterList(nm, "RouterMode::routerList");
        griTable = new GriTable(nm, "RouterModel::griTable");
        esiTable = new EsiTable(nm, "RouterModel::esiTable");
    }

    public INodeModel getNodeModel()
    {
        return getNodeModelDelegate();
    }

    public NodeModelDelegate getNodeModelDelegate()
    {
        return nodeModel;
    }

    private RouterManager getOSIRouterRef()
    {
        // The reference is looked up from the repository on every call rather than kept in a
        // field.
        return nodeModel.getIorRepository().getOSIRouterRef();
    }

    public String[] getOsiRouters()
    {
        // Router numbers become decimal strings in list order; routers 3 and 12 give {"3", "12"}.
        sRouter[] router = getRouterList();
        ArrayList al = new ArrayList();
        for (int i = 0; i < router.length; i++)
        {
            al.add(router[i].routerNumber + "");
        }
        return (String[]) al.toArray(new String[al.size()]);
    }

    /**
     * Linear scan that returns the first router with a matching number, or null if none matches;
     * routersHaveSameAreaAddress depends on that null.
     */
    public sRouter getRouter(int rNumber)
    {
        sRouter re = null;
        sRouter[] router = getRouterList();
        for (int i = 0; i < router.length; i++)
        {
            if (router[i].routerNumber == rNumber)
            {
                re = router[i];
                break;
            }
        }
        return re;
    }

    public void init()
    {
        super.init0();

        dispatcher = nodeModel.getDispatcher();
        if (dispatcher != null)
        {
            // dispose must pass the same type, value and observer to deleteObserver to undo this
            // registration.
            dispatcher.addObserver(ObjectType.ObjectOsiRouterList,
                                   1, this);
        }
        routerList.init();
    }

    public boolean getEnabled(int routerNum)
    {
        // false is returned both for a disabled router and when the remote call fails with a
        // UserException that is only logged.
        boolean en = false;
        try
        {
            en = ( (Boolean) enabled.get(new Short( (short) routerNum))).
                booleanValue();
        }
        catch (UserException ex)
        {
            db.printStackTrace(ex);
        }
        return en;
    }

    public void setEnabled(int routerNum, boolean en) throws
        ConfigError
    {
        try
        {
            // routerNum is narrowed to short, so values outside the short range wrap; 40000
            // becomes 40000 - 65536 = -25536.
            Object[] args = new Object[] {new Short( (short) routerNum),
                en ? Boolean.TRUE : Boolean.FALSE};
            enabled.set(args);
        }
        catch (xConfigError ex)
        {
            throw new ConfigError(ex);
        }
        catch (UserException ex)
        {
            db.printStackTrace(ex);
        }
    }

    public boolean hasMaa(short routerNum, byte[] maa) throws
        NoSuchRouter
    {
        try
        {
            Object[] args = new Object[] {new Short(routerNum), maa};
            // A logged UserException makes this return false, the same as a router without the
            // address.
            return ((Boolean) hasMaa.get(args)).booleanValue();
        }
        catch (xNoSuchRouter e)
        {
            throw new NoSuchRouter(e);
        }
        catch (UserException ex)
        {
            db.printStackTrace(ex);
            return false;
        }

    }

    public void addMAA(short routerNum, byte[] maa) throws
            NoSuchRouter, MaxMAA, DuplicateAreaAddress
    {
        try
        {
            Object[] args = new Object[] {new Short(routerNum), maa};
            // The specific catches must stay ahead of the UserException catch, which logs and
            // swallows everything else.
            addMAA.set(args);
        }
        catch(xNoSuchRouter e)
        {
            throw new NoSuchRouter(e);
        }
        catch(xMaxMaa e)
        {
            throw new MaxMAA(e);
        }
        catch(xDuplicateAreaAddress e)
        {
            throw new DuplicateAreaAddress(e);
        }
        catch (UserException ex)
        {
            db.printStackTrace(ex);
        }
    }


    public void removeMAA(short routerNum, byte[] maa) throws
        NoSuchRouter, CannotRemovePAA, NoSuchAreaAddress
    {
        try
        {
            Object[] args = new Object[] {new Short(routerNum), maa};
            // NoSuchRouter, CannotRemovePAA and NoSuchAreaAddress come from the matching remote
            // exceptions; anything else is only logged.
            removeMAA.set(args);
        }
        catch(xNoSuchRouter ex)
        {
            throw new NoSuchRouter(ex);
        }
        catch(xCannotRemovePaa ex)
        {
            throw new CannotRemovePAA(ex);
        }
        catch(xNoSuchAreaAddress ex)
        {
            throw new NoSuchAreaAddress(ex);
        }
        catch (UserException ex)
        {
            db.printStackTrace(ex);
        }
    }

    public void changePAA(int routerNum, byte[] paa) throws
        NoSuchRouter, DuplicateAreaAddress
    {
        try
        {
            // Unlike addMAA and removeMAA, the router number arrives as an int and is narrowed to
            // short here.
            Object[] args = new Object[] {new Short( (short) routerNum), paa};
            changePAA.set(args);
        }
        catch (xNoSuchRouter ex4)
        {
            throw new NoSuchRouter(ex4);
        }
        catch (xDuplicateAreaAddress ex)
        {
            throw new DuplicateAreaAddress(ex);
        }
        catch (UserException ex)
        {
            db.printStackTrace(ex);
        }
    }


    public sRouter[] getRouterList()
    {
        try
        {
            // null is returned when the fetch fails, and getOsiRouters and getRouter read this
            // result directly.
            return (sRouter[]) routerList.get();
        }
        catch (UserException ex)
        {
            db.printStackTrace(ex);
            return null;
        }
    }

    public boolean routersHaveSameAreaAddress(int rNum1, int rNum2) throws
            NoSuchRouter
    {
        // Each getRouter call goes through getRouterList, so the list is read once per router.
        sRouter router1 = getRouter(rNum1);
        if (router1 == null)
        {
            throw new NoSuchRouter("Router #" + rNum1 + " does not exist.");
        }
        sRouter router2 = getRouter(rNum2);
        if (router2 == null)
        {
            throw new NoSuchRouter("Router #" + rNum2 + " does not exist.");
        }
        byte[][] rMAA1 = router1.addrList;
        byte[][] rMAA2 = router2.addrList;
        // Lengths are compared first so the index loop stays in range for both lists.
        if (rMAA1.length != rMAA2.length)
        {
            return false;
        }
        // Addresses are compared pairwise by position, so the same addresses in a different order
        // count as different: {A, B} against {B, A} returns false.
        for (int k = 0; k < rMAA1.length; k++)
        {
            if (!Arrays.equals(rMAA1[k], rMAA2[k]))
            {
                return false;
            }
        }
        return true;
    }

    public sGriEntry[] getGriTable(int rNum) throws
        NoSuchRouter, InternalCommError
    {
        // Stays null and is returned if a UserException other than the two translated ones is
        // logged.
        sGriEntry[] griEntry = null;
        Short obj = new Short( (short) rNum);
        try
        {
            griEntry = (sGriEntry[]) griTable.get(obj);
        }
        catch (xNoSuchRouter ex)
        {
            throw new NoSuchRouter(ex);
        }
        catch (xInternalCommError ex1)
        {
            throw new InternalCommError(ex1);
        }
        catch (UserException ex2)
        {
            db.printStackTrace(ex2);
        }
        return griEntry;
    }

    public sEsiEntry[] getEsiTable(int rNum) throws
        NoSuchRouter, InternalCommError
    {
        Short obj = new Short( (short) rNum);
        sEsiEntry[] esiEntry = null;
        try
        {
            esiEntry = (sEsiEntry[]) esiTable.get(obj);
        }
        catch (xNoSuchRouter ex)
        {
            throw new NoSuchRouter(ex);
        }
        catch (xInternalCommError ex1)
        {
            throw new InternalCommError(ex1);
        }
        catch (UserException ex2)
        {
            db.printStackTrace(ex2);
        }
        return esiEntry;
    }

    public void dispose()
    {
        // Only unsubscribes if init found a dispatcher.
        if (dispatcher != null)
        {
            dispatcher.deleteObserver(ObjectType.ObjectOsiRouterList,
                                      1, this);
        }
        super.dispose();

    }


    public void destroy()
    {

        super.destroy();
    }


    public void update(Observable observable, Object info)
    {
        // Notifications from other observables are ignored; info is cast to ObjectMessageInfo
        // without a check.
        if (observable instanceof CmsObservable)
        {
            switch ( ( (ObjectMessageInfo) info).getUpdateType())
            {
                case 1:
                    routerList.update();
                    // setChanged must come before notifyObservers, otherwise java.util.Observable
                    // sends nothing to observers.
                    this.setChanged();
                    this.notifyObservers(ModelUpdateType.CHANGED);
                    break;
                // Other update types are ignored.
                default:
            }
        }
    }

}
