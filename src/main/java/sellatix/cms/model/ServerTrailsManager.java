/*
 * Keeps, for one node, a cache of STS and VT server trail ends built from lists fetched through
 * the node's Trail reference, and offers creation, deletion and peer-IP changes on top of it.
 * Public calls pack their arguments into Object[] arrays and pass them to inner NonCachedValue
 * commands, which unpack them and call Trail; two CachedValue retrievers fetch the full STS and VT
 * lists. updateCache rebuilds whichever list's retriever is not clean, wrapping each entry in an
 * end object registered with an ObservableManager. Dispatcher list events and DELETED notices from
 * ends drive update, which marks retrievers and notifies this model's observers. Both caches and
 * their managers are guarded by masterTrailLock; init must run before getServerTrails returns
 * anything but null, and dispose undoes init.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Circuits.eCircuitSize;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.Optics.xFeatureUnsupported;
import sellatix.cms.idl.ServerTrail.StsTrailCTP;
import sellatix.cms.idl.ServerTrail.Trail;
import sellatix.cms.idl.ServerTrail.VtTrailCTP;
import sellatix.cms.idl.ServerTrail.eServerTrailProtection;
import sellatix.cms.idl.ServerTrail.sServerTrailId;
import sellatix.cms.idl.SonetMedia.sStsPathDef;
import sellatix.cms.idl.SonetTopology.sVtDef;
import sellatix.cms.idl.SonetTopology.xInvalidPath;
import sellatix.cms.idl.SonetTopology.xPathInUse;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.ObservableManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Observable;
import java.util.Observer;

import org.omg.CORBA.OBJECT_NOT_EXIST;
import org.omg.CORBA.UserException;

/**
 * Acts as an Observer so that update receives both dispatcher list events and notices from the
 * trail end objects.
 */
public class ServerTrailsManager extends Model implements IServerTrailsManager, Observer
{
    // Model commands.------------------------------------------------------------------------------
    
    private class StsServerTrailCreator extends NonCachedValue
    {
        public StsServerTrailCreator(String name, NodeModelDelegate nmd)
        {
            super(nmd, name);
        }
        
        /**
         * Expects eight arguments in fixed order: start path, end path, CTP name, trail id, peer
         * IP, protection, size and an Integer priority. createHoServerTrail builds this array, and
         * a wrong type at any slot throws ClassCastException.
         */
        protected Object getValue(Object argument) throws xPathInUse, xInvalidPath, xProvisionError
        {
            Object[]         args          = (Object[]) argument;
            sStsPathDef      startStsPath  = (sStsPathDef) args[0];
            sStsPathDef      endStsPath    = (sStsPathDef) args[1];
            String           ctpName       = (String) args[2];
            sServerTrailId   serverTrailId = (sServerTrailId) args[3];
            String           peerIpAddress = (String) args[4];
            eServerTrailProtection protection = 
                (eServerTrailProtection) args[5];
            eCircuitSize     size          = (eCircuitSize) args[6];
            // The priority is narrowed to short, so values outside the short range wrap; for
            // example, 40000 becomes -25536.
            short            priority      = ((Integer) args[7]).shortValue();
            
            StsTrailCTP newServerTrail = getServerTrailRef().createStsTrailCTP(
                startStsPath, endStsPath, ctpName, serverTrailId,
                peerIpAddress, protection, size, priority);
            
            return newServerTrail;
        }
        
        public Object outer()
        {
            return ServerTrailsManager.this;
        }
    }
    
    private StsServerTrailCreator stsServerTrailCreator;
    
    
    private class VtServerTrailCreator extends NonCachedValue
    {
        public VtServerTrailCreator(String name, NodeModelDelegate nmd)
        {
            super(nmd, name);
        }
        
