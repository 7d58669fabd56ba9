/*
 * Each getter reads either a CachedValue of the InterfaceAttrs state or, for values not cached,
 * the node's General reference directly, and turns the node's CORBA exceptions into the model's
 * own. Any other user exception becomes an UNKNOWN runtime exception through doUnknown. Setters
 * that change the interface table entry read the cached info again afterwards, so later getters
 * see the new value. Layer navigation maps cached index arrays to models through the node's
 * InterfaceModels, dropping indexes it knows no model for. The slot number must be known before
 * the state is keyed by model type, and destroy and dispose both stop observing the dispatcher
 * before letting the state go.
 */
package sellatix.cms.model;

import sellatix.cms.fv.IFvInterfaceModel;
import sellatix.cms.fv.IFvPortModel;
import sellatix.cms.fv.IFvServiceState;
import sellatix.cms.idl.Common.ObjectType;
import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eEdAdminStateCmd;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.If.General;
import sellatix.cms.idl.If.xAlsConfigError;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.eALSMode;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.idl.If.sIfAttributes;
import sellatix.cms.idl.If.sInterface;
import sellatix.cms.idl.If.xInvalidSoakTime;
import sellatix.cms.idl.If.xInvalidState;
import sellatix.cms.idl.If.xLoopbackActive;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xSyncProvBusy;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.SDebug;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Observable;

import org.omg.CORBA.UNKNOWN;
import org.omg.CORBA.UserException;

/**
 * The model of one interface of the node's interface table (If.General): a line, a path or a
 * channel, known by its interface index. Its base attributes (the sInterface info, the alias, the
 * indexes of the layers above and below, the ALS settings) are kept in an InterfaceAttrs state
 * that may be persisted and dropped from memory; subclasses add states of their own, each
 * under its persist type. The model type of a state packs the slot of the interface and the
 * persist type (InterfaceModelTypeUtil).
 * <p>
 * The model observes the dispatcher for its interface: a change message refreshes the info (or
 * patches the values the message carries), a deletion destroys the model.
 */
public class InterfaceModel extends SingleStateTypePersistableModel implements IInterfaceModel, IFvInterfaceModel, ISlotNumAccessor {

    /**
     * The node the interface belongs to. It supplies the dispatcher, the IOR repository, the
     * entity and element tables, the pool models and the other interface models.
     */
    protected NodeModelDelegate node;
    /**
     * Stays -1 until an sInterface entry gives the slot. While it is -1, getInterfaceAttrs looks
     * the state up with model type -1 instead of one built from the slot.
     */
    private short slotNum = -1;
    /**
     * The InterfaceAttrs state while it is in memory, null once released. The base class reaches
     * it only through getAttrsField and setAttrsField.
     */
    private AbstractPersistableModelState attrs;
    /**
     * Kept so that stopObserving detaches from the same dispatcher it registered with. It is null
     * when the node had none or once observing has stopped.
     */
    private EventDispatcher dispatcher;

    /**
     * An interface whose entry is read from the node when first needed.
     */
    public InterfaceModel(NodeModelDelegate node, int index, SDebug db) {
        // A null info leaves slotNum at -1 and puts nothing into the cache.
        this(node, index, null, db);
    }

    public InterfaceModel(NodeModelDelegate node, int index, sInterface info, SDebug db) {
        super(db);
        this.node = node;
        this.index = index;
        if (info != null) {
            // The slot is set before getInfoCV runs, so the state is fetched under this slot's
            // model type rather than -1.
            slotNum = info.slotNumber;
            getInfoCV().setValueExternally(info);
        }
        // Registration comes after the node, index and info are in place, so the update method
        // finds them set.
        dispatcher = node.getDispatcher();
        if (dispatcher != null) {
            dispatcher.addObserver(ObjectType.ObjectInterface, index, this);
        }
    }

    public INodeModel getNodeModel() {
        return node;
    }

    public NodeModelDelegate getNodeModelDelegate() {
        return node;
    }

    public int getIndex() {
        return index;
    }

    public int getIfIndex() {
        return getIndex();
    }

    General getIfRef() {
        // Looked up in the node's IOR repository on every call; the model keeps no reference of
        // its own.
        return node.getIorRepository().getIfRef();
    }

    /**
     * Logs an unexpected exception of the node and returns it as UNKNOWN for the caller to throw.
     */
    protected UNKNOWN doUnknown(String method, UserException ue) {
        // Returns the exception instead of throwing it, so callers write throw doUnknown(...) and
        // the compiler sees that the catch block ends there.
        db.println("Caught unexpected exception in " + method + ": " + ue);
        return new UNKNOWN("Caught unexpected exception in " + method + " : " + ue);
    }

