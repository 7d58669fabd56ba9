/*
 * Models one lower-order (VT/VC) TDM path interface on a network element and exposes it through
 * the ITdmLoModel operations. Live performance statistics, PM thresholds and path width go
 * straight to the SONET CORBA reference through small NonCachedValue inner classes that pass
 * positional argument arrays. Persisted attributes such as the SF/SD BER levels and the IPPM flag
 * sit in a TdmLoInterfaceAttrs state object keyed by its cookie. Path-trace and SF/SD child models
 * are built lazily and torn down with this model. getVtNumber turns the starting LO number, the
 * module type and the path width into a shelf-level LO number.
 */
package sellatix.cms.model;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.If.sInterface;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.SonetMedia.General;
import sellatix.cms.idl.SonetMedia.eVtPathWidth;
import sellatix.cms.idl.SonetMedia.sVtAttributes;
import sellatix.cms.idl.SonetMedia.sVtStats;
import sellatix.cms.idl.SonetMedia.sVtStatsHolder;
import sellatix.cms.idl.SonetMedia.sVtThresholds;
import sellatix.cms.idl.SonetMedia.sVtThresholdsHolder;
import sellatix.cms.idl.SonetMedia.tPathTraceArrayHolder;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.util.PathTraceUtil;
import sellatix.util.SDebug;

import java.lang.reflect.Field;

import org.omg.CORBA.UserException;

/**
 * CORBA user exceptions from the value objects are mapped to this package's NoSuchInterface,
 * WrongInterfaceType and InternalCommError, and anything else goes through doUnknown. Many LO
 * path-trace and payload operations always throw FeatureNotSupported.
 */
public class TdmLoModel extends InterfaceModel implements ITdmLoModel {
    /**
     * Reads or clears the VT termination statistics on each call. getValue expects args as
     * {Boolean, eIntervalType, Short}, while setValue (the clear) reads only the first two
     * entries, so a two-element array is enough for it.
     */
    class VtTermStats extends NonCachedValue {
        public VtTermStats(NodeModelDelegate del,String name) {
            super(del,name);
        }
        /**
         * A "set" here clears the statistics for the given recent flag and interval; it stores no
         * value.
         */
        protected void setValue(Object arguments) throws UserException {
            Object args[] = (Object[])arguments;
            getSonetRef().clearVtTermStats(getIndex(),((Boolean)args[0]).booleanValue(),(eIntervalType)args[1]);
        }
        /**
         * The CORBA call fills an out-parameter holder, and the holder's value is returned as the
         * sVtStats result.
         */
        protected Object getValue(Object arguments) throws UserException {
            sVtStatsHolder vtStatsHolder = new sVtStatsHolder();
            Object args[] = (Object[])arguments;
            getSonetRef().getVtTermStats(getIndex(),((Boolean)args[0]).booleanValue(),(eIntervalType)args[1],((Short)args[2]).shortValue(),vtStatsHolder);
            return vtStatsHolder.value;
        }
        /**
         * Hands back the enclosing TdmLoModel instance rather than this value object.
         */
        public Object outer() {
            return TdmLoModel.this;
        }
    }
    /**
     * Reads and writes the VT termination PM thresholds. getValue expects {Boolean,
     * eIntervalType}, and setValue expects a third element of type sVtThresholds; a wrong type or
     * a short array fails with ClassCastException or ArrayIndexOutOfBoundsException.
     */
    class VtTermPmThresholds extends NonCachedValue {
        public VtTermPmThresholds(NodeModelDelegate del,String name) {
            super(del,name);
        }
        protected Object getValue(Object arguments) throws UserException {
            Object args[] = (Object[])arguments;
            sVtThresholdsHolder vtThresholdsHolder = new sVtThresholdsHolder();
            getSonetRef().getVtTermPmThresholds(getIndex(),((Boolean)args[0]).booleanValue(),(eIntervalType)args[1],vtThresholdsHolder);
            return vtThresholdsHolder.value;
        }
        protected void setValue(Object arguments) throws UserException {
            Object args[] = (Object[])arguments;
            getSonetRef().setVtTermPmThresholds(getIndex(),((Boolean)args[0]).booleanValue(),(eIntervalType)args[1],(sVtThresholds)args[2]);
        }
        public Object outer() {
            return TdmLoModel.this;
        }
    }
    /**
     * Uses the no-argument getValue form, querying the payload label for this model's index and
     * boxing the returned byte.
     */
    class VtTermCurrentPayloadLabel extends NonCachedValue {
        public VtTermCurrentPayloadLabel(NodeModelDelegate del,String name) {
            super(del,name);
        }
        protected Object getValue() throws UserException {
            return new Byte(getSonetRef().getVtTermCurrentPayloadLabel(getIndex()));
        }
    }
    class VtTermExpectedPayloadCode extends NonCachedValue {
        public VtTermExpectedPayloadCode(NodeModelDelegate del,String name) {
            super(del,name);
        }
        protected Object getValue() throws UserException {
            return new Byte(getSonetRef().getVtTermExpectedPayloadCode(getIndex()));
        }
    }
    /**
     * Returns the received VT path-trace array taken from the filled holder.
     */
    class VtReceivedPathTrace extends NonCachedValue {
        public VtReceivedPathTrace(NodeModelDelegate del,String name) {
            super(del,name);
        }
        protected Object getValue() throws UserException {
            tPathTraceArrayHolder vtPathTraceArrayHolder = new tPathTraceArrayHolder();
            getSonetRef().getVtReceivedPathTrace(getIndex(),vtPathTraceArrayHolder);
            return vtPathTraceArrayHolder.value;
        }
    }
    /**
     * getValue returns the raw eVtPathWidth object; getVtTermPathWidth turns it into an integer
     * code.
     */
    class VtTermPathWidth extends NonCachedValue {
        public VtTermPathWidth(NodeModelDelegate del,String name) {
            super(del,name);
        }
        protected Object getValue() throws UserException {
            return getSonetRef().getVtTermPathWidth(getIndex());
        }
    }