        /**
         * Uses the same eight-slot layout as the STS creator but with sVtDef paths;
         * createLoServerTrail builds the array.
         */
        protected Object getValue(Object argument) 
            throws xPathInUse, xInvalidPath, xProvisionError
        {
            Object[]         args          = (Object[]) argument;
            sVtDef           startVtPath   = (sVtDef) args[0];
            sVtDef           endVtPath     = (sVtDef) args[1];
            String           ctpName       = (String) args[2];
            sServerTrailId   serverTrailId = (sServerTrailId) args[3];
            String           peerIpAddress = (String) args[4];
            eServerTrailProtection protection = 
                (eServerTrailProtection) args[5];
            eCircuitSize     size          = (eCircuitSize) args[6];
            short            priority      = ((Integer) args[7]).shortValue();
            
            VtTrailCTP newServerTrail = getServerTrailRef().createVtTrailCTP(
                startVtPath, endVtPath, ctpName, serverTrailId,
                peerIpAddress, protection, size, priority);
            
            return newServerTrail;
        }
        
        public Object outer()
        {
            return ServerTrailsManager.this;
        }
    }
    
    private VtServerTrailCreator vtServerTrailCreator;
    
    
    
    
    
    // Model queries.-------------------------------------------------------------------------------
    
    private class StsServerTrailRetriever extends CachedValue
    {
        public StsServerTrailRetriever(String name, NodeModelDelegate nmd)
        {
            super(nmd, name);
        }
        
        /**
         * Fetches the whole STS trail CTP list at once; updateCache calls get() on this retriever
         * only when isClean() reports false.
         */
        protected Object getValue() throws UserException
        {
            return getServerTrailRef().getStsTrailCTPs();
        }
        
        public Object outer()
        {
            return ServerTrailsManager.this;
        }
    }
    
    private StsServerTrailRetriever stsServerTrailRetriever;


    private class VtServerTrailRetriever extends CachedValue
    {
        public VtServerTrailRetriever(String name, NodeModelDelegate nmd)
        {
            super(nmd, name);
        }
        
        protected Object getValue() throws UserException
        {
            // Fetches the whole VT list in the same way as the STS retriever.
            return getServerTrailRef().getVtTrailCTPs();
        }
        
        public Object outer()
        {
            return ServerTrailsManager.this;
        }
    }
    
    private VtServerTrailRetriever vtServerTrailRetriever;

    
    
    // Model edits.--------------------------------------------------------------------------------- 
    
    private class ServerTrailEditor extends NonCachedValue
    {
        public ServerTrailEditor(String name, NodeModelDelegate nmd)
        {
            super(nmd, name);
        }
        
        /**
         * Expects local IP, remote IP and an sServerTrailId, in that order as built by
         * changePeerIpAddress, and wraps Trail's boolean answer in a Boolean.
         */
        protected Object getValue(Object argument)
            throws xProvisionError
        {
            Object[] args = (Object[])argument;
            String localIpAddress = (String)args[0];
            String remoteIpAddress = (String)args[1];
            sServerTrailId stid = (sServerTrailId)args[2];
            
            boolean result = getServerTrailRef().changePeerIpAddress(
                                    localIpAddress,
                                    remoteIpAddress,
                                    stid);
            
            return new Boolean(result);
        }
        
        public Object outer()
        {
            return ServerTrailsManager.this;
        }
    }
    
    private ServerTrailEditor serverTrailEditor;

    
    
    
    
    
    // ServerTrailManager data members. ------------------------------------------------------------
    
    // All access to these should be synchronized using the mutex below.
    private ArrayList stsTrailCache = new ArrayList();
    /**
     * stsTrailCache holds only HoServerTrailEnd entries and this one only LoServerTrailEnd
     * entries; each add and removal is mirrored in the matching ObservableManager.
     */
    private ArrayList vtTrailCache = new ArrayList();
    
    /**
     * A single lock covers both caches and both managers. Java monitors are reentrant, so helpers
     * such as clearHoCache can lock it again while updateCache already holds it.
     */
    private Object masterTrailLock;
    
    private NodeModelDelegate nmd;
    private EventDispatcher dispatcher;

