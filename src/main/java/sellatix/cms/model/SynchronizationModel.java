/*
 * Exposes a chassis's synchronization settings to the rest of the model layer by wrapping the
 * remote Sync interface, which is fetched from the chassis's IOR repository. Each remote operation
 * sits in a small NonCachedValue inner accessor. The public methods call get or set on that
 * accessor, pack multi-argument writes into Object arrays, and either translate IDL exceptions
 * into model exceptions or pass them on. Seven fixed SyncEntityModel objects (two BITS inputs,
 * three references, the internal clock and "None") are built lazily and shared by the candidate,
 * active-source and report code. init registers for sync events at two consecutive event indices
 * so observers hear of changes, and dispose and destroy undo that.
 */
package sellatix.cms.model;

import sellatix.cms.IPlatform;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.eQualityLevel;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.If.sLineSyncConfig;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xSyncProvBusy;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.Node.xStandbyTccNotReady;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.OpticsTopology.sOscPort;
import sellatix.cms.idl.Synchronization.Sync;
import sellatix.cms.idl.Synchronization.eBits;
import sellatix.cms.idl.Synchronization.eManSwitchType;
import sellatix.cms.idl.Synchronization.eRef;
import sellatix.cms.idl.Synchronization.eSsmGen;
import sellatix.cms.idl.Synchronization.eTimingMode;
import sellatix.cms.idl.Synchronization.eTimingSystem;
import sellatix.cms.idl.Synchronization.sBitsConfig;
import sellatix.cms.idl.Synchronization.sDemandData;
import sellatix.cms.idl.Synchronization.sInfo;
import sellatix.cms.idl.Synchronization.sRefSwitchStatus;
import sellatix.cms.idl.Synchronization.sSyncConfig;
import sellatix.cms.idl.Synchronization.xBadQuality;
import sellatix.cms.idl.Synchronization.xBadReference;
import sellatix.cms.idl.Synchronization.xBusy;
import sellatix.cms.idl.Synchronization.xInvalidClockSource;
import sellatix.cms.idl.Synchronization.xInvalidQuality;
import sellatix.cms.idl.Synchronization.xNoSwitchCommandActive;
import sellatix.cms.idl.Synchronization.xSyncProvError;
import sellatix.cms.idl.Synchronization.xSyncSourceAlreadyDefinedForSlot;
import sellatix.util.SDebug;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Observable;
import java.util.Set;

import org.omg.CORBA.NO_IMPLEMENT;
import org.omg.CORBA.UserException;

/**
 * A model object for NE synchronization.
 */
public class SynchronizationModel extends Model {
    
    /**
     * Remote-call accessors, one per Sync operation. All are created in the constructor, each with
     * a label naming it and each tied to the chassis's node model delegate.
     */
    private TimingStandard timingStandard;
    private Config config;
    private Status status;
    private SonetSysConfig sonetSysConfig;
    private BitsIndex bitsIndex;
    private BitsConfig bitsConfig;
    private RefIndex refIndex;
    private ActiveRefSource activeRefSource;
    private RefSources refSources;
    private OnDemandReport onDemandReport;
    private SwitchRefSource switchRefSource;
    private ReleaseRefSource releaseRefSource;
    private ManualSwitchStatus manualSwitchStatus;
    private RefCandidates refCandidates;
    
    /**
     * Built on the first getSyncReport call and then reused; dispose sets it back to null, so the
     * next call builds a new one.
     */
    private HtmlSynchronizationReport syncReport;
    
    /**
     * Fixed sync entities, each null until its getter first builds it. A failed build leaves the
     * field null, so the next call tries again, and destroy releases whichever ones were built.
     */
    private SyncEntityModel bits1;
    private SyncEntityModel bits2;
    private SyncEntityModel neRef;
    private SyncEntityModel ext1Ref;
    private SyncEntityModel ext2Ref;
    private SyncEntityModel intClk;
    private SyncEntityModel noSync;
    
    /**
     * Set in init from the chassis and used to register this model for sync events; null before
     * init and after dispose.
     */
    private EventDispatcher dispatcher;
    /**
     * Owning chassis. Its index is the first argument of most Sync calls, and it supplies the
     * remote reference, the delegate, the platform and entity lookups.
     */
    private ChassisModel chassis;
    
    
    /**
     * Reads and writes the whole sSyncConfig of this chassis, addressed only by the chassis index;
     * set expects an sSyncConfig and get returns one.
     */
    private class Config extends NonCachedValue {
        
        public Config(NodeModelDelegate delegate, String message) {
            super(delegate, message);
        }
        
        protected void setValue(Object value)
                throws xConfigError, xSyncProvBusy, xInvalidQuality, xNoSuchEquipment, xProvisionError {
            getSyncRef().setConfig(chassis.getIndex(), (sSyncConfig) value);
        }
        
        protected Object getValue() throws xNoSuchEquipment {
            return getSyncRef().getConfig(chassis.getIndex());
        }
        
        /**
         * Returns the enclosing model; every accessor in this class returns it the same way.
         */
        public Object outer() {
            return SynchronizationModel.this;
        }
    };
    
    
    /**
     * Reads and writes the chassis's eTimingSystem; unlike the other accessors this class has
     * package access rather than private.
     */
    class TimingStandard extends NonCachedValue {
        
        public TimingStandard(NodeModelDelegate delegate, String message) {
            super(delegate, message);
        }
        
        protected void setValue(Object value) throws xConfigError, xProvisionError, xNoSuchEquipment {
            getSyncRef().setTimingSystem(chassis.getIndex(), (eTimingSystem) value);
        }
        
        protected Object getValue() throws xNoSuchEquipment {
            return getSyncRef().getTimingSystem(chassis.getIndex());
        }
        
        public Object outer() {
            return SynchronizationModel.this;
        }
    };
    
    
    /**
     * Status of one slot. The key must be an Integer slot number, and no chassis index is passed.
     * The int result is boxed so it fits the Object-based get.
     */
    private class Status extends NonCachedValue {
        
        public Status(NodeModelDelegate delegate, String message) {
            super(delegate, message);
        }
        
        protected Object getValue(Object key) throws xNoSuchInterface {
            return new Integer(getSyncRef().getStatus(((Integer) key).intValue()));
        }
        
        public Object outer() {
            return SynchronizationModel.this;
        }
    };
    
    
    /**
     * Line sync configuration per slot. Writes take a two-element array of Integer slot and
     * sLineSyncConfig; reads take the Integer slot as key.
     */
    private class SonetSysConfig extends NonCachedValue {
        
        public SonetSysConfig(NodeModelDelegate delegate, String message) {
            super(delegate, message);
        }
        
        protected void setValue(Object value)
                throws xProvisionError,
                       xUnsupportedOperation,
                       xSyncProvBusy,
                       xInvalidQuality,
                       xNoSuchInterface {
            // The array order must match setSonetConfig, which puts the slot at index 0 and the
            // config at index 1.
            Object[] values = (Object[]) value;
            getSyncRef().setSonetConfig(((Integer) values[0]).intValue(), (sLineSyncConfig) values[1]);
        }
        