    /**
     * Reads the IPPM flag from the persisted attributes' cached value and unboxes it. The specific
     * CORBA exceptions are caught before the general UserException so that each maps to its own
     * model exception.
     */
    public boolean getVtIppmEnabled() throws NoSuchInterface, WrongInterfaceType {
        try {
            Boolean result = (Boolean) getIppmEnabledCV().get();
            return result.booleanValue();
        } catch (xNoSuchInterface ex) {
            throw new NoSuchInterface(ex);
        } catch (xWrongInterfaceType ex) {
            throw new WrongInterfaceType(ex);
        } catch (UserException ex) {
            // Any other UserException is handed to doUnknown with an operation name, and the
            // exception it returns is thrown.
            throw doUnknown("getIPPMEnabled",ex);
        } 
    }

    /**
     * Writes the IPPM flag through the cached value, with the same exception mapping as the
     * getter.
     */
    public void setVtIppmEnabled(boolean enabled) throws NoSuchInterface,WrongInterfaceType {
        try {
            getIppmEnabledCV().set(new Boolean(enabled));
        } catch (xNoSuchInterface ex) {
            throw new NoSuchInterface(ex);
        } catch (xWrongInterfaceType ex) {
            throw new WrongInterfaceType(ex);
        } catch (UserException ex) {
            throw doUnknown("setIPPMEnabled",ex);
        } 
    }
    /**
     * Both child models stay null until their getters first build them; dispose and destroy skip
     * them while they are null.
     */
    private LoPathTraceModel loPathTraceModel;
    private LoSfSdModel loSfSdModel;
    private VtTermStats vtTermStats;
    private VtTermPmThresholds vtTermPmThresholds;
    private VtTermCurrentPayloadLabel vtTermCurrentPayloadLabel;
    private VtTermExpectedPayloadCode vtTermExpectedPayloadCode;
    private VtReceivedPathTrace vtReceivedPathTrace;
    /**
     * Persisted TdmLoInterfaceAttrs state for this model, managed through the get/set attrs-field
     * hooks further down; null while the state is not loaded.
     */
    private AbstractPersistableModelState attrs;
    private VtTermPathWidth vtTermPathWidth;

    /**
     * Passes a null sInterface, which then reaches the four-argument constructor with slot -1.
     */
    public TdmLoModel(NodeModelDelegate del,int addr) {
        this(del,addr,null);
    }
    