    /**
     * Both managers start with passing off and are switched on only in init; they are reset
     * whenever their cache is cleared and set active after a successful fill.
     */
    protected ObservableManager stsTrailObservableManager;
    protected ObservableManager vtTrailObservableManager;

    
    
    
    
    
    // Singleton pattern.---------------------------------------------------------------------------

    // Map of single instances (sfactory) for each node (nmd).
    private static NodeSingletonFactory<ServerTrailsManager> sfactory =
        new NodeSingletonFactory<ServerTrailsManager>(ServerTrailsManager.class);

    /**
     * One and only means for creating an instance of the ServerTrailManager.  The
     * ServerTrailManager is a singleton.
     * @param nmd The node model delegate to work with.
     * @return The single instance of the ServerTrailManager.
     */
    public static ServerTrailsManager getInstance(NodeModelDelegate nmd)
    {
        // Returns the instance held by sfactory for this nmd, so each node delegate gets its own
        // manager.
        return sfactory.getInstance(nmd);    
    }
    
    /**
     * Builds the five command and query objects and the two managers, but does not register with
     * the dispatcher; init does that.
     */
    private ServerTrailsManager(NodeModelDelegate nmd)
    {
        super(nmd.getChildDebug(ServerTrailsManager.class));
        this.nmd = nmd;
        
        stsServerTrailCreator = 
            new StsServerTrailCreator("StsServerTrailCreator", nmd);
        
        vtServerTrailCreator = 
            new VtServerTrailCreator("VtServerTrailCreator", nmd);
        
        stsServerTrailRetriever = 
            new StsServerTrailRetriever("StsServerTrailRetriever", nmd);
        
        vtServerTrailRetriever = 
            new VtServerTrailRetriever("VtServerTrailRetriever", nmd);
        
        serverTrailEditor =
            new ServerTrailEditor("ServerTrailEditor", nmd);
        
        // Create the proxy ObservableManager.    
        stsTrailObservableManager = new ObservableManager(this, false);
        vtTrailObservableManager = new ObservableManager(this, false);
        
        masterTrailLock = new Object();
     }
    
    
    //----------------------------------------------------------------------------------------------
    // Overriding of Model superclass that is called when Model is created
    public void init()
    {
        super.init0();
        db.fine("init()");
        
        // With no dispatcher, no list events reach update, and retrievers are marked only through
        // trail-end DELETED notices.
        dispatcher = nmd.getDispatcher();
        if (dispatcher != null)
        {
            dispatcher.addObserver(ObjectType.ObjectStsTrailCTPList,
                    0, this);
            dispatcher.addObserver(ObjectType.ObjectVtTrailCTPList,
                    0, this);
        }
        
        // Passing is turned on only after the dispatcher registrations.
        stsTrailObservableManager.setPassing(true);
        vtTrailObservableManager.setPassing(true);
    }
    
    
    // Overriding of Model superclass that is called when Model is destroyed and no longer used
    public void dispose()
    {
        db.fine("dispose(): entry");
        
        // Steps run in reverse of init: observers are removed and passing is turned off before the
        // retrievers are disposed and the caches cleared, and super.dispose comes last.
        if (dispatcher != null)
        {
            dispatcher.deleteObserver(ObjectType.ObjectStsTrailCTPList,
                    0, this);
            dispatcher.deleteObserver(ObjectType.ObjectVtTrailCTPList,
                    0, this);
        }
        
        stsTrailObservableManager.setPassing(false);
        vtTrailObservableManager.setPassing(false);
        
        stsServerTrailRetriever.dispose();
        vtServerTrailRetriever.dispose();
        
        // Clearing also resets both managers, so no trail end stays registered after disposal.
        clearHoCache();
        clearLoCache();
                
        super.dispose();
    }
    
    
    //----------------------------------------------------------------------------------------------
    public void update(Observable observable, Object arg)
    {
        db.fine("update from " + observable + " regarding " + arg);
        
        // Only DELETED notices from an end matter here; other argument values from ends are
        // ignored.
        if (observable instanceof IHoServerTrailEnd)
        {
            if (arg instanceof Integer &&
                 ((Integer)arg).equals(ModelUpdateType.DELETED))
            {
                IHoServerTrailEnd ostd = (IHoServerTrailEnd)observable;
                
                synchronized (masterTrailLock)
                {
                    // The entry is matched by unique id alone, not by node id, and only within the
                    // STS cache.
                    cacheDelete(stsTrailCache, 
                            ostd.getServerTrailLinkId().getUniqueId());
                }
                
                // Marking the retriever after the removal means the next updateCache refetches the
                // STS list.
                stsServerTrailRetriever.update();
                setChanged();
                notifyObservers(ModelUpdateType.CHANGED);
            }
        }
        else if (observable instanceof ILoServerTrailEnd)
        {
            if (arg instanceof Integer &&
                 ((Integer)arg).equals(ModelUpdateType.DELETED))
            {
                ILoServerTrailEnd ovtd = (ILoServerTrailEnd)observable;
                
                synchronized (masterTrailLock)
                {
                    cacheDelete(vtTrailCache,
                            ovtd.getServerTrailLinkId().getUniqueId());
                }
                
                vtServerTrailRetriever.update();
                setChanged();
                notifyObservers(ModelUpdateType.CHANGED);
            }
        }
        else if (observable instanceof CmsObservable)
        {
            // The argument is cast to IObjectMessageInfo without a check. Update type 1 is logged
            // as ObjectChanged and 2 as ObjectAdded; any other type is ignored.
            int updateSignal = ((IObjectMessageInfo) arg).getUpdateType();
            int objectType = ((IObjectMessageInfo) arg).getObjectType();
            
            switch (updateSignal)
            {  
                case 1:
                    db.fine("\tObjectChanged");
                    if (objectType == ObjectType.ObjectStsTrailCTPList.value())
                    {
                        stsServerTrailRetriever.update();
                    }
                    else if (objectType == 
                        ObjectType.ObjectVtTrailCTPList.value())
                    {
                        vtServerTrailRetriever.update();
                    }
                    
                    // Observers are notified even when the object type matches neither list type.
                    setChanged();
                    notifyObservers(ModelUpdateType.CHANGED);
                    break;
                    
                case 2:
                    db.fine("\tObjectAdded");
                    if (objectType == ObjectType.ObjectStsTrailCTPList.value())
                    {
                        stsServerTrailRetriever.update();
                    }
                    else if (objectType == 
                        ObjectType.ObjectVtTrailCTPList.value())
                    {
                        vtServerTrailRetriever.update();
                    }
                    setChanged();
                    // Additions are reported as ADDED, unlike changes and deletions, which are
                    // reported as CHANGED.
                    notifyObservers(ModelUpdateType.ADDED);
                    break;
                    
                default:
                    break;   
            }
        }
    }

    
    