        protected Object getValue(Object key) throws xUnsupportedOperation, xNoSuchInterface {
            return getSyncRef().getSonetConfig(((Integer) key).intValue());
        }
        
        public Object outer() {
            return SynchronizationModel.this;
        }
    };
    
    
    /**
     * Maps an eBits key to the entity index the NE uses for that BITS input on this chassis;
     * createBitsSyncModel uses the result to build the BITS entities.
     */
    private class BitsIndex extends NonCachedValue {
        
        public BitsIndex(NodeModelDelegate delegate, String message) {
            super(delegate, message);
        }
        
        protected Object getValue(Object key) throws xNoSuchInterface, xNoSuchEquipment {
            return new Integer(getSyncRef().getBitsIndex(chassis.getIndex(), (eBits) key));
        }
        
        public Object outer() {
            return SynchronizationModel.this;
        }
    };
    
    
    /**
     * Per-BITS configuration of this chassis. Writes take a two-element array of eBits and
     * sBitsConfig, in the order setBitsConfig packs it; reads take the eBits as key.
     */
    private class BitsConfig extends NonCachedValue {
        
        public BitsConfig(NodeModelDelegate delegate, String message) {
            super(delegate, message);
        }
        
        protected void setValue(Object value)
                throws xBusy,
                xInvalidClockSource,
                xConfigError,
                xUnsupportedOperation,
                xInvalidQuality,
                xSyncProvBusy,
                xSyncProvError,
                xNoSuchInterface,
                xStandbyTccNotReady,
                xProvisionError,
                xNoSuchEquipment {
            Object[] values = (Object []) value;
            getSyncRef().setBitsConfig(
                chassis.getIndex(),
                (eBits) values[0],
                (sBitsConfig) values[1]);
        }
        
        protected Object getValue(Object key) throws xNoSuchInterface, xProvisionError, xNoSuchEquipment {
            return getSyncRef().getBitsConfig(chassis.getIndex(), (eBits) key);
        }
        
        public Object outer() {
            return SynchronizationModel.this;
        }
    };
    
    
    /**
     * Maps an eRef key to the entity index of that reference on this chassis; createRefSyncModel
     * uses the result to build the NE and external reference entities.
     */
    private class RefIndex extends NonCachedValue {
        
        public RefIndex(NodeModelDelegate delegate, String message) {
            super(delegate, message);
        }
        
        protected Object getValue(Object key) throws xNoSuchInterface, xNoSuchEquipment {
            return new Integer(getSyncRef().getRefIndex(chassis.getIndex(), (eRef) key));
        }
        
        public Object outer() {
            return SynchronizationModel.this;
        }
    };
    
    
    /**
     * Index of the source currently driving a reference, keyed by eRef; a zero reply from the NE
     * is rewritten to a local pseudo-entity index.
     */
    private class ActiveRefSource extends NonCachedValue {
        
        public ActiveRefSource(NodeModelDelegate delegate, String message) {
            super(delegate, message);
        }
        
        protected Object getValue(Object key) throws xNoSuchInterface, xNoSuchEquipment {
            Integer value = new Integer(getSyncRef().getActiveRefSource(chassis.getIndex(), (eRef) key));
            
            // A zero from the NE is replaced by the index of a local entity, so callers can
            // resolve it like any other index. NE gets the internal clock and any other ref gets
            // "None". Example: with EXT_2 at index 40, NE yields 41 and EXT_1 yields 42. If the
            // needed entity cannot be built, 0 is returned unchanged.
            if (value.intValue() == 0) {
                if (key.equals(eRef.NE)) {
                    SyncEntityModel model = getInternalClockReference();
                       
                    if (model != null) {
                        value = new Integer(model.getIndex());
                    }
                    
                } else {
                    SyncEntityModel model = getNoClockReference();
                    
                    if (model != null) {
                        value = new Integer(model.getIndex());
                    }
                }
            }
            
            return value;
        }
        
        public Object outer() {
            return SynchronizationModel.this;
        }
    };
    
    
    /**
     * Ordered source list of a reference. Writes take a two-element array of eRef and int[] source
     * indices; reads take the eRef as key.
     */
    private class RefSources extends NonCachedValue {
        
        public RefSources(NodeModelDelegate delegate, String message) {
            super(delegate, message);
        }
        
        protected void setValue(Object value)
                throws xBadReference,
                    xSyncSourceAlreadyDefinedForSlot,
                    xSyncProvBusy,
                    xInvalidClockSource,
                    xSyncProvError,
                    xNoSuchEquipment {
            Object[] values = (Object[]) value;
            getSyncRef().setRefSources(chassis.getIndex(), (eRef) values[0], (int[]) values[1]);
        }
        
        protected Object getValue(Object key) throws xNoSuchInterface, xNoSuchEquipment {
            sInfo[] array = getSyncRef().getRefSources(chassis.getIndex(), (eRef) key);
            
            // For the NE reference, one extra entry for the internal clock is appended after the
            // NE's own list, with quality ST3 and its boolean set to true. Example: three sources
            // from the NE become a four-element array whose last line is the internal clock index,
            // or 0 if that entity could not be built.
            if (key.equals(eRef.NE)) {
                sInfo[] expanded = new sInfo[array.length + 1];
                System.arraycopy(array, 0, expanded, 0, array.length);
                int index = 0;
                
                SyncEntityModel model = getInternalClockReference();
                if (model != null) {
                    index = model.getIndex();
                }
                expanded[array.length] = new sInfo(index, true, eQualityLevel.ST3);
                
                return expanded;
            }
            
            return array;
        }
        
        public Object outer() {
            return SynchronizationModel.this;
        }
    };
    
    
    /**
     * Fetches the on-demand sync report of the chassis as an sDemandData array; the debug lines
     * record the array length, or null when the NE returned none.
     */
    private class OnDemandReport extends NonCachedValue {
        
        public OnDemandReport(NodeModelDelegate delegate, String message) {
            super(delegate, message);
        }
        
        protected Object getValue() throws xNoSuchEquipment {
            db.fine("Retrieving demand data array");
            Object value = getSyncRef().getSyncOnDemandReport(chassis.getIndex());
            db.fine("Retrieved demand data array " + (value == null ? "null" : Integer.toString(((sDemandData[]) value).length)));
            return value;
        }
        
        public Object outer() {
            return SynchronizationModel.this;
        }
    };
    
    
    /**
     * Write-only accessor that issues a manual switch. It takes a three-element array of eRef,
     * Integer source index and eManSwitchType, in the order switchRefSource packs it.
     */
    private class SwitchRefSource extends NonCachedValue {
        
        public SwitchRefSource(NodeModelDelegate delegate, String message) {
            super(delegate, message);
        }
        