    /**
     * The addr argument serves both as the base-class address and as the index used for every
     * CORBA call made by the inner value classes.
     */
    public TdmLoModel(NodeModelDelegate del,int addr,sInterface iface,short lo) {
        super(del,addr,iface,del.getChildDebug(TdmLoModel.class));
        
        index = addr;
        setSlotNum(lo);

        // Each value object is built once here and reused; they cache nothing, so every get or set
        // makes a fresh call on the SONET reference.
        vtTermStats = new VtTermStats(del,"TdmLoModel::vtTermStats");
        vtTermPmThresholds = new VtTermPmThresholds(del,"TdmLoModel::vtTermPmThresholds");
        vtTermCurrentPayloadLabel = new VtTermCurrentPayloadLabel(del,"TdmLoModel::vtTermCurrentPayloadLabel");
        vtTermExpectedPayloadCode = new VtTermExpectedPayloadCode(del,"TdmLoModel::vtTermExpectedPayloadCode");
        vtReceivedPathTrace = new VtReceivedPathTrace(del,"TdmLoModel::vtReceivedPathTrace");
        vtTermPathWidth = new VtTermPathWidth(del,"TdmLoModel::vtTermPathWidth");
    }

    /**
     * Slot number -1 is passed when the caller has no LO slot to give.
     */
    public TdmLoModel(NodeModelDelegate del,int addr,sInterface iface) {
        this(del,addr,iface,(short)-1);
    }

    /**
     * Applies the base attributes through the superclass first, then pushes the SF and SD BER
     * levels into the cached values as externally set, passing the same cal value on.
     */
    public void setAttributes(sVtAttributes attrs,long cal) {
        super.setAttributes(attrs.base,cal);
        getSfBerLevelCV().setValueExternally(new Short(attrs.sfBerLevel),cal);
        getSdBerLevelCV().setValueExternally(new Short(attrs.sdBerLevel),cal);
    }

    /**
     * Uses -1 as the cal value.
     */
    public void setAttributes(sVtAttributes attrs) {
        setAttributes(attrs,-1);
    }

    /**
     * Child models are disposed before this model's own attribute state and before the superclass,
     * so children never outlive their parent.
     */
    public void dispose() {
        if (loPathTraceModel != null) {
            loPathTraceModel.dispose();
        }
        if (loSfSdModel != null) {
            loSfSdModel.dispose();
        }
        // Releases the persisted state for this model's type code, computed from the
        // TdmLoInterfaceAttrs cookie.
        dispose(getModelType(_getPersistType()));
        super.dispose();
    }

    public void destroy() {
        // The model type code is captured before super.destroy() runs, and the final
        // destroy(modelCd) after the base teardown uses that captured code.
        int modelCd = getModelType(_getPersistType());
        if (loPathTraceModel != null) {
            loPathTraceModel.destroy();
        }
        if (loSfSdModel != null) {
            loSfSdModel.destroy();
        }
        super.destroy();
        destroy(modelCd);
    }

    /**
     * Packs {recent, interval} and issues a "set" on the statistics value, which clears the
     * counters on the element.
     */
    public void clearStats(boolean recent,eIntervalType interval) throws NoSuchInterface, WrongInterfaceType, InternalCommError {
        try {
            Object[] args = new Object[2];
            args[0] = new Boolean(recent);
            args[1] = interval;
            vtTermStats.set(args);
        } catch (xNoSuchInterface ex) {
            throw new NoSuchInterface(ex);
        } catch (xWrongInterfaceType ex) {
            throw new WrongInterfaceType(ex);
        } catch (xInternalCommError ex) {
            throw new InternalCommError(ex);
        } catch (UserException ex) {
            throw doUnknown("clearStats",ex);
        } 
    }

    /**
     * Packs {recent, interval} into the argument array that VtTermPmThresholds.getValue expects
     * and casts the returned object back to sVtThresholds.
     */
    public sVtThresholds getPmThresholds(boolean recent,eIntervalType interval) throws NoSuchInterface, WrongInterfaceType {
        try {
            Object[] args = new Object[2];
            args[0] = new Boolean(recent);
            args[1] = interval;
            return (sVtThresholds)vtTermPmThresholds.get(args);
        } catch (xNoSuchInterface ex) {
            throw new NoSuchInterface(ex);
        } catch (xWrongInterfaceType ex) {
            throw new WrongInterfaceType(ex);
        } catch (UserException ex) {
            throw doUnknown("getPmThresholds",ex);
        } 
    }