    // Models delegate actions.---------------------------------------------------------------------

    public IServerTrailEnd[] getServerTrails()
    {
        ArrayList rval = null;
        
        synchronized (masterTrailLock)
        {
            // Returns null rather than an empty array before init, so callers must check for null.
            if (!isInited())
            {
                db.fine("getServerTrails invoked on uninitialized model for "
                            + nmd.getName());
                return null;
            }
            
            updateCache();
            // The combined list gives STS entries first and then VT entries, and is a copy, so the
            // array is built outside the lock.
            rval = getCombinedCache();
        }
        
        return (IServerTrailEnd[])rval.toArray(new IServerTrailEnd[0]);
    }
    
    public void deleteServerTrail(IServerTrailLinkId id)
    {
        // Refreshes first so the lookup sees the current lists. Removal from the cache happens
        // later, in update, if the end reports DELETED; an unknown id does nothing.
        updateCache();
        
        ServerTrailEnd std = getTrailById(id);
        
        if (std != null)
            std.delete();
    }

    public IServerTrailLinkId createHoServerTrail(
            IHoPathDefModel startPath,
            IHoPathDefModel endPath,
            String ctpName, 
            IServerTrailLinkId stid,
            String peerIpAddress,
            int protection,
            int size,
            int priority) throws PathInUse, InvalidPath, ProvisionError
    {
        // stid must not be null, because its ids are read here.
        sStsPathDef      start         = HoPathDefModelFactory.getStsPathDef(startPath);
        sStsPathDef      end           = HoPathDefModelFactory.getStsPathDef(endPath);
        String           name          = ctpName;
        sServerTrailId   serverTrailId = 
            new sServerTrailId(stid.getNodeId(), stid.getUniqueId());
        String           ip            = peerIpAddress;
        eServerTrailProtection prot    = eServerTrailProtection.from_int(protection);
        eCircuitSize     circuitSize   = eCircuitSize.from_int(size);
        Integer          pri           = new Integer(priority);
        
        try
        {
            // The returned id is read back from the created CTP's data rather than copied from
            // stid.
            StsTrailCTP newServerTrail = (StsTrailCTP)stsServerTrailCreator.get(
                new Object[] { start, end, name, serverTrailId, ip, prot, circuitSize, pri });
            
            sServerTrailId id = newServerTrail.getTrailCTPData().trailId;
            
            return new ServerTrailLinkId(id.nodeId, id.uniqueId);
        }
        catch (xPathInUse e)
        {
            throw new PathInUse(e);
        }
        catch (xInvalidPath e)
        {
            throw new InvalidPath(e);
        }
        catch (xProvisionError e)
        {
            throw new EMCProvisionError(e, nmd.getPlatform()); 
        }
        catch (UserException e)
        {
            // Any other user exception is logged and replaced by a generic ProvisionError that
            // does not carry the original exception.
            db.printStackTrace(e);
            throw new ProvisionError("An error occurred while creating the server trail.");
        }
    }
    
