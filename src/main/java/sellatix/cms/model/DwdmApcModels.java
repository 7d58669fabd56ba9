/*
 * Keeps one APC (automatic power control) model per DWDM side of a node, plus an internal-side
 * model for each line-role side, and routes every APC query or command to the model for the
 * requested side. One instance exists per node delegate and is obtained through getInstance;
 * init() must run before use, because it registers for APC domain and APC modified-list events and
 * builds models for all current sides. Dispatcher events then add models or just notify observers.
 * A call made with a short side first turns it into a full side id; lookups try the external map
 * before the internal one. Node-wide calls such as the last-modification list and correction-skip
 * override bypass the per-side models and go straight to the node's optical setup reference.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.OpticsTopology.eApcAdminStatus;
import sellatix.cms.idl.OpticsTopology.sAPCLastModification;
import sellatix.cms.idl.OpticsTopology.sApcDomainItem;
import sellatix.cms.idl.OpticsTopology.xCannotPerform;
import sellatix.cms.idl.OpticsTopology.xNoConditionsToRun;
import sellatix.cms.idl.OpticsTopology.xNotSupportedRequest;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.cms.ui.DwdmSide;
import sellatix.cms.ui.Pane;
import sellatix.cms.ui.TabbedView;
import sellatix.cms.ui.shelf.MaintApcPane;
import sellatix.util.KDebug;
import sellatix.util.SDebug;

import java.util.Iterator;
import java.util.Observable;
import java.util.TreeMap;

import org.omg.CORBA.UserException;

public class DwdmApcModels extends Model implements IDwdmApcModels {

    /**
     * Node delegate that supplies the debug channel, the dispatcher, the side list and the remote
     * references used by the per-side models.
     */
    private NodeModelDelegate nmd;
    private GetAllAPCLastModif allApcLastModif;
    private RunAPCCorrSkipOverride runAPCCorrSkip;
    /**
     * Guards init() so observers are registered and models loaded once; dispose() clears it so a
     * later init() does both again.
     */
    private boolean inited = false;

    /**
     * Creates and caches the single instance per node delegate handed out by getInstance.
     */
    private static NodeSingletonFactory<DwdmApcModels> sfactory = 
        new NodeSingletonFactory<DwdmApcModels > (DwdmApcModels.class);

    // TreeMap ensures order of the sides
    private TreeMap<Integer, DwdmApcModel> objModels = new TreeMap<Integer, DwdmApcModel > ();
    // Hold internal sides (used if the external side is not available)
    private TreeMap<Integer, DwdmApcModel> internalModels = new TreeMap<Integer, DwdmApcModel > ();

    /**
     * Kept so dispose() can deregister from the same dispatcher init() registered with; stays null
     * if the node had no dispatcher.
     */
    private EventDispatcher dispatcher;

    public class DwdmApcModelsDebug extends SDebug {

        public DwdmApcModelsDebug(KDebug bool, String prefix) {
            super(bool, prefix);
        }

        /**
         * Each map is iterated while locked on itself; a WrongNodeSide thrown while reading a
         * model's side ends that map's listing early and prints a marker line instead.
         */
        public final void dump() {
            DwdmApcModels.this.db.println("Apc Model(s) :");
            if (objModels != null) {
                synchronized (objModels) {
                    try {
                        for (Iterator iter = objModels.values().iterator(); iter.hasNext();) {
                            DwdmApcModel model = (DwdmApcModel) iter.next();
                            DwdmApcModels.this.db.println("  Apc Model Side " + model.getSide_2()
                                + " - Admin State " + model.getApcAdminState() + " - State " + model.getApcState());
                        }
                    } catch (WrongNodeSide _ex) {
                        DwdmApcModels.this.db.println("Wrong Node Side");
                    }
                }
            }

            if (internalModels != null) {
                DwdmApcModels.this.db.println("Apc Internal Model(s) :");
                synchronized (internalModels) {
                    try {
                        for (Iterator iter = internalModels.values().iterator(); iter.hasNext();) {
                            DwdmApcModel model = (DwdmApcModel) iter.next();
                            DwdmApcModels.this.db.println("  Apc Model Side " + model.getSide_2()
                                + " - Admin State " + model.getApcAdminState() + " - State " + model.getApcState());
                        }
                    } catch (WrongNodeSide _ex) {
                        DwdmApcModels.this.db.println("Wrong Node Side");
                    }
                }
            }
            DwdmApcModels.this.db.println("");
        }
    }

    /**
     * Fetches the last-modification records for all APC sides afresh on every get(), straight from
     * the optical setup reference rather than from any per-side model.
     */
    private class GetAllAPCLastModif extends NonCachedValue {

        public GetAllAPCLastModif(NodeModelDelegate nmd, String prefix) {
            super(nmd, prefix);
        }

        @Override
        protected Object getValue() {
            if (DwdmApcModels.this.db.on) {
                DwdmApcModels.this.db.println(getClass() + "::getValue");
            }
            return node.getIorRepository().getDwdmOpticalSetupRef().getAllAPCLastModif();

        }
    }

    /**
     * Write-only accessor: set() expects an Integer[] of exactly two entries, the side id to skip
     * followed by the sample count, and forwards them unpacked to the remote call.
     */
    private class RunAPCCorrSkipOverride extends NonCachedValue {

        public RunAPCCorrSkipOverride(NodeModelDelegate node, String name) {
            super(node, name);
        }

        @Override
        protected void setValue(Object obj)
            throws xCannotPerform, xNoConditionsToRun, xNotSupportedRequest {
            Integer args[] = (Integer[])obj;
            int sideIdToSkip = args[0];
            int sampleCount = args[1];
            node.getIorRepository().getDwdmOpticalSetupRef().runAPCCorrSkipOverride(sideIdToSkip, sampleCount);
        }
    }

    /**
     * Private so that instances come only from the per-node factory; the debug channel is set
     * first, and the two value accessors are built against the same node delegate.
     */
    private DwdmApcModels(NodeModelDelegate nmd) {
        super(null);
        setDebug(nmd.getChildDebug(DwdmApcModels.class, DwdmApcModelsDebug.class, this));
        this.nmd = nmd;
        index = 0;

        allApcLastModif = new GetAllAPCLastModif(this.nmd, "DwdmApcModels::GetAllApcLastModif");
        runAPCCorrSkip = new RunAPCCorrSkipOverride(this.nmd, "DwdmApcModels::RunAPCCorrSkipOverride");
    }

    public static DwdmApcModels getInstance(NodeModelDelegate nmd) {
        return sfactory.getInstance(nmd);
    }

    @Override
    protected void updateLocal() {
        super.updateLocal();
    }

    /**
     * Disposes every external and internal model before clearing both maps, so no side model stays
     * alive after its entry is gone.
     */
    private void delDwdmApcModels() {
        if (db.on) {
            db.println(getClass() + "::delDwdmApcModels");
        }

        // Dispose external & internal model(s)
        for(DwdmApcModel model : objModels.values()) {
            model.dispose();
        }
        for(DwdmApcModel model : internalModels.values()) {
            model.dispose();
        }
        objModels.clear();
        internalModels.clear();
    }

    @Override
    public synchronized void update(Observable observable, Object arg) {
        if (db.on()) {
            db.println("Got update from "+observable+" arg="+arg);
        }
        // The argument is either an object message carrying an update type, or a bare Integer that
        // is itself the type.
        int utype = arg instanceof IObjectMessageInfo ? ((IObjectMessageInfo) arg).getUpdateType() : (Integer) arg;

        // Type 2 means a side was added: its model is created from the message index before
        // observers see ADDED. Type 1 only forwards CHANGED; other types are ignored.
        if (utype == 2) {
            addModel(((IObjectMessageInfo) arg).getIndex());

            updateLocal();
            setChanged();
            notifyObservers(ModelUpdateType.ADDED);
        }
        else if (utype == 1) {
            updateLocal();
            setChanged();
            notifyObservers(ModelUpdateType.CHANGED);
        }
    }

    private DwdmApcModel dwdmApcModelFactory(int sideId) {
        return new DwdmApcModel(nmd, sideId);
    }

    public void init() {
        super.init0();
        if (!inited) {
            dispatcher = nmd.getDispatcher();

            if (dispatcher != null) {
                dispatcher.addObserver(ObjectType.ObjectApcDomain, this);
                dispatcher.addObserver(ObjectType.ObjectApcModifiedList, this);
            }
            reloadModel();

            inited = true;
        }
    }

    /**
     * Looks up the external map first and falls back to the internal map, so an internal model is
     * found by its side label. A side present in neither map gives null, not an exception.
     */
    @Override
    public DwdmApcModel getDwdmApcModel(int sideId) throws WrongNodeSide {
        Object obj = null;
        if (objModels != null) {
            obj = objModels.get(sideId);
            if (obj == null) {
                obj = internalModels.get(sideId);
            }
            return (DwdmApcModel)obj;
        } else {
            throw new WrongNodeSide("Invalid SideId specified 0x"+Integer.toHexString(sideId));
        }
    }

    @Override
    public void dispose() {
        if (db.on) {
            db.println(getClass() + "::dispose()");
        }

        // Models are disposed before the observers are removed, and inited is reset last, so the
        // next init() reloads from the node's current side list.
        if (objModels != null) {
            delDwdmApcModels();
        }

        if (dispatcher != null) {
            dispatcher.deleteObserver(ObjectType.ObjectApcDomain, 0, this);
            dispatcher.deleteObserver(ObjectType.ObjectApcModifiedList, this);
        }
        inited = false;

        super.dispose();
    }

    /**
     * Destroys the base model first and then every per-side model; unlike dispose(), the maps are
     * left filled.
     */
    @Override
    public void destroy() {
        if (db.on) {
            db.println(getClass() + "::destroy()");
        }
        super.destroy();

        // Destroy external & internal model(s)
        for(DwdmApcModel model : objModels.values()) {
            model.destroy();
        }
        for(DwdmApcModel model : internalModels.values()) {
            model.destroy();
        }
    }

    @Override
    public INodeModel getNodeModel() {
        return nmd;
    }

    /**
     * Only external models are returned, in ascending side-id order because the map is a TreeMap;
     * internal models are left out.
     */
    public IDwdmApcModel[] getAllDwdmApcModel() {
        if (objModels != null) {
            return objModels.values().toArray(new IDwdmApcModel[0]);
        }

        return null;
    }

    /**
     * Converts the raw domain items for the side into model items carrying node id, input side and
     * output side; an empty domain gives an empty array.
     */
    public IApcDomainItem[] getNetApcDomain(int sideId) throws CannotPerform, WrongNodeSide, FeatureUnsupported, Busy {
        sApcDomainItem[] slApcDomainItem = getApcDomain(sideId);
        IApcDomainItem[] domain = new IApcDomainItem[slApcDomainItem.length];
        for (int i = 0; i < slApcDomainItem.length; i++) {
            sApcDomainItem sl = slApcDomainItem[i];
            domain[i] = new ApcDomainItem(sl.nodeId, sl.sideIn, sl.sideOut);
        }

        return domain;
    }

    public sApcDomainItem[] getApcDomain(int sideId) throws CannotPerform, WrongNodeSide, FeatureUnsupported {
        return getDwdmApcModel(sideId).getApcDomain();
    }

    /**
     * Each raw record is wrapped in a model object, and any remote user exception is turned into
     * the node delegate's unknown-error exception.
     */
    public IAPCLastModification[] getAllApcLastModif() {
        IAPCLastModification ret[] = null;
        try {
            sAPCLastModification lastModif[] = (sAPCLastModification[]) allApcLastModif.get();
            ret = new APCLastModification[lastModif.length];
            for (int i = 0; i < lastModif.length; i++) {
                ret[i] = new APCLastModification(lastModif[i]);
            }

        } catch (UserException _ex) {
            throw NodeModelDelegate.doUnknown(db, "getAllApcLastModif", _ex);
        }
        return ret;
    }

    /**
     * The pane receives this container and the converted side id, so its APC calls come back
     * through the int-keyed methods.
     */
    public Pane getApcPlugin(TabbedView view, short side) {
        return new MaintApcPane("APC", view, this, convertSideId(side), true);
    }

    /**
     * Side id 0 is skipped; every other side gets a model, and addModel adds an internal model for
     * line-role sides.
     */
    private void reloadModel() {
        ISideModel sides[] = nmd.getSideModels().getSides();

        for (int i = 0; i < sides.length; i++) {
            if (sides[i].getId() != 0) {
                addModel(sides[i].getId());
            }
        }
    }

    /**
     * Repeated adds for a known side do nothing. Each new model is initialised before it is
     * stored, and a line-role side (role 1) also gets an internal model keyed by its side label,
     * unless one exists already.
     */
    private void addModel(int sideId) {
        if (db.on) {
            db.println(getClass()+"::addmodel() for 0x"+ Integer.toHexString(sideId));
        }
        if (!objModels.containsKey(sideId)) {
            DwdmApcModel model = dwdmApcModelFactory(sideId);
            model.init();
            objModels.put(sideId, model);

            // If side is line also create internal side
            if (DwdmSide.getSideRole(sideId) == 1) {
                int sideLabel = DwdmSide.getSideLabelFromId(sideId);

                // find correct internal side
                if (!internalModels.containsKey(sideLabel)) {
                    if (db.on) {
                        db.println(getClass() +"::addInternalModel() for 0x"+ Integer.toHexString(sideLabel));
                    }
                    model = dwdmApcModelFactory(sideLabel);
                    model.init();
                    internalModels.put(sideLabel, model);
                }
            }
        }
    }

    public IAPCLastModification[] getSideAPCLastModif(int sideId) throws WrongNodeSide {
        return getDwdmApcModel(sideId).getSideAPCLastModif();
    }

    /**
     * Rebuilds a full side id from the label and role packed into the short value, the form used
     * as map key.
     */
    private int convertSideId(short side) {
        return DwdmSide.getSideId(DwdmSide.getSideLabelFromId(side),DwdmSide.getSideRole(side));
    }

    public void runApc(short side) throws Busy, CannotPerform, WrongNodeSide {
        runApc(convertSideId(side));
    }

    public void runApc(int sideId) throws Busy, CannotPerform, WrongNodeSide {
        getDwdmApcModel(sideId).runApc();
    }

    public void setApcAdminState(eApcAdminStatus state, short side) throws WrongNodeSide {
        setApcAdminState(state, convertSideId(side));
    }

    public void setApcAdminState(eApcAdminStatus state, int sideId) throws WrongNodeSide {
        getDwdmApcModel(sideId).setApcAdminState(state);
    }

    /**
     * Unlike the other short-side overloads, this one calls the side model directly with a plain
     * int state.
     */
    public void setApcAdminState(int state, short side) throws WrongNodeSide {
        getDwdmApcModel(convertSideId(side)).setApcAdminState(state);
    }

    public int getApcState(short side) throws WrongNodeSide {
        return getApcState(convertSideId(side));
    }

    public int getApcState(int sideId) throws WrongNodeSide {
        return getDwdmApcModel(sideId).getApcState();
    }

    public int getApcAdminState(short side) throws WrongNodeSide {
        return getApcAdminState(convertSideId(side));
    }

    public int getApcAdminState(int sideId) throws WrongNodeSide {
        return getDwdmApcModel(sideId).getApcAdminState();
    }

    public int getApcProgressState(int sideId) throws WrongNodeSide {
        return getDwdmApcModel(sideId).getApcProgressState();
    }

    /**
     * Mirrors addModel: the external model is disposed and removed, and for a line-role side the
     * internal model under its side label is removed as well. Unknown ids are ignored.
     */
    public void deleteApcModel(int sideId) {
        if (db.on) {
            db.println(getClass()+"::deleteApcModel() for 0x"+ Integer.toHexString(sideId));
        }
        if (objModels.containsKey(sideId)) {
            objModels.get(sideId).dispose();
            objModels.remove(sideId);
        }

        // delete side model
        if (DwdmSide.getSideRole(sideId) == 1) {
            int sideLabel = DwdmSide.getSideLabelFromId(sideId);

            // find corresponding internal side
            if (internalModels.containsKey(sideLabel)) {
                if (db.on) {
                    db.println(getClass() + "::deleteInternalApcModel() for 0x"+ Integer.toHexString(sideLabel));
                }
                internalModels.get(sideLabel).dispose();
                internalModels.remove(sideLabel);
            }
        }
    }

    /**
     * Packs both arguments into one array for the set() accessor. The specific IDL exceptions are
     * caught ahead of the generic UserException so each maps to its own model exception, and any
     * other user exception becomes an unknown-error exception.
     */
    public void runAPCCorrSkipOverride(int sideIdToSkip, int sampleCount) throws CannotPerform,
    NoConditionsToRun, NotSupportedRequest, AbstractCmsIOException {
        try {
            runAPCCorrSkip.set(new Integer[] {sideIdToSkip, sampleCount});
        } catch (xCannotPerform _ex) {
            throw new CannotPerform(_ex);
        } catch (xNoConditionsToRun _ex) {
            throw new NoConditionsToRun(_ex);
        } catch (xNotSupportedRequest _ex) {
            throw new NotSupportedRequest(_ex);
        } catch (UserException _ex) {
            throw NodeModelDelegate.doUnknown(db, "runAPCCorrSkipOverride", _ex);
        }
    }
}