    /**
     * The threshold structure goes in as the third array element, which is where setValue reads
     * it.
     */
    public void setPmThresholds(boolean recent,eIntervalType interval,sVtThresholds thresholds) throws NoSuchInterface, WrongInterfaceType {
        try {
            Object[] args = new Object[3];
            args[0] = new Boolean(recent);
            args[1] = interval;
            args[2] = thresholds;
            vtTermPmThresholds.set(args);
        } catch (xNoSuchInterface ex) {
            throw new NoSuchInterface(ex);
        } catch (xWrongInterfaceType ex) {
            throw new WrongInterfaceType(ex);
        } catch (UserException ex) {
            throw doUnknown("setPmThresholds",ex);
        } 
    }

    /**
     * The prev short selects an earlier interval and becomes the third array element, unboxed with
     * shortValue() in getValue. InternalCommError is mapped here as well as in clearStats.
     */
    public sVtStats getStats(boolean current,eIntervalType interval,short prev) throws NoSuchInterface, WrongInterfaceType, InternalCommError {
        try {
            Object[] args = new Object[3];
            args[0] = new Boolean(current);
            args[1] = interval;
            args[2] = new Short(prev);
            return (sVtStats)vtTermStats.get(args);
        } catch (xNoSuchInterface ex) {
            throw new NoSuchInterface(ex);
        } catch (xWrongInterfaceType ex) {
            throw new WrongInterfaceType(ex);
        } catch (xInternalCommError ex) {
            throw new InternalCommError(ex);
        } catch (UserException ex) {
            throw doUnknown("getStats",ex);
        } 
    }

    /**
     * The four SF/SD BER accessors always throw FeatureNotSupported; setAttributes still stores
     * these levels in the cached attributes.
     */
    public short getSfBerLevel() throws NoSuchInterface, WrongInterfaceType {
        throw new FeatureNotSupported("getSfBerLevel() not supported");
    }

    public void setSfBerLevel(short sfberlevel) throws NoSuchInterface, WrongInterfaceType {
        throw new FeatureNotSupported("setSfBerLevel() not supported");
    }

    public short getSdBerLevel() throws NoSuchInterface, WrongInterfaceType {
        throw new FeatureNotSupported("getSdBerLevel() not supported");
    }

    public void setSdBerLevel(short sdberlevel) throws NoSuchInterface, WrongInterfaceType {
        throw new FeatureNotSupported("setSdBerLevel() not supported");
    }

    /**
     * Synchronized lazy creation, so concurrent callers cannot build two path-trace models.
     */
    public synchronized IPathTraceModel getLoPathTraceModel() {
        if (loPathTraceModel==null) {
            try {
                InterfaceModel travelNode;
                travelNode = getHighestParent();

                if (db.on()) {
                    db.println("Highest Parent is: " + travelNode);
                }

                boolean createPathTraceModel = false;
                // A null highest parent, or one that is not an ITdmLineModel, skips the port check
                // and reaches the unconditional creation in the else branch.
                if (travelNode!=null && travelNode instanceof ITdmLineModel) {
                    ITdmLineModel tdmLineModel = (ITdmLineModel) travelNode;
                    IPortModel portModel = tdmLineModel.getPortModel();

                    if (db.on()) {
                        db.println("Check LoPathTraceModel re port: " + portModel);
                    }

                    // The child model is created only when the line's port supports J1 or J2 path
                    // trace. Otherwise the field stays null, null is returned, and the check runs
                    // again on the next call.
                    if (PathTraceUtil.supportsJ1PathTrace(portModel) || PathTraceUtil.supportsJ2PathTrace(portModel)) {
                        createPathTraceModel = true;
                    }

                    if (createPathTraceModel) {
                        loPathTraceModel = new LoPathTraceModel(this);
                    } else {
                        if (db.on()) {
                            db.println("Not creating LoPathTraceModel for " + this + "because J1/J2 is not supported.");
                        }
                    }
                } else {
                    // No line model exists to check port support against, so the model is always
                    // created.
                    loPathTraceModel = new LoPathTraceModel(this);
                }
            } catch (AbstractCmsNoSuchEntityException ex) {
                // A lookup failure is only printed; the field keeps its previous value, so the
                // method may return null.
                SDebug.printStackTrace(ex);
            }
        }
        return loPathTraceModel;
    }