        protected void setValue(Object value)
                throws xBadReference,
                       xBusy,
                       xInvalidClockSource,
                       xBadQuality,
                       xNoSuchEquipment {
            Object[] values = (Object []) value;
            getSyncRef().switchRefSource(
                chassis.getIndex(),
                (eRef) values[0],
                (Integer) values[1],
                (eManSwitchType) values[2]);
        }
        
        public Object outer() {
            return SynchronizationModel.this;
        }
    };
    
    
    /**
     * Write-only accessor that releases a manual switch; the value passed to set is the eRef
     * itself, not an array.
     */
    private class ReleaseRefSource extends NonCachedValue {
        
        public ReleaseRefSource(NodeModelDelegate delegate, String message) {
            super(delegate, message);
        }
        
        protected void setValue(Object value) throws xNoSwitchCommandActive, xProvisionError, xNoSuchEquipment {
            getSyncRef().releaseRefSource(chassis.getIndex(), (eRef) value);
        }
        
        public Object outer() {
            return SynchronizationModel.this;
        }
    };
    
    
    /**
     * Reads the manual switch state of a reference on this chassis, keyed by eRef.
     */
    private class ManualSwitchStatus extends NonCachedValue {
        
        public ManualSwitchStatus(NodeModelDelegate delegate, String message) {
            super(delegate, message);
        }
        
        protected Object getValue(Object key) throws xNoSuchInterface, xNoSuchEquipment {
            return getSyncRef().getManualSwitchStatus(chassis.getIndex(), (eRef) key);
        }
        
        public Object outer() {
            return SynchronizationModel.this;
        }
    };
    
    
    /**
     * Routes getRefCandidates through the accessor pattern. The key is a two-element array of
     * eTimingMode and eRef, and the work is done locally by getRefCandidates.
     */
    private class RefCandidates extends NonCachedValue {
        
        public RefCandidates(NodeModelDelegate delegate, String message) {
            super(delegate, message);
        }
        
        protected Object getValue(Object key) {
            Object[] values = (Object []) key;
            return getRefCandidates((eTimingMode) values[0], (eRef) values[1]);
        }
        
        public Object outer() {
            return SynchronizationModel.this;
        }
    };
    
    
    /**
     * Builds a sync entity for a BITS input using the index the NE reports for it. Returns null
     * when the NE reports no such interface. Other failures from getBitsIndex propagate as the
     * unchecked exception returned by doUnknown.
     */
    private SyncEntityModel createBitsSyncModel(eBits bits, int entityId, String entityName) {
        SyncEntityModel model = null;
        
        try {
            model = new SyncEntityModel(chassis, getBitsIndex(bits), entityId, entityName);
        } catch (xNoSuchInterface xnsi) {
            db.println("Caught unexpected error in createBitsSyncModel!");
            
            if (db.on()) {
                SDebug.printStackTrace(xnsi);
            }
        }
        
        return model;
    }
    
    
    /**
     * Same as createBitsSyncModel but for an eRef, so the entity index comes from getRefIndex; the
     * result is null when the NE reports no such interface.
     */
    private SyncEntityModel createRefSyncModel(eRef ref, int entityId, String entityName) {
        SyncEntityModel model = null;
        
        try {
            model = new SyncEntityModel(chassis, getRefIndex(ref), entityId, entityName);
        } catch (xNoSuchInterface xnsi) {
            db.println("Caught unexpected error in createRefSyncModel!");
            
            if (db.on()) {
                SDebug.printStackTrace(xnsi);
            }
        }
        
        return model;
    }
    
    
    /**
     * Creates every accessor and contacts nothing remote. Event registration waits for init, and
     * the sync entities wait for their getters.
     */
    public SynchronizationModel(ChassisModel chassis) {
        super(chassis.getChildDebug(SynchronizationModel.class));
        
        //set the chassis field for lookups
        this.chassis = chassis;
        
        //set event index
        this.index = chassis.eventIndexBase();
        
        //setup the value accessors
        config = new Config(chassis.getNodeModelDelegate(), "SynchronizationModel::config");
        status = new Status(chassis.getNodeModelDelegate(), "SynchronizationModel::status");
        sonetSysConfig = new SonetSysConfig(chassis.getNodeModelDelegate(), "SynchronizationModel::sonetSysConfig");
        timingStandard = new TimingStandard(chassis.getNodeModelDelegate(), "SynchronizationModel::timingStandard");
        bitsIndex = new BitsIndex(chassis.getNodeModelDelegate(), "SynchronizationModel::bitsIndex");
        bitsConfig = new BitsConfig(chassis.getNodeModelDelegate(), "SynchronizationModel::bitsConfig");
        refIndex = new RefIndex(chassis.getNodeModelDelegate(), "SynchronizationModel::refIndex");
        activeRefSource = new ActiveRefSource(chassis.getNodeModelDelegate(), "SynchronizationModel::activeRefSource");
        refSources = new RefSources(chassis.getNodeModelDelegate(), "SynchronizationModel::refSources");
        onDemandReport = new OnDemandReport(chassis.getNodeModelDelegate(), "SynchronizationModel::onDemandReport");
        switchRefSource = new SwitchRefSource(chassis.getNodeModelDelegate(), "SynchronizationModel::switchRefSource");
        releaseRefSource = new ReleaseRefSource(chassis.getNodeModelDelegate(), "SynchronizationModel::releaseRefSource");
        manualSwitchStatus = new ManualSwitchStatus(
            chassis.getNodeModelDelegate(), "SynchronizationModel::manualSwitchStatus");
        refCandidates = new RefCandidates(chassis.getNodeModelDelegate(), "SynchronizationModel::refCandidates");
        
        //initialize the rest
        dispatcher = null;
        syncReport = null;
    }
    
    
    public INodeModel getNodeModel() {
        return chassis.getNodeModel();
    }
    
    
    /**
     * Looked up from the chassis's IOR repository on every call instead of being stored, so each
     * accessor uses whatever reference the repository holds at that moment.
     */
    private Sync getSyncRef() {
        return chassis.getIorRepository().getSynchronizationRef();
    }
    
    
    public NodeModelDelegate getNodeModelDelegate() {
        return chassis.getNodeModelDelegate();
    }
    
    
    /**
     * Must run after construction for the model to receive events. It calls the base init0, then
     * observes sync events at this model's event index and at the index after it. With no
     * dispatcher, the model stays unregistered and gets no update calls from it.
     */
    public void init() {
        super.init0();
            
        dispatcher = chassis.getDispatcher();
        
        if (dispatcher != null) {
            dispatcher.addObserver(ObjectType.ObjectSync, index, this);
            dispatcher.addObserver(ObjectType.ObjectSync, index + 1, this);
        }
    }
    
    
    /**
     * Unregisters from the same two event indices init used, then drops the dispatcher and the
     * cached report before the base dispose. A second call skips the removal because the
     * dispatcher is already null.
     */
    public void dispose() {
        if (dispatcher != null) {
            dispatcher.deleteObserver(ObjectType.ObjectSync, index, this);
            dispatcher.deleteObserver(ObjectType.ObjectSync, index + 1, this);
        }
        
        dispatcher = null;
        syncReport = null;

        super.dispose();
    }