    // ---- the state

    private int _getPersistType() {
        // The InterfaceAttrs cookie is the one persist type handled in this class. For every other
        // persist type, state, getAttrsField and createInitialStateValue answer null here.
        return InterfaceAttrs.getCookie();
    }

    /** Before the slot is known (a model made from its index alone), without a model type. */
    private InterfaceAttrs getInterfaceAttrs() {
        // Example: a model built from its index alone has slot -1, so the lookup passes model type
        // -1. After setAttributes gives slot 3, the same call passes getModelType for slot 3.
        return (InterfaceAttrs) retrieveAttrs(getSlotNum() != -1 ? getModelType(_getPersistType()) : -1, _getPersistType());
    }

    /**
     * Each accessor looks the state up again rather than holding it, because the state may be
     * persisted and dropped from memory between calls.
     */
    private CachedValue getInfoCV() { return getInterfaceAttrs().getInfo(); }
    private CachedValue getAliasCV() { return getInterfaceAttrs().getAlias(); }
    private CachedValue getHigherLayerIndexesCV() { return getInterfaceAttrs().getHigherLayerIndexes(); }
    private CachedValue getLowerLayerIndexesCV() { return getInterfaceAttrs().getLowerLayerIndexes(); }
    private CachedValue getIsALSSupportedCV() { return getInterfaceAttrs().getIsALSSupported(); }
    private CachedValue getAlsModeCV() { return getInterfaceAttrs().getAlsMode(); }
    private CachedValue getAlsRecoveryIntCV() { return getInterfaceAttrs().getAlsRecoveryInt(); }
    private CachedValue getAlsPulseWidthCV() { return getInterfaceAttrs().getAlsPulseWidth(); }
    private CachedValue getHasLaserBeenShutdownCV() { return getInterfaceAttrs().getHasLaserBeenShutdown(); }

    public short getSlotNum() {
        return slotNum;
    }

    public void setSlotNum(short slotNum) {
        // Changing the slot once state exists changes the model type that later lookups, destroy
        // and dispose use.
        this.slotNum = slotNum;
    }

    /**
     * The model type of this interface's state of the given persist type.
     */
    protected int getModelType(int persistType) {
        // Both the slot and the persist type go into the result, so the same persist type in two
        // slots is kept as two separate states.
        return InterfaceModelTypeUtil.createInterfaceModelType(getSlotNum(), persistType);
    }

    protected int getPersistTypeFromModelType(int modelType) {
        return InterfaceModelTypeUtil.partition(modelType);
    }

    protected LRUManager.LRUObjectHandler getHandler() {
        return InterfaceLRUHandler.instance(node);
    }

    protected Class state(int persistType) {
        return persistType == _getPersistType() ? InterfaceAttrs.class : null;
    }

    protected AbstractPersistableModelState getAttrsField(int persistType) {
        return persistType == _getPersistType() ? attrs : null;
    }

    protected void setAttrsField(AbstractPersistableModelState newAttrs, int persistType) {
        // Any InterfaceAttrs is stored whatever persistType says. Persist type -1 with a null
        // state means everything is released, and the old state first gets linkModel(null). Every
        // other combination leaves attrs as it was.
        if (persistType == _getPersistType() || newAttrs instanceof InterfaceAttrs) {
            attrs = newAttrs;
        } else if (persistType == -1 && newAttrs == null) { // everything is released
            if (attrs != null) {
                attrs.linkModel(null);
            }
            attrs = null;
        }
    }

    /**
     * The persist types whose states are in memory, as bits of mask.
     */
    public int getAttrFieldsInMemory(int mask) {
        // Example: with a cookie of 2 and a mask of 0b1, an in-memory state gives 0b101 and a
        // released one gives 0b1 unchanged.
        return attrs != null ? mask | 1 << _getPersistType() : mask;
    }

    protected AbstractPersistableModelState createInitialStateValue(int persistType) {
        // A persist type of -1 asks for the whole initial state, which for this class is just the
        // InterfaceAttrs.
        return (persistType == -1 || persistType == _getPersistType()) ? createInitialStateValue(InterfaceAttrs.class) : null;
    }

    void allAttributesIndicateWriteAccess(long writeAccess) {
        getInterfaceAttrs().indicateWriteAccess(writeAccess);
    }

    public static Field[] getAttrFields(Class<?> cls) {
        return getAttrsFields(cls, InterfaceModel.class, InterfaceAttrs.class);
    }

    // ---- the interface table

