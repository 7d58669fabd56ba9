/*
 * Keeps a per-node cache of LMP data link models in step with the data link manager reached
 * through the node's IOR repository, and offers create, delete and query operations on it. init
 * registers for data link list events and fills the cache. Later refreshes come from events with
 * update type 2, from deleted(), or from a read after a failed fetch; each refresh diffs the
 * manager's index list against the map and then destroys removed models and inits new ones.
 * Create, Get and Delete wrap the remote calls, and Get holds the fetched index list. The static
 * and port helpers select LMP candidate ports and map receive ports to their reverse transmit
 * ports.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Equipment.eClass;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.Lmp.General;
import sellatix.cms.idl.Lmp.sDataLinkAttrsEx;
import sellatix.cms.idl.Lmp.xLmpException;
import sellatix.cms.model.event.ObjectMessageInfo;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Observable;
import java.util.Set;

import org.omg.CORBA.UserException;

/**
 * Models the LMP data links of a node and keeps one LmpDataLinkModel
 * per data link index.
 */
public class LmpDataLinkModels extends Model implements ILmpDataLinkModels {

    /**
     * Gets an instance, according to the Singleton pattern.
     */
    public static LmpDataLinkModels getInstance(NodeModelDelegate nmd) {
        // sfactory is built for this class, so the object it returns is cast back to
        // LmpDataLinkModels.
        return (LmpDataLinkModels) sfactory.getInstance(nmd);
    }

    private static NodeSingletonFactory sfactory = new NodeSingletonFactory(LmpDataLinkModels.class);

    /**
     * Events for the data link list are observed under id 0 in init and removed under the same id
     * in dispose.
     */
    private static final ObjectType _eventType = ObjectType.ObjectDataLinkList;
    private NodeModelDelegate _nmd;
    private EventDispatcher _dispatcher;
    /**
     * Maps each Integer data link index to its LmpDataLinkModel; it is also the lock guarding the
     * map and _getException.
     */
    private HashMap _models;
    private Create _create;
    private Get _get;
    private Delete _delete;
    /**
     * Holds the exception from the latest failed fetch of the index list, or null after a success;
     * getDataLinks retries the fetch while it is set and rethrows it if the retry fails too.
     */
    private UserException _getException;

    /**
     * Uncached command whose result is the new data link's index boxed as an Integer, which
     * createDataLink unboxes.
     */
    private class Create extends NonCachedValue {
        public Create(NodeModelDelegate nmd, String cmdName) {
            super(nmd, cmdName);
        }
        @Override
        protected Object getValue(Object arg) throws xLmpException, xWrongInterfaceType, xNoSuchInterface {
            return new Integer(getLmpMgrRef().createDataLinkEx((sDataLinkAttrsEx) arg));
        }
        public Object outer() {
            return LmpDataLinkModels.this;
        }
    }

    /**
     * Cached command holding the int[] of data link indexes from the manager; updateCache calls
     * update() and then get() on it.
     */
    private class Get extends CachedValue {
        public Get(NodeModelDelegate nmd, String cmdName) {
            super(nmd, cmdName);
        }
        @Override
        protected Object getValue() throws xLmpException {
            return getLmpMgrRef().getDataLinks();
        }
        public Object outer() {
            return LmpDataLinkModels.this;
        }
    }

    /**
     * Uncached command taking the data link index as an Integer and returning nothing.
     */
    private class Delete extends NonCachedValue {
        public Delete(NodeModelDelegate nmd, String cmdName) {
            super(nmd, cmdName);
        }
        @Override
        protected void setValue(Object arg) throws xLmpException {
            getLmpMgrRef().deleteDataLink(((Integer)arg).intValue());
        }
        public Object outer() {
            return LmpDataLinkModels.this;
        }
    }

    /**
     * Private so instances come through sfactory; no dispatcher is attached and the map stays
     * empty until init runs.
     */
    private LmpDataLinkModels(NodeModelDelegate nmd) {
        super(nmd.getChildDebug(LmpDataLinkModels.class));
        this._nmd = nmd;
        this._dispatcher = null;
        this._models = new HashMap();
        this._create = new Create(_nmd, "Lmp::DataLinkManager::Create");
        this._get = new Get(_nmd, "Lmp::DataLinkManager::Get");
        this._delete = new Delete(_nmd, "Lmp::DataLinkManager::Delete");
        this._getException = null;
        // index is inherited and is what toString prints.
        index = 0;
    }