    /**
     * Destroys this model and the sync entity models it created.
     */
    public void destroy() {
        db.info("Enter SynchronizationModel destroy()");

        // The base class is torn down first. Each lazily built sync entity is then destroyed only
        // if it exists, so no getter runs and nothing new is created here.
        super.destroy();

        // Destroy the sync entity models that were created
        if (bits1 != null) {
            bits1.destroy();
        }
        if (bits2 != null) {
            bits2.destroy();
        }
        if (neRef != null) {
            neRef.destroy();
        }
        if (ext1Ref != null) {
            ext1Ref.destroy();
        }
        if (ext2Ref != null) {
            ext2Ref.destroy();
        }
        if (intClk != null) {
            intClk.destroy();
        }
        if (noSync != null) {
            noSync.destroy();
        }
    }
    
    
    /**
     * Any event on either registered index counts as a change. The model forwards CHANGED to its
     * own observers without the event detail, and they re-read state through the getters.
     */
    public void update(Observable o, Object arg) {
        // java.util.Observable ignores notifyObservers unless setChanged was called first, so this
        // order is required.
        setChanged();
        db.info("update(): calling notifyObservers(CHANGED)");
        this.notifyObservers(ModelUpdateType.CHANGED);
    }
    
    
    /**
     * Builds the list of entities that may be chosen as timing sources for a reference in a given
     * timing mode. Only external, line and mixed modes are accepted, and only NE, EXT_1 and EXT_2
     * references; anything else throws IllegalArgumentException. Null entries from the lazy sync
     * getters are dropped with the entities of other shelves.
     */
    public IEntityModel[] getRefCandidates(eTimingMode mode, eRef ref) {
        IPlatform platform = chassis.getPlatform();
        List list = new ArrayList();
        
        if (mode == eTimingMode.EXT_TIME
            || mode == eTimingMode.LINE_TIME
            || mode == eTimingMode.MIXED_TIME) {
            if (ref == eRef.NE) {
                // For NE the internal clock is always the first candidate. It may be null here, in
                // which case filterByChassis removes it later.
                list.add(getInternalClockReference());

                // If in external or mixed mode, then BITS references are available
                if (mode == eTimingMode.EXT_TIME || mode == eTimingMode.MIXED_TIME) {
                    list.add(getBits1Reference());
                    if (platform.supportsBits2()) {
                        list.add(getBits2Reference());
                    }
                }
                
                // If in line or mixed mode, then non-protect line ports are available
                if (mode == eTimingMode.LINE_TIME || mode == eTimingMode.MIXED_TIME) {
                    ElementModelsDelegate elementsDelegate = chassis.getElementModels();
                
                    list.addAll(elementsDelegate.getNonProtectOpticalEntities());
                    list.addAll(elementsDelegate.getNonProtectStm1eEntities());
                    if (platform.supportsDWDM()) {
                        list.addAll(getOscPorts());
                    }
                    if (platform.isDs1TimingSupported()) {
                        list.addAll(getDs1RefCandidates());
                    }
                    if (platform.isE1TimingSupported()) {
                        list.addAll(getE1RefCandidates());
                    }
                }
            } else if (ref == eRef.EXT_1 || ref == eRef.EXT_2) {
                // External references always offer "None" first, and the NE reference itself is
                // offered only in line timing.
                list.add(getNoClockReference());
                
                if (mode == eTimingMode.LINE_TIME) {
                    list.add(getNeReference());
                }
                
                // For external references, line ports are offered in every accepted mode, but
                // BITS, DS1 and E1 candidates are not.
                ElementModelsDelegate elementsDelegate = chassis.getElementModels();
            
                list.addAll(elementsDelegate.getNonProtectOpticalEntities());
                list.addAll(elementsDelegate.getNonProtectStm1eEntities());
                if (platform.supportsDWDM()) {
                    list.addAll(getOscPorts());
                }
            } else {
                throw new IllegalArgumentException("Invalid ref passed to SynchronizationModel.getRefCandidates");
            }
        } else {
            throw new IllegalArgumentException("Invalid mode passed to SynchronizationModel.getRefCandidates");
        }
       
        // The order matters: filterByChassis drops null entries first, and
        // filterDwdmOpticalEntities calls methods on every entry without checking for null.
        filterByChassis(list);
        filterDwdmOpticalEntities(list);
        
        // The list is copied into an EntityModel array, which matches the EntityModel cast that
        // filterByChassis already applies to every entry.
        return (IEntityModel[]) list.toArray(new EntityModel[0]);
    }
    
    
    /**
     * Reads the timing system from the NE on each call. An NE without the operation raises the
     * CORBA NO_IMPLEMENT system exception. The answer then falls back to SDH_TIMING when the
     * delegate reports SDH, and to SONET_TIMING otherwise. Other user exceptions become the
     * unchecked exception from doUnknown.
     */
    public eTimingSystem getTimingStandard() {
        try {
            return (eTimingSystem) timingStandard.get();
        } catch (NO_IMPLEMENT ni) {
            if (db.on()) {
                db.println("NE doesn't support getTimingStandard operation");
            }
            
            if (chassis.getNodeModelDelegate().isSdh()) {
                return eTimingSystem.SDH_TIMING;
            } else {
                return eTimingSystem.SONET_TIMING;
            }
        } catch (UserException ue) {
            throw NodeModelDelegate.doUnknown(db, "getTimingStandard", ue);
        }
    }
    
    
    /**
     * Writes the timing system and wraps the two declared IDL errors in model exceptions.
     * NO_IMPLEMENT is not caught here, so an NE without the operation makes this call throw
     * instead of falling back.
     */
    public void setTimingStandard(eTimingSystem timingSystem) throws ConfigError, ProvisionError {
        try {
            timingStandard.set(timingSystem);
        } catch (xConfigError ce) {
            throw new ConfigError(ce);
        } catch (xProvisionError pe) {
            throw new ProvisionError(pe);
        } catch (UserException ue) {
            throw NodeModelDelegate.doUnknown(db, "setConfig", ue);
        }
    }
    
    
    /**
     * True only for SONET_TIMING. Each call goes through getTimingStandard, so it costs a remote
     * read or falls back on the SDH flag.
     */
    public boolean isSonetTimingStandard() {
        if (getTimingStandard() == eTimingSystem.SONET_TIMING) {
            return true;
        } else {
            return false;
        }
    }
    
    
    /**
     * Returns the chassis's sync configuration and wraps a missing-equipment error in
     * NoSuchEquipment.
     */
    public sSyncConfig getConfig() throws NoSuchEquipment {
        try {
            return (sSyncConfig) config.get();
        } catch (xNoSuchEquipment nse) {
            throw new NoSuchEquipment(nse);
        } catch (UserException ue) {
            throw NodeModelDelegate.doUnknown(db, "getConfig", ue);
        }
    }
    
    
    /**
     * Writes a whole sSyncConfig. Each declared IDL exception is wrapped in the model exception of
     * the same name. xProvisionError, which Config.setValue may also throw, falls through to the
     * final UserException branch.
     */
    public void setConfig(sSyncConfig syncCfg)
            throws NoSuchEquipment, ConfigError, SyncProvBusy, InvalidQuality {
        try {
            config.set(syncCfg);
        } catch (xNoSuchEquipment nse) {
            throw new NoSuchEquipment(nse);
        } catch (xConfigError ce) {
            throw new ConfigError(ce);
        } catch (xSyncProvBusy spb) {
            throw new SyncProvBusy(spb);
        } catch (xInvalidQuality iq) {
            throw new InvalidQuality(iq);
        } catch (UserException ue) {
            throw NodeModelDelegate.doUnknown(db, "setConfig", ue);
        }
    }
    
    
    /**
     * Returns the status integer for a slot. Unlike most getters here, it rethrows
     * xNoSuchInterface unchanged rather than wrapping it.
     */
    public int getStatus(int slot) throws xNoSuchInterface {
        try {
            return ((Integer) status.get(new Integer(slot))).intValue();
        } catch (xNoSuchInterface nsi) {
            throw nsi;
        } catch (UserException ue) {
            throw NodeModelDelegate.doUnknown(db, "getStatus", ue);
        }
    }
    
    
    /**
     * Boxes the slot to form the accessor key. Both declared IDL exceptions pass through
     * unwrapped; anything else becomes unchecked.
     */
    public sLineSyncConfig getSonetConfig(int slot)
            throws xUnsupportedOperation, xNoSuchInterface {
        try {
            return (sLineSyncConfig) sonetSysConfig.get(new Integer(slot));
        } catch (xUnsupportedOperation uo) {
            throw uo;
        } catch (xNoSuchInterface nsi) {
            throw nsi;
        } catch (UserException ue) {
            throw NodeModelDelegate.doUnknown(db, "getSonetConfig", ue);
        }
    }
    
    
    /**
     * Packs slot and config in the order SonetSysConfig.setValue unpacks them. A provision error
     * is wrapped together with the chassis's platform, and the other four map one to one onto
     * model exceptions.
     */
    public void setSonetConfig(int slot, sLineSyncConfig syncCfg)
            throws EMCProvisionError, UnsupportedOperation,
                   SyncProvBusy, InvalidQuality, NoSuchInterface {
        try {
            Object[] values = new Object[2];
            values[0] = new Integer(slot);
            values[1] = syncCfg;
            sonetSysConfig.set(values);
        } catch (xProvisionError pe) {
            throw new EMCProvisionError(pe, chassis.getPlatform());
        } catch (xUnsupportedOperation uo) {
            throw new UnsupportedOperation(uo);
        } catch (xSyncProvBusy spb) {
            throw new SyncProvBusy(spb);
        } catch (xInvalidQuality iq) {
            throw new InvalidQuality(iq);
        } catch (xNoSuchInterface nsi) {
            throw new NoSuchInterface(nsi);
        } catch (UserException ue) {
            throw NodeModelDelegate.doUnknown(db, "setSonetConfig", ue);
        }
    }
    
    
    /**
     * Private helper for createBitsSyncModel; it unboxes the Integer that BitsIndex returns.
     */
    private int getBitsIndex(eBits bits) throws xNoSuchInterface {
        try {
            return ((Integer) bitsIndex.get(bits)).intValue();
        } catch (xNoSuchInterface nsi) {
            throw nsi;
        } catch (UserException ue) {
            throw NodeModelDelegate.doUnknown(db, "getBitsIndex", ue);
        }
    }
    
    
    /**
     * Returns the BITS configuration for one input and passes xNoSuchInterface through unchanged.
     */
    public sBitsConfig getBitsConfig(eBits bits) throws xNoSuchInterface {
        try {
            return (sBitsConfig) bitsConfig.get(bits);
        } catch (xNoSuchInterface nsi) {
            throw nsi;
        } catch (UserException ue) {
            throw NodeModelDelegate.doUnknown(db, "getBitsConfig", ue);
        }
    }
    
    
    /**
     * Packs bits and config for BitsConfig.setValue. xSyncProvError is not wrapped directly:
     * detailedSyncProvError maps it by reason to a SyncProvError subclass. xProvisionError and
     * xNoSuchEquipment, which the accessor can also throw, reach the UserException branch.
     */
    public void setBitsConfig(eBits bits, sBitsConfig bitsCfg)
            throws Busy,
                   InvalidClockSource,
                   ConfigError,
                   UnsupportedOperation,
                   InvalidQuality,
                   SyncProvBusy,
                   NoSuchInterface,
                   StandbyTccNotReady,
                   SyncInvalidFormat,
                   SyncInvalidCoding,
                   SyncInvalidAisThreshold,
                   SyncInvalidFacility,
                   SyncInvalidRefSource,
                   SyncInvalidProvisioningForMode,
                   SyncProvError {
        try {
            Object values[] = new Object[2];
            values[0] = bits;
            values[1] = bitsCfg;
            bitsConfig.set(values);
        } catch (xBusy b) {
            throw new Busy(b);
        } catch (xInvalidClockSource ics) {
            throw new InvalidClockSource(ics);
        } catch (xConfigError ce) {
            throw new ConfigError(ce);
        } catch (xUnsupportedOperation uo) {
            throw new UnsupportedOperation(uo);
        } catch (xInvalidQuality iq) {
            throw new InvalidQuality(iq);
        } catch (xSyncProvBusy spb) {
            throw new SyncProvBusy(spb);
        } catch (xSyncProvError spe) {
            throw detailedSyncProvError(spe);
        } catch (xNoSuchInterface nsi) {
            throw new NoSuchInterface(nsi);
        } catch (xStandbyTccNotReady stnr) {
            throw new StandbyTccNotReady(stnr);
        }
        catch (UserException ue) {
            throw NodeModelDelegate.doUnknown(db, "setBitsConfig", ue);
        }
    }
    
    
    /**
     * Private helper for createRefSyncModel; it unboxes the Integer that RefIndex returns.
     */
    private int getRefIndex(eRef ref) throws xNoSuchInterface {
        try {
            return ((Integer) refIndex.get(ref)).intValue();
        } catch (xNoSuchInterface nsi) {
            throw nsi;
        } catch (UserException ue) {
            throw NodeModelDelegate.doUnknown(db, "getRefIndex", ue);
        }
    }
    
    
    /**
     * Returns the active source index with a zero reply already replaced by the internal clock or
     * "None" index, as described in ActiveRefSource.
     */
    public int getActiveRefSource(eRef ref) throws NoSuchInterface {
        try {
            return ((Integer) activeRefSource.get(ref)).intValue();
        } catch (xNoSuchInterface nsi) {
            throw new NoSuchInterface(nsi);
        } catch (UserException ue) {
            throw NodeModelDelegate.doUnknown(db, "getActiveRefSource", ue);
        }
    }
    
    
    /**
     * For eRef.NE the returned array ends with the appended internal clock entry, so its length is
     * one more than the NE's own list.
     */
    public sInfo[] getRefSources(eRef ref) throws NoSuchInterface {
        try {
            return (sInfo[]) refSources.get(ref);
        } catch (xNoSuchInterface nsi) {
            throw new NoSuchInterface(nsi);
        } catch (UserException ue) {
            throw NodeModelDelegate.doUnknown(db, "getRefSources", ue);
        }
    }
    
    
    /**
     * The cast lets a null through, so the result is null whenever the remote call returned null.
     */
    public sDemandData[] getOnDemandData() throws NoSuchEquipment {
        try {
            db.fine("Getting onDemandData");
            Object value = onDemandReport.get();
            return (sDemandData[]) value;
        } catch (xNoSuchEquipment nse) {
            throw new NoSuchEquipment(nse);
        } catch (UserException ue) {
            throw NodeModelDelegate.doUnknown(db, "getOnDemandData", ue);
        }
    }
    
    
    /**
     * The report object is created once and kept until dispose; on multishelf nodes it receives
     * this chassis's shelf id. Each call asks that same object to generate the report again.
     */
    public String getSyncReport() throws NoSuchEquipment {
        if (syncReport == null) {
            db.fine("creating new HtmlSynchronizationReport");
            
            if (getNodeModel().isMultishelf()) {
                syncReport = new HtmlSynchronizationReport(this, chassis.getShelfId());
            } else {
                syncReport = new HtmlSynchronizationReport(this);
            }
        }
        
        db.fine("generating HtmlSynchronizationReport");
        return syncReport.generateReport();
    }
    
    
    /**
     * Maps each source of a reference to an entity, keeping the order and length of getRefSources.
     * An entry can be null when getRefEntity resolves nothing, and for NE the last entry is the
     * internal clock entity.
     */
    public EntityModel[] getRefEntities(eRef ref) throws NoSuchInterface {
        sInfo[] refs = getRefSources(ref);
        EntityModel[] entities = new EntityModel[refs.length];
        chassis.getEntityTableModel();
            
        for (int i = 0; i < refs.length; i++) {
            entities[i] = getRefEntity(refs[i].line);
        }
        
        return entities;
    }
    
    
    /**
     * Resolves an index by trying, in order, BITS-1, BITS-2, the NE reference, the internal clock
     * and "None", then the chassis entity table. Each step calls a lazy getter, so this may build
     * those entities. Example: with EXT_2 at 40, index 41 matches the internal clock before the
     * table is consulted.
     */
    public EntityModel getRefEntity(int index) {
        EntityModel model = getBits1Reference();
        
        if (model == null || index != model.getIndex()) {
            model = getBits2Reference();
            
            if (model == null || index != model.getIndex()) {
                model = getNeReference();
                
                if (model == null || index != model.getIndex()) {
                    model = getInternalClockReference();
                
                    if (model == null || index != model.getIndex()) {
                        model = getNoClockReference();
                        
                        if (model == null || index != model.getIndex()) {
                            // Try to pull port from entity table
                            try {
                                model = (EntityModel) chassis.getEntityTableModel().getEntityModelByIndex(index);
                            } catch (AbstractCmsNoSuchEntityException anse) {
                                db.println("Caught unexpected exception in getRefEntity");

                                if (db.on()) {
                                    SDebug.printStackTrace(anse);
                                }
                            }
                        }
                    }
                }
            }
        }
        
        // Logs when the result is null; the value is returned either way.
        if (model == null) {
            db.println("Unexpected error in getRefEntity!");
            db.println("index = " + index + ", but refEntity = null");
        }
        
        return model;
    }
    
    
    /**
     * Entity id 1 labelled BITS-1, with its index taken from the NE; stays null, and is retried on
     * the next call, when the NE has no such interface.
     */
    public SyncEntityModel getBits1Reference() {
        if (bits1 == null) {
            bits1 = createBitsSyncModel(eBits.BITS_1, 1, "BITS-1");
        }
        
        return bits1;
    }
    
    
    /**
     * Like BITS-1 but with entity id 2; getRefCandidates asks for it only when the platform
     * supports a second BITS input.
     */
    public SyncEntityModel getBits2Reference() {
        if (bits2 == null) {
            bits2 = createBitsSyncModel(eBits.BITS_2, 2, "BITS-2");
        }
        
        return bits2;
    }
    
    
    /**
     * NE reference entity, with entity id 3 and its index from getRefIndex; offered as a candidate
     * only for external references in line timing.
     */
    public SyncEntityModel getNeReference() {
        if (neRef == null) {
            neRef = createRefSyncModel(eRef.NE, 3, "NE Reference");
        }
        
        return neRef;
    }
    
    
    /**
     * External reference 1, with entity id 4; built on first use and null if the NE reports no
     * such interface.
     */
    public SyncEntityModel getExt1Reference() {
        if (ext1Ref == null) {
            ext1Ref = createRefSyncModel(eRef.EXT_1, 4, "Ext Sync Ref 1");
        }
        
        return ext1Ref;
    }
    
    
    /**
     * External reference 2, with entity id 5. Its index is the base for the internal clock and
     * "None" entities, so both stay null until this one can be built.
     */
    public SyncEntityModel getExt2Reference() {
        if (ext2Ref == null) {
            ext2Ref = createRefSyncModel(eRef.EXT_2, 5, "Ext Sync Ref 2");
        }
        
        return ext2Ref;
    }
    
    
    /**
     * The internal clock gets no index from the NE; it takes the EXT_2 index plus one, so EXT_2 at
     * 40 gives 41. If EXT_2 cannot be built, the failure is logged with a stack trace when
     * debugging is on, and null is returned.
     */
    public SyncEntityModel getInternalClockReference() {
        if (intClk == null) {
            getExt2Reference();
            
            if (ext2Ref != null) {
                intClk = new SyncEntityModel(
                    chassis, ext2Ref.getIndex() + 1, 6, "Internal Clock");
            } else {
                db.println("Unexpected error occurred in getInternalClockReference!");
                
                if (db.on()) {
                    SDebug.printStackTrace(new Exception());
                }
            }
        }
        
        return intClk;
    }
    
    
    /**
     * Index is the EXT_2 index plus two, for example 42 when EXT_2 is at 40, with entity id 7 and
     * the label None. ActiveRefSource returns it for non-NE references that have no source.
     */
    public SyncEntityModel getNoClockReference() {
        if (noSync == null) {
            getExt2Reference();
            
            if (ext2Ref != null) {
                noSync = new SyncEntityModel(
                    chassis, ext2Ref.getIndex() + 2, 7, "None");
            } else {
                db.println("Unexpected error occurred in getNoClockReference!");
                
                if (db.on()) {
                    SDebug.printStackTrace(new Exception());
                }
            }
        }
        
        return noSync;
    }
    
    
    /**
     * Packs ref and source indices for RefSources.setValue. Provisioning failures are mapped by
     * reason through detailedSyncProvError, and the other declared errors are wrapped by name.
     */
    public void setRefSources(eRef ref, int[] sorcs)
            throws BadReference,
                   SyncSourceAlreadyDefinedForSlot,
                   SyncProvBusy,
                   InvalidClockSource,
                   SyncInvalidFormat,
                   SyncInvalidCoding,
                   SyncInvalidAisThreshold,
                   SyncInvalidFacility,
                   SyncInvalidRefSource,
                   SyncInvalidProvisioningForMode,
                   SyncProvError {
        try {
            Object[] values = new Object[2];
            values[0] = ref;
            values[1] = sorcs;
            refSources.set(values);
        } catch (xBadReference br) {
            throw new BadReference(br);
        } catch (xSyncSourceAlreadyDefinedForSlot ssadfs) {
            throw new SyncSourceAlreadyDefinedForSlot(ssadfs);
        } catch (xSyncProvBusy spb) {
            throw new SyncProvBusy(spb);
        } catch (xInvalidClockSource ics) {
            throw new InvalidClockSource(ics);
        } catch (xSyncProvError spe) {
            throw detailedSyncProvError(spe);
        } catch (UserException ue) {
            throw NodeModelDelegate.doUnknown(db, "setRefSources", ue);
        }
    }
    
    
    /**
     * Issues a manual switch. Unlike the setters, it rethrows the IDL exceptions unchanged, and it
     * boxes the int index so the array matches what SwitchRefSource reads.
     */
    public void switchRefSource(
            eRef ref,
            int sourceIndex,
            eManSwitchType switchType) throws xBadReference,
                                              xBusy,
                                              xInvalidClockSource,
                                              xBadQuality {
        try {
            Object[] values = new Object[3];
            values[0] = ref;
            values[1] = new Integer(sourceIndex);
            values[2] = switchType;
            switchRefSource.set(values);
        } catch (xBadReference br) {
            throw br;
        } catch (xBusy b) {
            throw b;
        } catch (xInvalidClockSource ics) {
            throw ics;
        } catch (xBadQuality bq) {
            throw bq;
        } catch (UserException ue) {
            throw NodeModelDelegate.doUnknown(db, "switchRefSource", ue);
        }
    }
    
    
    /**
     * Releases a manual switch on a reference. xNoSwitchCommandActive passes through unwrapped,
     * while provision and equipment errors from the accessor become unchecked through doUnknown.
     */
    public void releaseRefSource(eRef ref) throws xNoSwitchCommandActive {
        try {
            releaseRefSource.set(ref);
        } catch (xNoSwitchCommandActive nsca) {
            throw nsca;
        } catch (UserException ue) {
            throw NodeModelDelegate.doUnknown(db, "releaseRefSource", ue);
        }
    }
    
    
    /**
     * Returns the manual switch state of a reference and wraps xNoSuchInterface in
     * NoSuchInterface.
     */
    public sRefSwitchStatus getManualSwitchStatus(eRef ref) throws NoSuchInterface  {
        try {
            return (sRefSwitchStatus) manualSwitchStatus.get(ref);
        } catch (xNoSuchInterface nse) {
            throw new NoSuchInterface(nse);
        } catch (UserException ue) {
            throw NodeModelDelegate.doUnknown(db, "getManualSwitchStatus", ue);
        }
    }
    
    
    /**
     * Collects the OSC ports listed by the DWDM optical setup model as TdmPortModel entities. An
     * unsupported feature is logged at info and a failed request at severe, and either way the set
     * is empty. A lookup that fails or resolves to another type adds nothing new, and the HashSet
     * removes duplicates.
     */
    private Set getOscPorts() {
        Set oscPorts = new HashSet();
        
        sOscPort[] oscs = null;
        
        try {
            oscs = chassis.getDwdmOpticalSetupModel().getOscPortList();
        } catch (FeatureUnsupported fu) {
            db.info(fu.toString());
        } catch (CannotPerform cp) {
            db.severe(cp.toString());
        }
        
        if (oscs != null) {
            IEntityModel osc = null;
            
            for (int i = 0; i < oscs.length; i++) {
                try {
                    osc =
                        chassis
                            .getEntityTableModel()
                            .getEntityModelByIndex(oscs[i].oscPort);
                } catch (AbstractCmsNoSuchEntityException ansee) {
                    if (db.on()) {
                        SDebug.printStackTrace(ansee);
                    }
                }
                
                if (osc != null && (osc instanceof TdmPortModel)) {
                    oscPorts.add((TdmPortModel) osc);
                }
            }
        }
        
        return oscPorts;
    }
    
    
    /**
     * Removes every null entry and every entity whose chassis is not this exact chassis object. The
     * comparison is by identity, not equality.
     */
    private void filterByChassis(List list) {
        // keep only entities on this chassis
        Iterator iter = list.iterator();
        
        // Removing through the iterator lets entries be dropped while the list is walked. Every
        // entry must be an EntityModel, or the cast fails.
        while (iter.hasNext()) {
            EntityModel model = (EntityModel) iter.next();
            if (model == null || model.getChassis() != chassis) {
                iter.remove();
            }
        }
    }
    
    
    /**
     * Removes line candidates by the equipment type of their module, then removes Y-cable ports.
     * Four module types are removed outright. For two more, a port is kept only when its
     * interface's first lower layer is a DwdmCliLineModel or a DwdmTrkLineModel respectively.
     * Entities with no module skip the type check.
     */
    private void filterDwdmOpticalEntities(List<EntityModel> list) {
        // drop DWDM ports by module equipment type
        Iterator it = list.iterator();
        while (it.hasNext()) {
        	EntityModel entityModel = (EntityModel)it.next();
        	
        	IEntityModel moduleModel = entityModel.getModuleModel_2();
        	if(moduleModel != null) {
        	    switch (moduleModel.getEqType()) {
        	        case 118:
        	        case 120:
        	        case 121:
        	        case 184:
        	            it.remove();
        	        	break;
                    case 181:
            	        if (!(((InterfaceModel) ((PortModel) entityModel).getInterfaceModel()).getFirstLowerLayerModels() instanceof DwdmCliLineModel)) {
            	            it.remove();
            	        }
            	        break;
        	    	case 183:
        	    	    if (!(((InterfaceModel) ((PortModel) entityModel).getInterfaceModel()).getFirstLowerLayerModels() instanceof DwdmTrkLineModel)) {
                            it.remove();
        	    	    }
        	    	    break;
        	    }
        	}

        	// for Y-Cables not protection entity of parent
            IElementModel yCableModel = null;
            // Follows the port's interface to the element owning its first lower layer. When that
            // element is a YCableModel whose protect entity index equals the index of the
            // interface's highest parent, the port is removed. Any exception, such as a failed
            // cast for an entity that is not a port, is only logged, and the entity stays.
            try {
                IInterfaceModel lowerInterfaceModel =
                    (IInterfaceModel) ((InterfaceModel) ((PortModel) entityModel).getInterfaceModel()).getFirstLowerLayerModels();
                yCableModel = lowerInterfaceModel.getElementModelForInterface();
                if (yCableModel instanceof YCableModel) {
                    int protectingEntityIndex = yCableModel.getProtectEntityIndex();
                    if (protectingEntityIndex == ((InterfaceModel) ((PortModel) entityModel).getInterfaceModel()).getHighestParent().getIndex()) {
                        it.remove();
                    }
                }
            } catch (Exception e) {
                if (db.on()) {
                    SDebug.printStackTrace(e);
                }
            }
        }
    }
    
    
    /**
     * True only when the port's module implements IDs1Retiming and reports support for it, and the
     * port's interface is a Ds1LineModel with retiming enabled. Any other port yields false, which
     * the candidate filters treat as retiming off.
     */
    private static boolean getDs1RetimingEnabled(PortModel ds1) throws UnsupportedOperation, NoSuchInterface, WrongInterfaceType {
        boolean enabled = false;
        
        IModuleModel module = ds1.getModuleModel_2();
        
        // instanceof is false for null, so a port with no module yields false.
        if (module instanceof IDs1Retiming && ((IDs1Retiming) module).supportsDs1Retiming()) {
            IInterfaceModel intf = ds1.getInterfaceModel();
            
            if (intf instanceof Ds1LineModel) {
                enabled = ((Ds1LineModel) intf).getDs1RetimingEnabled();
            }
        }
        
        return enabled;
    }
    
    
    /**
     * Ports whose parent has equipment type 218 qualify only under the SONET timing standard, and
     * all other ports qualify. Each call reads the timing standard again.
     */
    private boolean isRefSupported(PortModel port) {
        if (port.getParent().getEqType() == 218 && !isSonetTimingStandard()) {
            return false;
        } else {
            return true;
        }
    }
    
    
    /**
     * Walks the chassis descendants of class type 6 and keeps those that implement IDs1Timing and
     * report support. It then gathers their descendants of equipment type 34.
     */
    private List getDs1Ports() {
        List list = new ArrayList();
        
        List dsx1Parents = chassis.getDescendantsOfClassType(6);
        
        for (Iterator i = dsx1Parents.iterator(); i.hasNext();) {
            EntityModel parent = (EntityModel) i.next();
            
            if (parent instanceof IDs1Timing
                    && ((IDs1Timing) parent).supportsDs1Timing()) {
                list.addAll(parent.getDescendantsOfEqType(34));
            }
        }
        
        return list;
    }
    
    
    /**
     * All chassis descendants of equipment type 68, with none of the parent capability check that
     * getDs1Ports applies.
     */
    private List getE1Ports() {
        return chassis.getDescendantsOfEqType(68);
    }
    
    
    /**
     * True unless the port's module is a protect module; the module must be a ModuleModel for the
     * cast to succeed.
     */
    private boolean isPortOnWorkingCard(PortModel port) {
        ModuleModel module = (ModuleModel) port.getModuleModel_2();
        return module.isProtectModule() ? false : true;
    }
    
    
    /**
     * Keeps DS1 ports that sit on a working module, have retiming off and pass isRefSupported. The
     * tests short-circuit in that order, so the timing standard is read only for ports that pass
     * the first two. A port whose checks throw one of the three caught exceptions is skipped.
     */
    private Set getDs1RefCandidates() {
        Set candidates = new HashSet();
        
        for (Iterator i = getDs1Ports().iterator(); i.hasNext();) {
            try {
                PortModel port = (PortModel) i.next();
                
                if (isPortOnWorkingCard(port)
                    && !getDs1RetimingEnabled(port) && isRefSupported(port)) {
                    candidates.add(port);
                }
            } catch (UnsupportedOperation uo) {
                continue;
            } catch (NoSuchInterface nsi) {
                continue;
            } catch (WrongInterfaceType wit) {
                continue;
            }
       }
        
        return candidates;
    }
    
    
    /**
     * Like the DS1 case, but retiming is checked before the working card, and there is no
     * isRefSupported test.
     */
    private Set getE1RefCandidates() {
        Set candidates = new HashSet();
        
        for (Iterator i = getE1Ports().iterator(); i.hasNext();) {
            try {
                PortModel port = (PortModel) i.next();
                
                if (!getDs1RetimingEnabled(port) && isPortOnWorkingCard(port)) {
                    candidates.add(port);
                }
            } catch (UnsupportedOperation uo) {
                continue;
            } catch (NoSuchInterface nsi) {
                continue;
            } catch (WrongInterfaceType wit) {
                continue;
            }
        }
        
        return candidates;
    }
    
    
    /**
     * A fixed label that carries no state.
     */
    public String toString() {
        return "Sync[]";
    }