    public boolean changePeerIpAddress(String localIpAddress,
                                       String remoteIpAddress,
                                       IServerTrailLinkId id)
        throws ProvisionError
    {
        String localIp = localIpAddress;
        String remoteIp = remoteIpAddress;
        
        // Only the two ids are copied into the IDL struct passed to the editor.
        sServerTrailId sid =
            new sServerTrailId(id.getNodeId(), id.getUniqueId());
        
        try
        {
            Boolean result =
                (Boolean)serverTrailEditor.get(
                    new Object[] { localIp, remoteIp, sid });
            // The boolean is the node's answer as returned by Trail.changePeerIpAddress.
            return result.booleanValue();
        }
        catch (xProvisionError e)
        {
            throw new EMCProvisionError(e, nmd.getPlatform());
        }
        catch (UserException e)
        {
            db.printStackTrace(e);
            throw new ProvisionError("An error occurred while changing the peer ip address of the server trail.");
        }
    }
    
    public IServerTrailLinkId createLoServerTrail(
            ILoDefModel startPath,
            ILoDefModel endPath,
            String ctpName, 
            IServerTrailLinkId stid,
            String peerIpAddress,
            int protection,
            int size,
            int priority) throws PathInUse, InvalidPath, ProvisionError
    {
        // Mirrors createHoServerTrail, using VT definitions and the VT creator.
        sVtDef           start         = LoDefModelFactory.getVtDef(startPath);
        sVtDef           end           = LoDefModelFactory.getVtDef(endPath);
        String           name          = ctpName;
        sServerTrailId   serverTrailId = 
            new sServerTrailId(stid.getNodeId(), stid.getUniqueId());
        String           ip            = peerIpAddress;
        eServerTrailProtection prot    = eServerTrailProtection.from_int(protection);
        eCircuitSize     circuitSize   = eCircuitSize.from_int(size);
        Integer          pri           = new Integer(priority);
        
        try
        {
            VtTrailCTP newServerTrail = (VtTrailCTP)vtServerTrailCreator.get(
                new Object[] { start, end, name, serverTrailId, ip, prot, circuitSize, pri });
            
            sServerTrailId id = newServerTrail.getTrailCTPData().trailId;
            
            return new ServerTrailLinkId(id.nodeId, id.uniqueId);
        }
        catch (xPathInUse e)
        {
            throw new PathInUse(e);
        }
        catch (xInvalidPath e)
        {
            throw new InvalidPath(e);
        }
        catch (xProvisionError e)
        {
            throw new EMCProvisionError(e, nmd.getPlatform());
        }
        catch (UserException e)
        {
            db.printStackTrace(e);
            // The generic failure message differs from the one in the STS path.
            throw new ProvisionError("The server trail creation failed.");
        }
    }

    
    
    
    
    
    // Other actions.-------------------------------------------------------------------------------
    