    /**
     * called by classes in this package
     */
    General getLmpMgrRef() {
        // Looked up on every call rather than stored, so each command uses the manager reference
        // the repository holds at that moment.
        return _nmd.getIorRepository().getLmpMgrRef();
    }

    @Override
    public INodeModel getNodeModel() {
        return _nmd;
    }

    public void init() {
        // Fetched here rather than in the constructor; when the node gives no dispatcher, no
        // events arrive and the cache refreshes only through deleted() or a retry in getDataLinks.
        if (_dispatcher == null)
            _dispatcher = _nmd.getDispatcher();
        if (_dispatcher != null) {
            // listen for object change message from the daemon
            _dispatcher.addObserver(_eventType, 0, this);
        }
        // Fills the cache before super.init0 runs.
        updateLocal();
        if (db.on())
            db.println("init(" + this + ")");
        super.init0();
    }

    /**
     * Under the lock, keeps indexes found in both the map and the manager's list, removes those
     * missing from the list and creates models for new ones; for example a map of {1,2} and a list
     * [2,3] remove 1 and create 3. A fetch failure leaves the map as it was and records the
     * exception.
     */
    private void updateCache() {
        ArrayList models_to_destroy = new ArrayList();
        ArrayList models_to_init = new ArrayList();
        LmpDataLinkModel model;
        synchronized (_models) {
            try {
                _get.update();
                int[] indexes = (int[])_get.get();
                _getException = null;
                // Starts as every cached key; each index found in the list is taken out, so what
                // remains are models the manager no longer reports.
                HashSet models_to_destroy_p = new HashSet(_models.keySet());
                HashSet indexes_to_create = new HashSet();
                // new = indexes[] - models_to_destroy_p
                for (int i = 0; i < indexes.length; i++) {
                    Integer index = new Integer(indexes[i]);
                    if (models_to_destroy_p.contains(index))
                        models_to_destroy_p.remove(index);
                    else
                        indexes_to_create.add(index);
                }
                // The debug output lists removed indexes after '-' and added ones after '+', each
                // printed only when at least one index follows the sign.
                StringBuffer sb = null;
                if (db.on()) {
                    sb = new StringBuffer();
                    sb.append('-');
                }
                // destroy everything in models_to_destroy_p
                for (Iterator i = models_to_destroy_p.iterator(); i.hasNext(); /**/) {
                    Integer key = (Integer)i.next();
                    if (db.on()) {
                        sb.append(' ');
                        sb.append(key);
                    }
                    // The removed model is kept so its destroy can run after the synchronized
                    // block.
                    models_to_destroy.add(_models.remove(key));
                }
                if (db.on()) {
                    if (sb.length() > 1) db.println(sb.toString());
                    sb.setLength(0);
                    sb.append('+');
                }
                // create everything in indexes_to_create
                for (Iterator i = indexes_to_create.iterator(); i.hasNext(); /**/) {
                    Integer index = (Integer)i.next();
                    model = new LmpDataLinkModel(_nmd, this, index);
                    if (db.on()) {
                        sb.append(' ');
                        sb.append(index);
                    }
                    models_to_init.add(model);
                    _models.put(index, model);
                }
                if (db.on()) {
                    if (sb.length() > 1) db.println(sb.toString());
                }
            } catch (xLmpException e) {
                db.println("Failed to get LMP data links: "+e);
                // Recorded for getDataLinks to retry and rethrow; the map keeps its previous
                // contents.
                _getException = e;
            } catch (UserException e) {
                db.println("Failed to get LMP data links: "+e);
                _getException = e;
            }
        }
        // destroy models_to_destroy
        for (Iterator i = models_to_destroy.iterator(); i.hasNext(); /**/) {
            model = (LmpDataLinkModel)i.next();
            model.destroy();
        }
        // init models_to_init
        for (Iterator i = models_to_init.iterator(); i.hasNext(); /**/) {
            model = (LmpDataLinkModel)i.next();
            model.init();
        }
        // update local state
        if (! models_to_init.isEmpty() || ! models_to_destroy.isEmpty()) {
            setChanged();
            super.updateLocal();
        }
    }

    protected void updateLocal() {
        if (db.on())
            db.println("updateLocal("+this+")");
        updateCache();
    }