    public boolean isTimingSource(int slot) throws NoSuchInterface {
        sInfo[] neRefs = getRefSources(eRef.NE);

        for (int i = 0; i < neRefs.length; i++) {
            if (neRefs[i].line == slot) {
                return true;
            }
        }

        return false;
    }
    
    
    /**
     * Reads the configuration on each call. A missing-equipment error prints its stack trace
     * whatever the debug setting is, and the method then returns false.
     */
    public boolean isG1SsmGeneration() {
        boolean isG1 = false;

        try {
            sSyncConfig config = getConfig();

            if (config.ssmGeneration == eSsmGen.GENERATION_1) {
                isG1 = true;
            }
        } catch (NoSuchEquipment nse) {
            SDebug.printStackTrace(nse);
        }

        return isG1;
    }
    
    
    /**
     * Maps the integer value of the IDL reason to a SyncProvError subclass: 0 to SyncInvalidFormat
     * and so on up to 9 to SyncInvalidSabit, and any other value to a plain SyncProvError.
     * Example: a reason whose value is 3 becomes SyncInvalidFacility. The caller throws the
     * returned exception.
     */
    private SyncProvError detailedSyncProvError(xSyncProvError spe) {
        SyncProvError detailedError = null;
        
        // map the error reason to a detailed exception
        switch (spe.reason.value()) {
            case 0:
                detailedError = new SyncInvalidFormat(spe);
                break;
            case 1:
                detailedError = new SyncInvalidCoding(spe);
                break;
            case 2:
                detailedError = new SyncInvalidAisThreshold(spe);
                break;
            case 3:
                detailedError = new SyncInvalidFacility(spe);
                break;
            case 4:
                detailedError = new SyncInvalidRefSource(spe);
                break;
            case 5:
                detailedError = new SyncInvalidExternalRefSource(spe);
                break;
            case 6:
                detailedError = new SyncRefSourceCombinationMaximumExceeded(spe);
                break;
            case 7:
                detailedError = new SyncSourceAlreadyDefinedForSlot(spe);
                break;
            case 8:
                detailedError = new SyncInvalidProvisioningForMode(spe);
                break;
            case 9:
                detailedError = new SyncInvalidSabit(spe);
                break;
            default:
                detailedError = new SyncProvError(spe);
        }
                
        return detailedError;
    }
}