    //----------------------------------------------------------------------------------------------
    // Returns a new list holding the stsTrailCache and vtTrailCache entries
    private ArrayList getCombinedCache()
    {
        // Callers get a fresh list that they can iterate without holding masterTrailLock.
        ArrayList combinedCache = new ArrayList();
        synchronized (masterTrailLock)
        {
            combinedCache.addAll(stsTrailCache);
            combinedCache.addAll(vtTrailCache);
        }
        
        return combinedCache;
    }
    
    private ServerTrailEnd getTrailById(IServerTrailLinkId id)
    {
        // Uses a linear search over a copy and matches on both ids through equals, unlike
        // cacheDelete, which matches on unique id only. Returns null when no entry matches.
        ServerTrailEnd retval = null;
        ArrayList cc = getCombinedCache();
        for (Iterator it = cc.iterator(); it.hasNext(); )
        {
            ServerTrailEnd std = (ServerTrailEnd)it.next();
            if (std.getServerTrailLinkId().equals(id))
            {
                retval = std;
                break;
            }
        }
        
        return retval;
    }

    private void clearHoCache()
    {
        synchronized (masterTrailLock)
        {
            // The manager is reset together with the list under the lock, so both are empty at the
            // same moment.
            stsTrailObservableManager.reset();
            stsTrailCache.clear();
        }
    }
    
    private void clearLoCache()
    {
        synchronized (masterTrailLock)
        {
            vtTrailObservableManager.reset();
            vtTrailCache.clear();
        }
    }
    
    private void stsCacheAdd(HoServerTrailEnd std)
    {
        synchronized (masterTrailLock)
        {
            // The manager and the list gain the end in one locked step, so they never disagree
            // about membership.
            stsTrailObservableManager.addObservable(std);
            stsTrailCache.add(std);
        }        
    }
    
    private void vtCacheAdd(LoServerTrailEnd vtstd)
    {
        synchronized (masterTrailLock)
        {
            vtTrailObservableManager.addObservable(vtstd);
            vtTrailCache.add(vtstd);
        }
    }

    /**
     * Removes only the first entry whose unique id matches. The manager is chosen by the entry's
     * own type rather than by which cache was passed.
     */
    private void cacheDelete(ArrayList cache, int trailId)
    {
        synchronized (masterTrailLock)
        {
            for (Iterator it = cache.iterator(); it.hasNext(); )
            {
                ServerTrailEnd std = (ServerTrailEnd)it.next();
                if (std.getServerTrailLinkId().getUniqueId() == trailId)
                {
                    if (std instanceof HoServerTrailEnd)
                    {
                        stsTrailObservableManager.removeObservable(std);
                    }
                    else if (std instanceof LoServerTrailEnd)
                    {
                        vtTrailObservableManager.removeObservable(std);
                    }
                    
                    // Removal goes through the iterator so the loop does not hit a
                    // ConcurrentModificationException.
                    it.remove();
                    break;
                }
            }
        }
    }