    /**
     * Only an ObjectMessageInfo coming from a CmsObservable with update type 2 triggers a refresh;
     * every other type or source is ignored.
     */
    public void update(Observable o, Object arg) {
        if (db.on())
            db.println("update("+this+", arg="+arg+", from="+o+")");
        if (o instanceof CmsObservable && arg instanceof ObjectMessageInfo) {
            switch (((ObjectMessageInfo)arg).getUpdateType()) {
            case 2:
                updateLocal();
                break;
            default:
            }
        }
    }

    /**
     * Detaches from the dispatcher first, then disposes the cached list and clears the map without
     * calling destroy on the models.
     */
    public void dispose() {
        if (_dispatcher != null) {
            _dispatcher.deleteObserver(_eventType, 0, this);
            _dispatcher = null;
        }
        _get.dispose();
        synchronized (_models) {
            _models.clear();
        }
        if (db.on())
            db.println("dispose("+this+")");
        super.dispose();
    }

    public void destroy() {
        if (db.on())
            db.println("destroy("+this+")");
        super.destroy();
    }

    /**
     * Create a data link.
     * @param args <code>sDataLinkAttrsEx</code> data link attributes
     * @return integer index of data link created
     * @throws LmpException
     * @throws WrongInterfaceType
     * @throws NoSuchInterface
     */
    public int createDataLink(sDataLinkAttrsEx args) throws LmpException, WrongInterfaceType, NoSuchInterface {
        // Each known IDL exception is wrapped in its model-level counterpart, and any other
        // UserException goes to doUnknown, whose result is thrown. The cache is not refreshed
        // here, so the new link appears only after a later refresh.
        try {
            return ((Integer)_create.get(args)).intValue();
        } catch (xLmpException e) {
            throw new LmpException(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (UserException e) {
            throw _nmd.doUnknown(db, "createDataLink", e);
        }
    }

    /** get the Data Links as an array of ILmpDataLinkModel objects.
     */
    public ILmpDataLinkModel[] getIDataLinks() throws LmpException {
        return (ILmpDataLinkModel[])getDataLinks();
    }

    /**
     * Get the IDL Model objects representing Data Links attached to (associated with)
     * the TeLink.
     */
    public ILmpDataLinkModel[] getIDataLinksForTeLink(ILmpTeLinkModel te) throws AbstractLmpException {
        // Filters the cached list by equal local TE link id; any failure from getDataLinks is
        // thrown before filtering.
        LmpDataLinkModel dataLinkModels[] = getDataLinks();
        List teLinkDataLinks = new LinkedList();
        for (LmpDataLinkModel element : dataLinkModels) {
            if (element.getLocalTeLinkId() == te.getLocalTeLinkId())
                teLinkDataLinks.add(element);
        }
        ILmpDataLinkModel[] ttidms = new ILmpDataLinkModel[teLinkDataLinks.size()];
        ttidms = (ILmpDataLinkModel[])teLinkDataLinks.toArray(ttidms);
        return ttidms;
    }

    /**
     * Get the Model objects representing Data Links attached to (associated with)
     * the TeLink.
     */
    public LmpDataLinkModel[] getDataLinksForTeLink(LmpTeLinkModel te) throws LmpException {
        // Same filter as getIDataLinksForTeLink, typed for the concrete model classes.
        LmpDataLinkModel dataLinkModels[] = getDataLinks();
        List teLinkDataLinks = new LinkedList();
        for (LmpDataLinkModel element : dataLinkModels) {
            if (element.getLocalTeLinkId() == te.getLocalTeLinkId())
                teLinkDataLinks.add(element);
        }
        LmpDataLinkModel[] ttidms = new LmpDataLinkModel[teLinkDataLinks.size()];
        ttidms = (LmpDataLinkModel[])teLinkDataLinks.toArray(ttidms);
        return ttidms;
    }

    /**
     * Get data links.
     * @return An array of LmpDataLinkModel.
     * @throws LmpException
     */
    public LmpDataLinkModel[] getDataLinks() throws LmpException {
        // Fetches again only when the previous fetch failed; otherwise it returns the map as last
        // refreshed. The array is a new snapshot in no fixed order, so callers may keep it while
        // the map changes.
        LmpDataLinkModel[] models;
        synchronized (_models) {
            if (_getException != null)
                updateCache();
            if (_getException != null) {
                // An xLmpException becomes LmpException; any other stored exception goes to
                // doUnknown and its result is thrown.
                if (_getException instanceof xLmpException)
                    throw new LmpException((xLmpException)_getException);
                throw _nmd.doUnknown(db, "getDataLinks", _getException);
            }
            models = new LmpDataLinkModel[_models.size()];
            models = (LmpDataLinkModel[])_models.values().toArray(models);
            if (db.on()) {
                StringBuffer sb = new StringBuffer();
                sb.append('=');
                for (int i = 0; i < models.length; i++) {
                    sb.append(' ');
                    sb.append(models[i].getIndex());
                }
                db.println(sb.toString());
            }
        }
        return models;
    }

    public void deleteDataLink(int index) throws LmpException {
        try {
            _delete.set(new Integer(index));
        } catch (xLmpException e) {
            throw new LmpException(e);
        } catch (UserException e) {
            throw _nmd.doUnknown(db, "deleteDataLink", e);
        }
    }

    /**
     * Checks if a port is already the local port of a data link.
     * @param index index of the port
     * @return true if this port is already used, false if not
     * @throws LmpException
     */
    public boolean isDataLink(int index) throws LmpException {
        // Compares the value with each cached model's local port id, not its data link index, and
        // reads the cache without refreshing it, so an empty cache gives false.
        boolean rv = false;
        synchronized (_models) {
            for (Iterator i = _models.values().iterator(); i.hasNext(); /**/) {
                LmpDataLinkModel dlm = (LmpDataLinkModel)i.next();
                if (dlm.getLocalPortId() == index) {
                    rv = true;
                    break;
                }
            }
        }
        return rv;
    }
    /**
     * Only an OpticsPortModel can qualify, and only when it is a channel add port; any other port
     * gives false.
     */
    public static boolean isChanRx(IPortModel pm) throws NoSuchInterface, WrongInterfaceType {
        // check pm when pm is an OpticsPortModel
        if (pm instanceof OpticsPortModel && ((OpticsPortModel)pm).isOchncAddPort())
            return true;
        return false;
    }
    /**
     * Mirrors isChanRx, with a channel drop port counting as the transmit side.
     */
    public static boolean isChanTx(IPortModel pm) throws NoSuchInterface, WrongInterfaceType {
        // check pm when pm is an OpticsPortModel
        if (pm instanceof OpticsPortModel && ((OpticsPortModel)pm).isOchncDropPort())
            return true;
        return false;
    }

    /**
     * Used to get the Tx member for a given receive port,
     * if there is one.
     * @param port1 index of the receive port
     * @return index of the transmit port
     */
    public int getTxPortByRx2(int port1) throws AbstractCmsNoSuchEntityException, WrongInterfaceType, NoSuchInterface {
        // An optics port answers with the first entry of its reverse port list; any other port
        // asks its interface when that is an IOpticsModel. A failure in either lookup is printed
        // and 0 is returned, so 0 also means no transmit port was found.
        IPortModel pm1 = (IPortModel)_nmd.getEntityTable().getEntityModelByIndex(port1);
        int port2 = 0;
        if (pm1 instanceof OpticsPortModel) {
            try {
                port2 = ((OpticsPortModel)pm1).getReversePortList()[0];
            } catch (Exception e) {SDebug.printStackTrace(e);}
            return port2;
        }
        IInterfaceModel im1 = pm1.getInterfaceModel();
        if (im1 instanceof IOpticsModel) {
            try {
                port2 = ((IOpticsModel)im1).getReversePort();
            } catch (Exception e) {SDebug.printStackTrace(e);}
        }
        return port2;
    }

    /**
     * Used to get the Tx member for a HashMap of given receive port,
     * if there is one. The value is replaced by the Tx port where one is found; the Key is kept.
     */
    public void getTxPortByRxBulk(HashMap<Integer, Integer> rxports) {
        // Values are replaced while iterating the key set; put on an existing key does not change
        // the key set, so the iteration stays valid. Ports that are not channel receive ports, or
        // whose lookup fails, keep their original value.
        for (Iterator i = rxports.keySet().iterator(); i.hasNext(); /**/) {
            Integer key = (Integer)i.next();
            try {
                IPortModel pm1 = (IPortModel)_nmd.getEntityTable().getEntityModelByIndex(key);
                //If for some reason the rxPort itself isn't a channel then just bail
                if (!isChanRx(pm1)) continue;
                IInterfaceModel im1 = pm1.getInterfaceModel();
                if (im1 instanceof IOpticsModel) {
                    try {
                        rxports.put(key, new Integer(((IOpticsModel)im1).getReversePort()));
                    } catch (Exception e) {SDebug.printStackTrace(e);}
                }
            } catch (Exception e) {}
        }
    }
    /**
     * Used to get all available LMP candidates. These are
     * DWDM unprotected trunk ports and
     * unconnected channel Rx ports
     *
     * @return array of integer indeces
     */
    public int[] getCandidates() throws LmpException {
        // Collects candidates in two passes, then drops any port that is either end of an optical
        // patch cord link. For example candidates [5, 9] and one link from 9 to 12 give connected
        // ports [9, 12] and the result [5].
        ArrayList candidateList = new ArrayList();
        int itmp;

        // first trivially add all the Unprotect candidates available
        Set ndp = _nmd.getElementModelsDelegate().getNonProtectDwdmEntities();
        for (Iterator i = ndp.iterator(); i.hasNext(); /**/) {
            PortModel pm = (PortModel)i.next();
            // Only DWDM ports from the unprotected set qualify, and only when no cached data link
            // uses them as local port.
            if (pm instanceof DwdmPortModel) {
                itmp = ((DwdmPortModel)pm).getIndex();
                if (! isDataLink(itmp))
                    candidateList.add(new Integer(itmp));
            }
        }
        List pms = _nmd.getEntityTableModel().getEntityModelsByClass(eClass.PORT);
        try {
            for (Iterator i = pms.iterator(); i.hasNext(); /**/) {
                PortModel pm = (PortModel)i.next();
                // Passive optics receive channel ports not already used as a data link's local
                // port.
                if (pm instanceof OpticsPortModel && ((OpticsPortModel)pm).isPassivePort() && (!isDataLink(pm.getIndex())) && ((OpticsPortModel)pm).isOptPortTypeRX() && ((OpticsPortModel)pm).isChannelPort()) {
                    candidateList.add(new Integer(pm.getIndex()));
                }
                // ports on these equipment types are not candidates
                if ((!isDataLink(pm.getIndex())) && isChanRx(pm) && pm.getModuleModel_2().getEqType() != 295 && pm.getModuleModel_2().getEqType() != 296 && pm.getModuleModel_2().getEqType() != 294) {
                    // Reached for unused channel add ports on modules whose equipment type is none
                    // of the three listed.
                    candidateList.add(new Integer(pm.getIndex()));
                }
            }
        } catch (NoSuchInterface e) {
            if (db.on())
                db.println("getCandidates failed: No such interface");
            // Either interface error ends the whole scan with an empty array, dropping candidates
            // gathered so far.
            return new int[0];
        } catch (WrongInterfaceType e) {
            if (db.on())
                db.println("getCandidates failed: Wrong interface type");
            return new int[0];
        }
        //we need to get a list of all the Ports that are connected to patch cords
        IOpticalPatchCordModel optPatchCordModel = _nmd.getIOpticalPatchCordModel();
        // Stays empty when the patch cord model reports the feature unsupported, so no candidate
        // is filtered out.
        int connectedPortList [] = new int[0];
        try {
          IOptLinkModel[] optLinkArray=optPatchCordModel.getIOptLinkModels();
          // Two slots per link hold its from and to ports; sorting lets binarySearch test
          // membership.
          connectedPortList = new int[2*optLinkArray.length];
          int y=0;
          for(int x=0; x < optLinkArray.length; x++) {
            IOptLinkModel optLinkModel = optLinkArray[x];
            connectedPortList[y++] = optLinkModel.getFrom();
            connectedPortList[y++] = optLinkModel.getTo();
          }
          //now sort them
          Arrays.sort(connectedPortList);
        } catch (FeatureUnsupported ufs) { SDebug.printStackTrace(ufs); }

        int intlist[] = new int[candidateList.size()];
        {
            int index = 0;
            // Copies surviving candidates into the front of intlist, then trims the result to the
            // number kept.
            for (Iterator i = candidateList.iterator(); i.hasNext(); /**/) {
                int val = ((Integer)i.next()).intValue();
                if (Arrays.binarySearch(connectedPortList, val) < 0)
                intlist[index++] = val;
            }
            int[] rvptr = new int[index];
            for (int i = 0; i < index; i++)
                rvptr[i] = intlist[i];
            return rvptr;
        }
    }

    void deleted(LmpDataLinkModel dataLinkModel) {
        // Refreshes the whole cache from the manager; the model passed in is not used.
        updateCache();
    }

    public String toString() {
        return "LmpDataLinks#"+index;
    }
}