    /**
     * The interface's entry in the node's interface table.
     */
    public sInterface getInfo() throws NoSuchInterface {
        // xNoSuchInterface becomes NoSuchInterface. Any other user exception from the fetch is
        // unexpected and is thrown as UNKNOWN; the same mapping recurs in the getters below.
        try {
            return (sInterface) getInfoCV().get();
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (UserException e) {
            throw doUnknown("getInfo", e);
        }
    }

    /**
     * Takes the interface's attributes as read by a bulk request of the given sequence number.
     */
    public void setAttributes(sIfAttributes attrs, long seqNum) {
        // The slot is taken from the entry before getInfoCV runs, so the value is stored in the
        // state of the right slot, together with the request's sequence number.
        slotNum = attrs.info.slotNumber;
        getInfoCV().setValueExternally(attrs.info, seqNum);
    }

    public String getAlias() throws NoSuchInterface {
        try {
            return (String) getAliasCV().get();
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (UserException e) {
            throw doUnknown("getAlias", e);
        }
    }

    public void setAlias(String alias) throws NoSuchInterface, UnsupportedOperation {
        try {
            // Writes through the cached value. Unlike getAlias, it also maps
            // xUnsupportedOperation.
            getAliasCV().set(alias);
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xUnsupportedOperation e) {
            throw new UnsupportedOperation(e);
        } catch (UserException e) {
            throw doUnknown("setAlias", e);
        }
    }

    public eAdminState getAdminStateEnum() throws NoSuchInterface {
        return getInfo().adminState;
    }

    /**
     * The value of the admin state, or -1 when the interface is gone.
     */
    public int getAdminState() {
        try {
            // -1 lies outside the values of an IDL enum such as eAdminState, which start at 0, so
            // callers can tell a missing interface from any real state.
            return getAdminStateEnum().value();
        } catch (NoSuchInterface e) {
            return -1;
        }
    }

    /**
     * Sets the admin state of the given value.
     */
    public void setAdminState(int adminState) throws NoSuchInterface, UnsupportedOperation, InvalidState,
            SyncProvError, LoopbackActive, ProvisionError {
        // eAdminState.from_int throws the CORBA BAD_PARAM runtime exception for a value that is
        // not one of the enum's.
        setAdminState(eAdminState.from_int(adminState));
    }

    public void setAdminState(eAdminState adminState) throws NoSuchInterface, UnsupportedOperation, InvalidState,
            SyncProvError, LoopbackActive, ProvisionError {
        try {
            // Sent as an edit command (EDSTATE_ED). The info is read again only when the call
            // succeeds, so a refused change leaves the cached state as it was.
            getIfRef().setAdminState(getIndex(), adminState, eEdAdminStateCmd.EDSTATE_ED);
            getInfoCV().update();
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xUnsupportedOperation e) {
            throw new UnsupportedOperation(e);
        } catch (xInvalidState e) {
            throw new InvalidState(e);
        } catch (xSyncProvBusy e) {
            // The node's exception is replaced by a fixed message, so its own detail does not
            // reach the caller.
            throw new SyncProvError("Cannot change the admin state. The port is used as the system clock source by manual/force switch.");
        } catch (xLoopbackActive e) {
            throw new LoopbackActive(e);
        } catch (xProvisionError e) {
            throw new ProvisionError(e);
        }
    }

    /** Whether AIS is sent while the line is in facility loopback. */
    public boolean getFacLoopbackAis() throws NoSuchInterface {
        // LINE_LOOPBACK stands for the facility case and INWARD_LOOPBACK for the terminal case.
        // Neither value is cached, so each call asks the node.
        return getLoopbackAis(eLoopback.LINE_LOOPBACK);
    }

    /** Whether AIS is sent while the line is in terminal loopback. */
    public boolean getTermLoopbackAis() throws NoSuchInterface {
        return getLoopbackAis(eLoopback.INWARD_LOOPBACK);
    }

    public void setFacLoopbackAis(Boolean ais) throws NoSuchInterface, UnsupportedOperation, LoopbackActive {
        // ais must not be null, since it is unboxed.
        setLoopbackAis(eLoopback.LINE_LOOPBACK, ais.booleanValue());
    }

    public void setTermLoopbackAis(Boolean ais) throws NoSuchInterface, UnsupportedOperation, LoopbackActive {
        setLoopbackAis(eLoopback.INWARD_LOOPBACK, ais.booleanValue());
    }

    private boolean getLoopbackAis(eLoopback loopback) throws NoSuchInterface {
        try {
            return getIfRef().getLoopbackAIS(getIndex(), loopback);
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        }
    }

    private void setLoopbackAis(eLoopback loopback, boolean ais)
            throws NoSuchInterface, UnsupportedOperation, LoopbackActive {
        try {
            getIfRef().setLoopbackAIS(getIndex(), loopback, ais);
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xUnsupportedOperation e) {
            throw new UnsupportedOperation(e);
        } catch (xLoopbackActive e) {
            throw new LoopbackActive(e);
        }
    }

    public sServiceState getServiceState() throws NoSuchInterface {
        return getInfo().serviceState;
    }

    public IServiceState getServiceSt() throws NoSuchInterface {
        return ServiceStateFactory.getServiceState(getServiceState());
    }

    public IFvServiceState getIFvServiceState() throws NoSuchInterface {
        return getServiceSt();
    }

    /**
     * The AINS soak time, in the unit the node keeps it.
     */
    public int getSoakTime() throws NoSuchInterface {
        return getInfo().ainsSoakTime;
    }

    public void setSoakTime(int soakTime) throws NoSuchInterface, UnsupportedOperation, InvalidSoakTime {
        try {
            // The int is narrowed to a short, so a value above 32767 wraps before it reaches the
            // node: 40000 is sent as -25536. The info is read again only after the node accepts
            // the value.
            getIfRef().setAinsSoakTime(getIndex(), (short) soakTime);
            getInfoCV().update();
        } catch (xUnsupportedOperation e) {
            throw new UnsupportedOperation(e);
        } catch (xInvalidSoakTime e) {
            throw new InvalidSoakTime();
        }
    }

    /**
     * Whether this line is the one carrying traffic in its protection group.
     */
    public boolean isCurrentlyActive() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
        try {
            return getIfRef().getLineCurrentlyActive(getIndex());
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (UserException e) {
            throw doUnknown("isCurrentlyActive", e);
        }
    }

    /**
     * The value of this line's role (working or protect) in its protection group.
     */
    public int getProtectionRole() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
        try {
            return getIfRef().getLineProtectionRole(getIndex()).value();
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (xUnsupportedOperation e) {
            throw new UnsupportedOperation(e);
        }
    }

    /**
     * Puts the interface in or out of service on the node and reads its entry again.
     */
    public void setInService(boolean inService) throws NoSuchInterface {
        try {
            getIfRef().setInService(getIndex(), inService);
            // The entry is read again so that getServiceState and getAdminState reflect the
            // change.
            getInfoCV().update();
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        }
    }

    public boolean isALSSupported() throws NoSuchInterface {
        try {
            return ((Boolean) getIsALSSupportedCV().get()).booleanValue();
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (UserException e) {
            throw doUnknown("isALSSupported", e);
        }
    }

    public int getALSMode() throws NoSuchInterface, WrongInterfaceType {
        try {
            // The cache holds the eALSMode object. Callers get its int value, and setALSMode turns
            // an int back with from_int.
            return ((eALSMode) getAlsModeCV().get()).value();
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (UserException e) {
            throw doUnknown("getALSMode", e);
        }
    }

    public void setALSMode(int alsMode) throws NoSuchInterface, WrongInterfaceType {
        try {
            getAlsModeCV().set(eALSMode.from_int(alsMode));
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (UserException e) {
            throw doUnknown("setALSMode", e);
        }
    }

    /**
     * Whether the line can take the automatic ALS mode.
     */
    public boolean supportsAutoALS() throws NoSuchInterface {
        // Gives the same answer as isALSSupported: any line that supports ALS is reported as
        // supporting the automatic mode too.
        return isALSSupported();
    }

    public short getALSRecoveryInterval() throws NoSuchInterface, WrongInterfaceType {
        // The cached values are Shorts. getAlsValue and setAlsValue hold the shared exception
        // mapping, and the method name is used only in the UNKNOWN message.
        return ((Short) getAlsValue(getAlsRecoveryIntCV(), "getALSRecoveryInterval")).shortValue();
    }

    public void setALSRecoveryInterval(short interval) throws NoSuchInterface, WrongInterfaceType, ConfigError {
        setAlsValue(getAlsRecoveryIntCV(), Short.valueOf(interval), "setALSRecoveryInterval");
    }

    public short getALSRecoveryPulseWidth() throws NoSuchInterface, WrongInterfaceType {
        return ((Short) getAlsValue(getAlsPulseWidthCV(), "getALSRecoveryPulseWidth")).shortValue();
    }

    public void setALSRecoveryPulseWidth(Float width) throws NoSuchInterface, WrongInterfaceType, ConfigError {
        // Float.shortValue drops the fraction, so a width of 2.7 is stored as 2; a null width
        // throws NullPointerException.
        setAlsValue(getAlsPulseWidthCV(), Short.valueOf(width.shortValue()), "setALSRecoveryPulseWidth");
    }

    public boolean hasLaserBeenShutdown() throws NoSuchInterface, WrongInterfaceType {
        return ((Boolean) getAlsValue(getHasLaserBeenShutdownCV(), "hasLaserBeenShutdown")).booleanValue();
    }

    /**
     * Declares no checked exceptions yet throws NoSuchInterface and WrongInterfaceType, so both
     * must be unchecked for this to compile, and callers are not forced to catch them.
     */
    private Object getAlsValue(CachedValue cv, String method) {
        try {
            return cv.get();
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (UserException e) {
            throw doUnknown(method, e);
        }
    }

    /**
     * xAlsConfigError becomes ConfigError, the one exception this method declares. The other
     * failures map as in getAlsValue.
     */
    private void setAlsValue(CachedValue cv, Object value, String method) throws ConfigError {
        try {
            cv.set(value);
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (xAlsConfigError e) {
            throw new ConfigError(e);
        } catch (UserException e) {
            throw doUnknown(method, e);
        }
    }

    /**
     * Starts the laser of the line again after an automatic shutdown.
     */
    public void restartLaser() throws NoSuchInterface, WrongInterfaceType, ConfigError {
        try {
            // After the restart only the laser-shutdown flag is read again; the other cached
            // values stay as they were.
            getIfRef().restartLaser(getIndex());
            getHasLaserBeenShutdownCV().update();
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (xConfigError e) {
            throw new ConfigError(e);
        } catch (xAlsConfigError e) {
            throw new ConfigError(e);
        } catch (UserException e) {
            throw doUnknown("restartLaser", e);
        }
    }

    /**
     * The wavelength the line is set to, as the value of eWavelength.
     */
    public int getExpectedWaveLength() throws NoSuchInterface, WrongInterfaceType {
        try {
            return getIfRef().getLineWavelength(getIndex()).value();
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (UserException e) {
            throw doUnknown("getExpectedWaveLength", e);
        }
    }

    /**
     * What is left of the AINS soak time, in the unit the node keeps it.
     */
    public short getSoakCountdownTime() throws NoSuchInterface, UnsupportedOperation, InvalidState {
        try {
            // Not cached, so each call asks the node for the remaining time.
            return getIfRef().getAinsSoakTimeCountdown(getIndex());
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xUnsupportedOperation e) {
            throw new UnsupportedOperation(e);
        } catch (xInvalidState e) {
            throw new InvalidState(e);
        }
    }

    public short getShelfNum() throws NoSuchInterface {
        return getInfo().shelfId;
    }

    // ---- the entities

    /**
     * The port entity of this interface.
     */
    public PortModel getPortModel() throws AbstractCmsNoSuchEntityException {
        // Looks the port up in the node's entity table by the portIndex of the cached entry. The
        // cast throws ClassCastException if the table returns some other entity type.
        return (PortModel) node.getEntityTableModel().getEntityModelByIndex(getInfo().portIndex);
    }

    public IFvPortModel getThePortModel() throws AbstractCmsNoSuchEntityException {
        return getPortModel();
    }

    public PortModel getPort() throws AbstractCmsNoSuchEntityException {
        return getPortModel();
    }

    /**
     * The card the port of this interface is on.
     */
    public ModuleModel getModuleModel() throws AbstractCmsNoSuchEntityException {
        return (ModuleModel) ((EntityModel) getPortModel()).getModuleModel_2();
    }

    /**
     * The protection element (1+1, Y-cable, ...) of the port of this interface.
     */
    public ElementModel getElementModel() throws AbstractCmsNoSuchElementException {
        // Elements are keyed by port index, so every interface on the same port gets the same
        // element.
        return node.getElementModelsDelegate().getElementModel(getInfo().portIndex);
    }

    public IElementModel getElementModelForInterface() throws AbstractCmsNoSuchElementException {
        return getElementModel();
    }

    /**
     * The connections of the pools on this interface.
     */
    public List getConnectionsList() {
        // Null entries in the pool array are skipped. Each call builds a new list, so no pools
        // gives an empty list, never null.
        IPoolModel[] pools = node.getPoolModels().getPoolModels(getIndex());
        List connections = new LinkedList();
        for (int i = 0; i < pools.length; ++i) {
            if (pools[i] != null) {
                connections.addAll(((PoolModel) pools[i]).getConnectionsList());
            }
        }
        return connections;
    }

    /**
     * How many interfaces of this one's stack (itself and the layers above it) carry circuits.
     */
    public int getNumberOfCircuitInterfaces() throws NoSuchInterface {
        // Counts recursively: this interface adds 1 if any pool on it has a connection, then each
        // higher layer adds its own count. Example: a line with no connections whose two paths
        // carry one each gives 0 + 1 + 1 = 2.
        int n = getConnectionsList().isEmpty() ? 0 : 1;
        InterfaceModel[] higher = getHigherLayerModels();
        for (int i = 0; i < higher.length; i++) {
            n += higher[i].getNumberOfCircuitInterfaces();
        }
        return n;
    }

    /**
     * Whether circuits run over this interface or the layers above it.
     */
    public boolean hasCircuitInterfaces() throws NoSuchInterface {
        return getNumberOfCircuitInterfaces() > 0;
    }

    // ---- the layers

    public int[] getHigherLayerIndexes() throws NoSuchInterface {
        return getLayerIndexes(true);
    }

    public int[] getLowerLayerIndexes() throws NoSuchInterface {
        return getLayerIndexes(false);
    }

    private int[] getLayerIndexes(boolean higher) throws NoSuchInterface {
        try {
            // The flag picks which of the two caches is read and which method name goes into an
            // UNKNOWN message.
            return (int[]) (higher ? getHigherLayerIndexesCV() : getLowerLayerIndexesCV()).get();
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (UserException e) {
            throw doUnknown(higher ? "getHigherLayerIndexes" : "getLowerLayerIndexes", e);
        }
    }

    /**
     * Reads the indexes of the layers above and below again from the node.
     */
    public void updateLayerIndexes() {
        // Unlike updateStructure, notifies no observers.
        getHigherLayerIndexesCV().update();
        getLowerLayerIndexesCV().update();
    }

    /**
     * Reads the indexes of the layers above and below again and tells the observers when the
     * model was marked changed; newTime is the time of the change that calls for it.
     */
    protected void updateStructure(long newTime) throws NoSuchInterface {
        updateLayerIndexes();
        notifyObservers();
    }

    /**
     * Indexes for which InterfaceModels returns no model are dropped, so the result may be shorter
     * than the input. Example: {10, 11, 12} with no model for 11 gives two models.
     */
    private InterfaceModel[] toModels(int[] indexes) {
        List models = new ArrayList();
        InterfaceModels ifModels = node.getIfModels();
        for (int i = 0; i < indexes.length; i++) {
            InterfaceModel m = ifModels.getInterfaceModel(indexes[i]);
            if (m != null) {
                models.add(m);
            }
        }
        return (InterfaceModel[]) models.toArray(new InterfaceModel[models.size()]);
    }

    /**
     * The interfaces of the layer above this one (the paths of a line, the channels of a path).
     */
    public InterfaceModel[] getHigherLayerModels() throws NoSuchInterface {
        return toModels(getHigherLayerIndexes());
    }

    public IFvInterfaceModel[] getTheHigherLayerModels() throws NoSuchInterface {
        return getHigherLayerModels();
    }

    public InterfaceModel[] getLowerLayerModels() throws NoSuchInterface {
        return toModels(getLowerLayerIndexes());
    }

    /**
     * The indexes of the layer above as the node gives them now, not as cached.
     */
    public int[] getHigherLayerIndexes_new() throws NoSuchInterface {
        // Refreshes the higher-layer cache before reading it, unlike getHigherLayerIndexes, which
        // returns what is cached.
        getHigherLayerIndexesCV().update();
        return getHigherLayerIndexes();
    }

    /**
     * The high-order path above this line that starts at the given STS number, or null.
     */
    public IInterfaceModel getHoIfModelFromMemberId(short hoNumber) throws NoSuchInterface {
        InterfaceModel[] higher = getHigherLayerModels();
        for (int i = 0; i < higher.length; i++) {
            // Only TdmHoModel layers are checked, and the first whose starting HO number matches
            // is returned.
            if (higher[i] instanceof TdmHoModel && ((TdmHoModel) higher[i]).getStartingHoNumber() == hoNumber) {
                return higher[i];
            }
        }
        return null;
    }

    /**
     * The low-order path above this line with the given VT number, or null.
     */
    public IInterfaceModel getLoIfModelFromMemberId(short loNumber) throws NoSuchInterface {
        InterfaceModel[] higher = getHigherLayerModels();
        for (int i = 0; i < higher.length; i++) {
            // Only TdmLoModel layers are checked, by VT number, and the first match is returned.
            if (higher[i] instanceof TdmLoModel && ((TdmLoModel) higher[i]).getVtNumber() == loNumber) {
                return higher[i];
            }
        }
        return null;
    }

    /**
     * Reads the layers of this line and of the paths above it again, after paths were added or
     * removed.
     */
    public void forceHoLoRefresh() throws NoSuchInterface {
        // Depth first: this model's indexes are refreshed before its higher layers are read, so
        // newly added paths are found and refreshed in turn.
        updateLayerIndexes();
        InterfaceModel[] higher = getHigherLayerModels();
        for (int i = 0; i < higher.length; i++) {
            higher[i].forceHoLoRefresh();
        }
    }

    /**
     * Called once the model is in the node's cache: the interfaces below it that are already
     * known are told that their stack changed.
     */
    protected void handleIfModelInterconnect() {
        // Looks only in the cache map, keyed by Integer index, so only interfaces already in it
        // are touched. setChanged must come before notifyObservers, or Observable delivers
        // nothing.
        int[] lower = getLowerLayerIndexes();
        Map cache = node.getIfModels().getIfModels();
        for (int i = 0; i < lower.length; i++) {
            InterfaceModel m = (InterfaceModel) cache.get(Integer.valueOf(lower[i]));
            if (m != null) {
                m.setChanged();
                m.notifyObservers(ModelUpdateType.STRUCTURE_CHANGED);
            }
        }
    }

    /**
     * Adds the given interface, just created above this one, to the indexes of the layer above
     * and tells the observers that the stack changed.
     */
    public void addHigherLayerModel(IInterfaceModel higher) {
        // If the index is already present, nothing changes and no one is notified. Example: {5, 7}
        // plus interface 9 becomes {5, 7, 9}, stored in the cache without asking the node.
        int[] indexes = getHigherLayerIndexes();
        for (int i = 0; i < indexes.length; i++) {
            if (indexes[i] == higher.getIfIndex()) {
                return;
            }
        }
        int[] added = new int[indexes.length + 1];
        System.arraycopy(indexes, 0, added, 0, indexes.length);
        added[indexes.length] = higher.getIfIndex();
        getHigherLayerIndexesCV().setValueExternally(added);
        setChanged();
        notifyObservers(ModelUpdateType.STRUCTURE_CHANGED);
    }

    public IInterfaceModel[] getHigherLayerModelsForNet() {
        return getHigherLayerModels();
    }

    public IInterfaceModel[] getLowerLayerModelsForNet() {
        return getLowerLayerModels();
    }

    /**
     * The first interface of the layer below, or null at the bottom.
     */
    public InterfaceModel getFirstLowerLayerModels() throws NoSuchInterface {
        InterfaceModel[] lower = getLowerLayerModels();
        // With several lower layers, only the first is followed.
        return lower.length > 0 ? lower[0] : null;
    }

    /**
     * The interface at the bottom of this one's stack: the physical line that carries it.
     */
    public InterfaceModel getHighestParent() throws NoSuchInterface {
        InterfaceModel m = this;
        // Follows the first lower layer down until there is none left. A channel over a path over
        // a line returns the line, and a model with no lower layer returns itself.
        for (InterfaceModel lower = m.getFirstLowerLayerModels(); lower != null; lower = lower.getFirstLowerLayerModels()) {
            m = lower;
        }
        return m;
    }

    /**
     * The interfaces one layer above the given ones, each once.
     */
    public static Collection getHigherLayerModels(Collection models, ModuleModel card) {
        // The LinkedHashSet keeps an interface reached from two inputs only once and keeps
        // first-seen order.
        LinkedHashSet highers = new LinkedHashSet();
        for (Iterator it = models.iterator(); it.hasNext();) {
            InterfaceModel m = (InterfaceModel) it.next();
            InterfaceModel[] h = m.getHigherLayerModels();
            for (int i = 0; i < h.length; i++) {
                highers.add(h[i]);
            }
        }
        return highers;
    }

    /**
     * The interfaces the given number of layers above the given ones, each once, in order; the
     * interfaces of the card the context is (or belongs to) are read first if they were not yet.
     */
    public static List getHigherLayerModels(InterfaceModel[] models, int layers, IModel context) {
        if (context instanceof ModuleModel) {
            ((ModuleModel) context).getAllInterfacesOnCardNoReturn();
        }
        // Null inputs are dropped, then each pass lifts the whole set one layer. With layers 0 the
        // non-null inputs are returned as they are.
        Collection level = new ArrayList();
        for (int i = 0; i < models.length; i++) {
            if (models[i] != null) {
                level.add(models[i]);
            }
        }
        for (int l = 0; l < layers; l++) {
            level = getHigherLayerModels(level, null);
        }
        return new ArrayList(level);
    }

    /**
     * The indexes of the interfaces of the given persist type in a slot whose states the node's
     * persistence strategy holds; empty when it holds none or cannot be read.
     */
    public static List getListOfModelIndiciesForSlot(INodeModel node, int slotNum, int persistType) {
        // Only a NodeModelDelegate is accepted; any other INodeModel fails here with
        // ClassCastException.
        NodeModelDelegate nmd = (NodeModelDelegate) node;
        IModelPersistenceStrategy strategy = nmd.getModelPersistenceStrategy(InterfaceModel.class);
        // When InterfaceModel states are not really persisted there is nothing to find, so the
        // store is not asked.
        if (!strategy.doesGetReallyPersisted(InterfaceModel.class)) {
            return new ArrayList();
        }
        try {
            return strategy.retrieveModelIndicies(
                ModuleModel.getNetwideModelTypeIdentity(nmd.getPersistenceId(), (short) slotNum, persistType));
        } catch (PersistenceException e) {
            // A failed lookup is logged and answered like an empty slot, so callers cannot tell
            // the two apart.
            nmd.getChildDebug(InterfaceModel.class).println("retrieveModelIndicies failed: " + e);
            return new ArrayList();
        }
    }

    // ---- updates

    /**
     * Messages of the dispatcher about this interface: a deletion destroys the model, a change
     * takes the values the message carries, or reads the interface again when it carries none.
     * Updates of the models that observe the interface on its behalf are passed on.
     */
    public void update(Observable o, Object arg) {
        if (arg instanceof IObjectMessageInfo) {
            IObjectMessageInfo info = (IObjectMessageInfo) arg;
            switch (info.getUpdateType()) {
            case 0: // deleted
                destroy();
                break;
            case 1: // changed
                // A change that carries values patches the state with the message's sequence
                // number and notifies at once. One without values makes updateLocal read info,
                // alias and layers from the node again.
                ArrayList values = info.getChangedValues();
                if (values != null && !values.isEmpty()) {
                    getInterfaceAttrs().updateAttributes(values, info.getUpdateSeqNum());
                    setChanged();
                    notifyObservers(ModelUpdateType.CHANGED);
                } else {
                    updateLocal(info.getUpdateSeqNum());
                }
                break;
            default:
                db.println("update(): unhandled update type " + info.getUpdateType());
            }
        } else if (arg != null) {
            // Any other non-null argument, such as an update passed on by a model observing on
            // this one's behalf, goes to this model's observers unchanged; null is ignored.
            setChanged();
            notifyObservers(arg);
        }
    }

    protected void updateLocal(long seqNum) {
        // The cached values are refreshed before the base class handles the sequence number.
        getInfoCV().update();
        getAliasCV().update();
        updateLayerIndexes();
        super.updateLocal(seqNum);
    }

    private void stopObserving() {
        // Clearing dispatcher makes later calls do nothing, which matters because both destroy and
        // dispose call it, and deleteAll and delete call both.
        if (dispatcher != null) {
            dispatcher.deleteObserver(ObjectType.ObjectInterface, index, this);
            dispatcher = null;
        }
    }

    /**
     * The interface was deleted on the node: its state goes, and the node forgets the model.
     */
    public void destroy() {
        // The model type is computed before anything is torn down and handed to destroy(int) after
        // the base class has run. Observing stops first, so no message reaches a half-destroyed
        // model.
        int modelType = getModelType(_getPersistType());
        stopObserving();
        node.getIfModels().remove(this);
        super.destroy();
        destroy(modelType);
    }

    /**
     * The port of the interface is gone: this interface and the layers above it are destroyed
     * and released.
     */
    public void deleteAll() throws NoSuchInterface {
        // The higher layers are read and removed before this model's destroy, whose state holds
        // their indexes.
        InterfaceModel[] higher = getHigherLayerModels();
        for (int i = 0; i < higher.length; i++) {
            higher[i].deleteAll();
        }
        destroy();
        dispose();
    }

    /**
     * The interface is gone: the model is destroyed and released.
     */
    public void delete() {
        // Unlike deleteAll, the layers above are left in place.
        destroy();
        dispose();
    }

    /**
     * Interfaces sort by their index; anything else sorts before.
     */
    public int compareTo(Object o) {
        // Example: interface 0x10 against 0x20 gives a negative result, and against anything that
        // is no IInterfaceModel always -1.
        return o instanceof IInterfaceModel ? Integer.compare(getIfIndex(), ((IInterfaceModel) o).getIfIndex()) : -1;
    }

    public void dispose() {
        // Unlike destroy, the model stays registered in InterfaceModels; dispose(int) gets the
        // model type of the current slot.
        stopObserving();
        dispose(getModelType(_getPersistType()));
    }

    public String toString() {
        // Example: index 255 prints as the class name followed by [0xff].
        return getClass().getName() + "[0x" + Integer.toHexString(getIndex()) + "]";
    }
}