    /**
     * Holds masterTrailLock for the whole rebuild, including the remote fetches, so other cache
     * users wait until both lists are settled.
     */
    private void updateCache()
    {
        synchronized (masterTrailLock)
        {
           if (!stsServerTrailRetriever.isClean())
            {
                // The loop repeats only after OBJECT_NOT_EXIST; every other outcome sets rt to
                // false and ends it.
                boolean rt = true;
                while (rt)
                    try
                    {
                        rt = false;
                        
                        // The old entries are dropped before fetching, so a failed fetch leaves
                        // the STS cache empty rather than stale.
                        clearHoCache();
                        
                        StsTrailCTP[] stsTrails =
                            (StsTrailCTP[])stsServerTrailRetriever.get();
                        
                        if (stsTrails != null)
                        {
                            for (int i=0; i<stsTrails.length; ++i)
                                stsCacheAdd(new HoServerTrailEnd(nmd, stsTrails[i]));
                            
                            // A null result leaves the cache empty and the manager inactive.
                            stsTrailObservableManager.setActive(true);                  
                        }
                    }
                    catch (xFeatureUnsupported e)
                    {
                        // The node doesn't support sts or vt server trail operations,
                        // so the cache is left empty.
                        if (db.on()) db.printStackTrace(e);
                        // Unsupported features, communication failures, missing objects and other
                        // user exceptions all end the same way: an empty STS cache and no retry.
                        clearHoCache();
                    }
                    catch (CmsCommFailException e)
                    {
                        if (db.on()) db.printStackTrace(e);
                        clearHoCache();
                    }
                    catch (CmsObjectNotExistException e)
                    {
                        if (db.on()) db.printStackTrace(e);
                        clearHoCache();
                    }
                    catch (UserException e)
                    {
                        if (db.on()) db.printStackTrace(e);
                        clearHoCache();
                    }
                    catch (OBJECT_NOT_EXIST e)
                    {
                        // Mark the retriever dirty and try again.
                        synchronized (stsServerTrailRetriever)
                        {
                            stsServerTrailRetriever.changeState((short) 1);
                        }
                        rt = true;
                        
                        if (db.on()) db.printStackTrace(e);
                    }
            }
            
            // The VT list is rebuilt independently of the STS list, so one can fail while the
            // other fills.
            if (!vtServerTrailRetriever.isClean())
            {
                boolean rt = true;
                while (rt)
                    try
                    {
                        rt = false;
                        
                        // As for STS, the VT cache is emptied before the fetch, so any failure
                        // leaves it empty.
                        clearLoCache();
                        
                        VtTrailCTP[] vtTrails =
                            (VtTrailCTP[])vtServerTrailRetriever.get();
                        
                        if (vtTrails != null)
                        {
                            for (int i=0; i<vtTrails.length; ++i)
                                vtCacheAdd(new LoServerTrailEnd(nmd, vtTrails[i]));
                            
                            // The VT manager is set active only when a non-null array came back.
                            vtTrailObservableManager.setActive(true);
                        }
                    }
                    catch (xFeatureUnsupported e)
                    {
                        // The node doesn't support sts or vt server trail operations,
                        // so the cache is left empty.
                        if (db.on()) db.printStackTrace(e);
                        // Each of these failure cases leaves the VT cache empty and ends the loop.
                        clearLoCache();
                    }
                    catch (CmsCommFailException e)
                    {
                        if (db.on()) db.printStackTrace(e);
                        clearLoCache();
                    }
                    catch (CmsObjectNotExistException e)
                    {
                        if (db.on()) db.printStackTrace(e);
                        clearLoCache();
                    }
                    catch (UserException e)
                    {
                        if (db.on()) db.printStackTrace(e);
                        clearLoCache();
                    }
                    catch (OBJECT_NOT_EXIST e)
                    {
                        // Mark the retriever dirty and try again.
                        synchronized (vtServerTrailRetriever)
                        {
                            // Changes the VT retriever's state under its own monitor and then
                            // loops for another fetch.
                            vtServerTrailRetriever.changeState((short) 1);
                        }
                        rt = true;
                        
                        if (db.on()) db.printStackTrace(e);
                    }
            }
        }
    }
    
    public String toString()
    {
        return "ServerTrailsManager";
    }
    
    public INodeModel getNodeModel()
    {
        return nmd;
    }
    
    private Trail getServerTrailRef()
    {
        // The Trail reference is looked up from the IOR repository on each call instead of being
        // kept in a field.
        return nmd.getIorRepository().getServerTrailRef();
    }
}