    /**
     * Lazily created under the same monitor as the path-trace model, with no preconditions.
     */
    public synchronized ISfSdModel getLoSfSdModel() {
        if (loSfSdModel==null)
            loSfSdModel = new LoSfSdModel(this);
        return loSfSdModel;
    }

    /**
     * Refreshes the persisted attributes for the given cal value and marks this observable as
     * changed before the superclass performs its own local update.
     */
    protected void updateLocal(long cal) {
        getTdmLoInterfaceAttrs().update(cal);
        setChanged();
        super.updateLocal(cal);
    }

    /**
     * Resolves the SONET reference from the delegate's IOR repository on every call rather than
     * holding it.
     */
    General getSonetRef() {
        return getNodeModelDelegate().getIorRepository().getSonetRef();
    }

    /**
     * Returns the external mux index computed by SimpleMuxIndex for this model. If getInfo() or
     * the index lookup throws NoSuchInterface, the trace is printed and 0 is returned.
     */
    public int getStartingLoNumber() {
        int vtGlobalNumber = 0;
        try {
            int tmp = getInfo().muxIndex;
            SimpleMuxIndex simpleMuxIndex = new SimpleMuxIndex(this);
            vtGlobalNumber = simpleMuxIndex.getExternalMuxIndex();
        } catch(NoSuchInterface ex) {
            SDebug.printStackTrace(ex);
        }
        return vtGlobalNumber;
    }

    /**
     * The LO payload, path-trace mode and format operations from here down all throw
     * FeatureNotSupported unconditionally; none of them touches the element or the cached values.
     */
    public byte getLoTermCurrentPayloadLabel() throws NoSuchInterface, WrongInterfaceType, InternalCommError {
        throw new FeatureNotSupported("getLoTermCurrentPayloadLabel() not supported");
    }

    public byte getLoTermExpectedPayloadCode() throws NoSuchInterface, WrongInterfaceType {
        throw new FeatureNotSupported("getLoTermExpectPayloadLabel() not supported");
    }

    public String getLoSendPathTrace() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
        throw new FeatureNotSupported("getLoSendPathTrace() not supported");
    }

    public void setLoSendPathTrace(String loSendPathTrace) throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
        throw new FeatureNotSupported("setLoSendPathTrace() not supported");
    }

    public char[] getLoExpectedPathTrace() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
        throw new FeatureNotSupported("getLoExpectedPathTrace() not supported");
    }

    public void setLoExpectedPathTrace(String loExpectedPathTrace) throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
        throw new FeatureNotSupported("setLoExpectedPathTrace() not supported");
    }

    public char[] getLoReceivedPathTrace() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
        throw new FeatureNotSupported("getLoReceivedPathTrace() not supported");
    }

    public int getLoPathTraceMode() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
        throw new FeatureNotSupported("getLoPathTraceMode() not supported");
    }

    public int getLoPayloadMode() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
        throw new FeatureNotSupported("getLoPayloadMode() not supported");
    }

    public void setLoPathTraceMode(int mode) throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
        throw new FeatureNotSupported("setLoPathTraceMode() not supported");
    }

    public void setLoPayloadMode(int mode) throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
        throw new FeatureNotSupported("setLoPayloadMode() not supported");
    }

    public int getLoPathTraceFormat() {
        throw new FeatureNotSupported("getLoPathTraceFormat() not supported");
    }

    public void setLoPathTraceFormat(int loPathTraceFormat) {
        throw new FeatureNotSupported("setLoPathTraceFormat() not supported");
    }

    // database access methods
    private TdmLoInterfaceAttrs getTdmLoInterfaceAttrs() {
        // Each call fetches the state object through retrieveAttrs using the model type derived
        // from the cookie, so the CachedValue accessors below always go through the current state
        // object.
        int persistType = _getPersistType();
        return (TdmLoInterfaceAttrs)retrieveAttrs(getModelType(persistType),persistType);
    }

    /**
     * Package-visible accessors for the individual cached attributes; each one re-fetches the
     * attribute state first.
     */
    CachedValue getSfBerLevelCV() { return getTdmLoInterfaceAttrs().getSfBerLevel(); }
    CachedValue getSdBerLevelCV() { return getTdmLoInterfaceAttrs().getSdBerLevel(); }
    CachedValue getVtTermSendPathTraceCV() { return getTdmLoInterfaceAttrs().getVtTermSendPathTrace(); }
    CachedValue getVtExpectedPathTraceCV() { return getTdmLoInterfaceAttrs().getVtExpectedPathTrace(); }
    CachedValue getVtPathTraceModeCV() { return getTdmLoInterfaceAttrs().getVtPathTraceMode(); }
    CachedValue getVtPayloadModeCV() { return getTdmLoInterfaceAttrs().getVtPayloadMode(); }
    CachedValue getVtPathTraceFormatCV() { return getTdmLoInterfaceAttrs().getVtPathTraceFormat(); }
    /**
     * Private, because IPPM is read and written only through getVtIppmEnabled and
     * setVtIppmEnabled.
     */
    private CachedValue getIppmEnabledCV() { return getTdmLoInterfaceAttrs().getIppmEnabled(); }

    /**
     * Maps this model's cookie to the TdmLoInterfaceAttrs class and defers every other type code
     * to the superclass.
     */
    protected Class state(int type_cd) {
        return type_cd == _getPersistType() ? _state() : super.state(type_cd);
    }

    private static Class _state() {
        return TdmLoInterfaceAttrs.class;
    }

    private static Class _me() {
        return TdmLoModel.class;
    }

    /**
     * Static, so the reflective attribute fields can be listed for a model class without an
     * instance, combining this class with its state class.
     */
    public static Field[] getAttrFields(Class modelClass) {
        return getAttrsFields(modelClass,_me(),_state());
    }

    /**
     * The cookie of TdmLoInterfaceAttrs identifies this model's persisted type in every type-code
     * comparison and in the bit mask.
     */
    private int _getPersistType() {
        return TdmLoInterfaceAttrs.getCookie();
    }

    /**
     * A type code of -1 also yields TdmLoInterfaceAttrs, so this class's state is the one created
     * when no specific type is asked for.
     */
    protected AbstractPersistableModelState createInitialStateValue(int type_cd) {
        if (type_cd == -1 || type_cd == _getPersistType())
            return createInitialStateValue(_state());
        else
            return super.createInitialStateValue(type_cd);
    }

    /**
     * Returns the attrs field only for this model's cookie; the superclass answers for its own
     * types.
     */
    protected AbstractPersistableModelState getAttrsField(int type_cd) {
        if (type_cd == _getPersistType())
            return attrs;
        else
            return super.getAttrsField(type_cd);
    }

    /**
     * Builds a bit mask of the state types currently loaded in memory, with one bit per type code.
     */
    public int getAttrFieldsInMemory(int mask) {
        // Sets the bit at the cookie's position when attrs is loaded; for example, a cookie of 3
        // with attrs present ORs in 1 << 3 = 8. The updated mask is then passed to the superclass
        // and OR-ed with its result.
        mask |= ((attrs != null ? 1 : 0) << _getPersistType());
        return mask | super.getAttrFieldsInMemory(mask);
    }

    /**
     * Branches are checked in order: a matching cookie or a TdmLoInterfaceAttrs instance is stored
     * here without reaching the superclass.
     */
    protected void setAttrsField(AbstractPersistableModelState state_value,int type_cd) {
        if (type_cd == _getPersistType() || state_value instanceof TdmLoInterfaceAttrs)
            attrs = state_value;
        else if (type_cd == -1 && state_value == null) { // modelState is a composite of types
            // Before a composite reset (type -1 with null) clears the field, the old state object
            // is unlinked from this model, and then the superclass clears its own state too.
            if (attrs != null)
                attrs.linkModel(null); // unlink the previous state value obj
            attrs = state_value;
            super.setAttrsField(state_value,type_cd);
        } else
            super.setAttrsField(state_value,type_cd);
    }

    /**
     * Marks write access on this model's attributes first and then on those held by the
     * superclass.
     */
    void allAttributesIndicateWriteAccess(long cal) {
        getTdmLoInterfaceAttrs().indicateWriteAccess(cal);
        super.allAttributesIndicateWriteAccess(cal);
    }

    /**
     * Finds the line-level interface for this LO path. For any port equipment type other than 33,
     * the port's own interface model is used; for type 33, the first lower-layer model is used.
     */
    public IInterfaceModel getLineInterfaceModel() throws NoSuchInterface {
        try {
            IPortModel portModel = getPortModel();
            if (portModel != null) {
                if (portModel.getEqType() != 33) {
                    return portModel.getInterfaceModel();
                } else {
                    InterfaceModel ifmod = getFirstLowerLayerModels();
                    if (ifmod != null) {
                        return ifmod;
                    }
                }
            }
        } catch (Exception e) {
            if (db.on()) {
                SDebug.printStackTrace(e);
            }
        }
        // Also reached when the port model is null, or when type 33 has no lower-layer model.
        throw new NoSuchInterface("No line interface model could be found.");
    }

    /**
     * Looks up the default thresholds by the module's and the port's equipment type enums. The
     * port model must be an EntityModel, or the cast throws ClassCastException.
     */
    public sVtThresholds getDefaultPmThresholds(boolean current, eIntervalType eInt,
        NeDefaultsModel defaultsModel) throws Exception {

        sVtThresholds retVal = null;
        retVal = defaultsModel.getDefVtThr(getModuleModel().getEqTypeEnum(),
                        ((EntityModel)getPortModel()).getEqTypeEnum(),current,eInt);
        return retVal;
    }    


    /**
     * Turns the path width into an integer code: VC12 gives 10, VC3 gives 11, VT1_5 gives 0, and
     * any other value gives 29.
     */
    public int getVtTermPathWidth() {
        try {
            // Calls getValue() directly, so a fresh CORBA query is made each time this method is
            // called.
            Object thePathWidth = vtTermPathWidth.getValue();
            if (thePathWidth == eVtPathWidth.VC12) {
                return 10;
            } else if (thePathWidth == eVtPathWidth.VC3) {
                return 11;
            } else if (thePathWidth == eVtPathWidth.VT1_5) {
                return 0;
            }
            return 29;
        } catch (UserException ex) {
            if (db.on()) {
                SDebug.printStackTrace(ex);
            }
            // A failed query is reported as -1, which matches none of the codes that getVtNumber
            // checks for.
            return -1;
        }
    }

    /**
     * Maps this LO to a shelf-level LO number. SONET nodes return the starting LO number
     * unchanged. SDH nodes first pick a super group from 0 to 2, then spread the LO across groups
     * of seven.
     */
    public int getVtNumber() {
        int shelfLoType;
        int superGroupNum = 0;

        if (!node.isSdh()) {
            return getStartingLoNumber();
        }

        // Work out the super group (0..2) of this LO from the module type and path width
        int startingLoNumber = getStartingLoNumber();
        try {
            // For equipment type 232 with width code 10 or 11, the super group comes from where
            // this model's index falls within the HO module's STS range. Because of that, the
            // later width-11 branch only sees other module types.
            if ((getVtTermPathWidth() == 10 || getVtTermPathWidth() == 11) &&
                getModuleModel().getEqType() == 232) {
                try {
                    // To Get the second level groom start index we need to use the STS-1 index 
                    // of the starting number , not the mux index.
                    InterfaceModel lowerTs= getFirstLowerLayerModels();
                    // For example, with lower index 100 and mux index 4: stsOffset = 97, baseTs =
                    // ((4-1)/3)*84 = 84, and stsBase = 97+48+84 = 229. An index from 229 to 256
                    // gives group 0, from 257 to 284 gives group 1, and from 285 to 312 gives
                    // group 2. Any other index leaves the group at 0.
                    int hoTs= getIndex();
                    int firstTs= lowerTs.getIndex();
                    int baseAddr= lowerTs.getInfo().muxIndex;
                    int stsOffset= firstTs-baseAddr+1; // get the sts offset ( from 1 to bandwidth size )
                    // Integer division groups mux indexes in threes, so mux indexes 1 to 3 give a
                    // baseTs of 0 and 4 to 6 give 84.
                    int baseTs= ((baseAddr-1)/3)*84;  // get the base TS of the HO module
                    int baseVcg= 48;  // vcg start index ( 32+16 )
                    
                    // set the current STS start number
                    int stsBase= stsOffset+baseVcg+baseTs;  // get the STS base 
                    
                    // run thru all the STSs in the HO module to see where we are at
                    if( hoTs >= stsBase && hoTs < stsBase+28 ) {
                        // The three ranges are each 28 wide and together cover 84 entries from
                        // stsBase.
                        superGroupNum= 0;
                    } else if( hoTs >= stsBase+28 && hoTs < stsBase+56 ) {
                        superGroupNum= 1;
                    } else if( hoTs >= stsBase+56 && hoTs < stsBase+84 ) {
                        superGroupNum= 2;
                    } 
                } catch(NoSuchInterface ex) {
                    if (db.on()) {
                        db.println("NoSuchInterface Exception in TdmLoModel");
                    }
                    return -1;
                }
            } else if (getModuleModel().getEqType() == 108 && getVtTermPathWidth() == 10) {
                if(startingLoNumber > 21)
                    superGroupNum = 1;
                else
                    superGroupNum = 0;                      
            } else if (getVtTermPathWidth() == 10 &&
                       (getModuleModel().getEqType() == 233 || getModuleModel().getEqType() == 234)) {
                // For types 233 and 234 with width code 10, the first port number decides the
                // group: below 22 gives 0, 22 to 42 gives 1, and 43 or above gives 2.
                int[] portNum = getPort().getPortNum();
                if(portNum[0] < 22)
                    superGroupNum = 0;
                else if (portNum[0] < 43)
                    superGroupNum = 1;
                else 
                    superGroupNum = 2;
            } else if (getVtTermPathWidth() == 11) {
                
                // For width code 11 on other module types, the group is taken from the first port
                // number. Module types not listed keep group 0.
                int[] portNum = getPort().getPortNum();
                if(getModuleModel().getEqType() == 233 ||
                    getModuleModel().getEqType() == 234) {
                    // On types 233 and 234, ports 1, 2 and 3 map to groups 0, 1 and 2; any other
                    // port number keeps group 0.
                    if(portNum[0] == 1)
                        superGroupNum = 0;
                    else if(portNum[0] == 2)
                        superGroupNum = 1;
                    else if (portNum[0] == 3)
                        superGroupNum = 2;
                } else if ((getModuleModel().getEqType() == 65) ||
                    (getModuleModel().getEqType() == 66) ||
                    (getModuleModel().getEqType() == 67)) {
                    // On types 65, 66 and 67, ports cycle through the groups in threes; for
                    // example, port 5 gives 5 % 3 = 2, which is group 1, and port 6 gives 0, which
                    // is group 2.
                    if(portNum[0] % 3 == 1)
                        superGroupNum = 0;
                    else if(portNum[0] % 3 == 2)
                        superGroupNum = 1;
                    else if (portNum[0] % 3 == 0)
                        superGroupNum = 2;                    
                }
            }
        } catch (AbstractCmsNoSuchEntityException ex) {
            // A missing module or port aborts the whole calculation with -1.
            if (db.on()) {
                db.println("AbstractCmsNoSuchEntityException in TdmLoModel");
            }
            return -1;
        }
        
// ************** Default Shelf LO based on position in SuperGroup **************
        int loPosition=0;
        // The LO number is first shifted by 21 per super group, then split into a position from 0
        // to 6 within a group of seven and a group count.
        int vtGrpNum=0;
        loPosition = ((startingLoNumber+superGroupNum*21)-1) % 7;
        vtGrpNum= ((startingLoNumber+superGroupNum*21)-1)/7;
        // For example, a starting number of 9 in super group 1 gives (9+21-1) = 29, so the
        // position is 29 % 7 = 1 and the group is 29 / 7 = 4. The result is 1 + 7 + 21*(4 % 3) + 1
        // = 30. A starting number of 1 in group 0 gives 1.
        shelfLoType = loPosition + (7 * superGroupNum) + (21 * (vtGrpNum%3)) + 1;
        
        return shelfLoType;
    }
}
