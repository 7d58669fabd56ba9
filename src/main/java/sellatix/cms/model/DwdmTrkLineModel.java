/*
 * Models one trunk line of a DWDM card on top of the remote Trunk reference. Most attributes sit
 * in small inner holders whose getValue and setValue call that reference with this line's index.
 * The public methods build the argument each holder expects and turn the remote x-exceptions into
 * the model's own exception types. CachedValue holders take no read argument; updateLocal calls
 * update() on all of them and dispose releases them. NonCachedValue holders take a key, such as an
 * interval or a monitoring level, on every read. OTN enable, FEC mode and mapping type are always
 * written together as one triple, and wavelength and RMON work goes to the OpticsProvExtModel and
 * RmonModel built in the constructor.
 */
package sellatix.cms.model;

import sellatix.cms.fv.IFvDwdmTrkLineModel;
import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Dwdm.General;
import sellatix.cms.idl.Dwdm.Trunk;
import sellatix.cms.idl.Dwdm.eDataRate;
import sellatix.cms.idl.Dwdm.eDwdmFecMode;
import sellatix.cms.idl.Dwdm.eMappingType;
import sellatix.cms.idl.Dwdm.eMonitorType;
import sellatix.cms.idl.Dwdm.eTraceFormat;
import sellatix.cms.idl.Dwdm.eTraceMode;
import sellatix.cms.idl.Dwdm.eTrunkOpticsVariant;
import sellatix.cms.idl.Dwdm.sDwdmFECPmStats;
import sellatix.cms.idl.Dwdm.sFECPmThresholds;
import sellatix.cms.idl.Dwdm.sLaserThresholds;
import sellatix.cms.idl.Dwdm.sOTNLinePmStats;
import sellatix.cms.idl.Dwdm.sOTNThresholds;
import sellatix.cms.idl.Dwdm.sOpticsCurrentValues;
import sellatix.cms.idl.Dwdm.sTrunkLineAttributes;
import sellatix.cms.idl.Dwdm.tTraceArrayHolder;
import sellatix.cms.idl.Dwdm.xDetailedConfigError;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.If.sInterface;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.model.nedefaults.NeDefaultsModel;
import sellatix.util.EMC;
import sellatix.util.SDebug;

import java.util.LinkedList;
import java.util.List;

import org.omg.CORBA.StringHolder;
import org.omg.CORBA.UserException;

/**
 * The models for the first level interface to the Trunk Line interface
 * class of the Dwdm interface.
 */
public class DwdmTrkLineModel extends AbstractDwdmLineModel implements IDwdmTrkLineModel, IGenericTraceLine,
        ISupportsRMON, ISupportsOpticsProvExtModel, IFvDwdmTrkLineModel {

    /**
     * Wavelength reads and writes, and the line reach used for default optics thresholds, all go
     * through this object. It is built with this line as its owner, and dispose and destroy
     * release it along with the line.
     */
    private OpticsProvExtModel opticsProvExtModel;
    /**
     * Holds the tunable wavelength list as an eWavelength array. getTunableWls and
     * getTunableWavelengthList both read through this one holder's get().
     */
    private TunableWlList tunableWlList;
    private RegenPeer regenPeer;
    private RegenPeerLine regenPeerLine;
    /**
     * otnStatus, fecMode, mappingType and otnData all write through Trunk.enableOTN with the same
     * {Boolean, eDwdmFecMode, eMappingType} array. A write through any one of them therefore sets
     * all three values on the device.
     */
    private OTNStatus otnStatus;
    private FTFLStatus ftflStatus;
    /**
     * The holders from here down to ttiFormat extend NonCachedValue. Each read takes its key, such
     * as interval, monitoring level or bucket number, as the argument to get.
     */
    private OTNStats otnStats;
    private FECStats fecStats;
    private OTNThresholds otnThresholds;
    private FECThresholds fecThresholds;
    private CurrentPayloadLabel currentPayloadLabel;
    private SendTTI sendTTI;
    private ExpectedTTI expectedTTI;
    private ReceivedTTI receivedTTI;
    private TTIMode ttiMode;
    private TTIFormat ttiFormat;
    private SdBerLevel sdBerLevel;
    private SfBerLevel sfBerLevel;
    private FECMode fecMode;
    private MappingType mappingType;
    private OTNData otnData;
    private RmonModel rmonModel;
    private MlseModule mlseModule;
    /**
     * Key for every trace mode, trace format, payload label and TTI read or write, except
     * getTTIMode(eMonitorType), which takes the level from its caller. It starts at MON_SECTION
     * and changes only through setMonitoringLevel.
     */
    private eMonitorType monitoringLevel = eMonitorType.MON_SECTION;

    /**
     * Cached holder for the list of wavelengths this line can be tuned to.
     */
    private class TunableWlList extends CachedValue {
        public TunableWlList(String name, NodeModelDelegate delegate) {
            super(delegate, name);
        }

        protected Object getValue() throws xWrongInterfaceType, xNoSuchInterface, xUnsupportedOperation {
            int objIdx = getIndex();

            if (db.on()) {
                db.println("TunableWlList.getValue() - before request for ObjIdx: 0x"
                           + Integer.toHexString(objIdx));
            }
            // Unlike the other holders, this one calls getIfRef() rather than the trunk reference,
            // passing the same object index.
            eWavelength[] wlList = getIfRef().getWavelengthList(objIdx);

            if (db.on()) {
                db.println("TunableWlList.getValue() - got Wl list");
            }
            return wlList;
        }

        public Object outer() {
            return DwdmTrkLineModel.this;
        }
    }

    /**
     * Cached holder for the regen peer card's entity index, boxed as an Integer. setRegenPeer
     * turns a shelf and slot into that index before writing it.
     */
    private class RegenPeer extends CachedValue {
        public RegenPeer(String name, NodeModelDelegate delegate) {
            super(delegate, name);
        }

        protected Object getValue() throws xWrongInterfaceType, xNoSuchInterface {

            return new Integer(getDwdmTrkRef().getRegenPeerCard(getIndex()));
        }

        protected void setValue(Object v) throws xConfigError, xWrongInterfaceType, xNoSuchInterface {
            getDwdmTrkRef().setRegenPeerCard(getIndex(), ((Integer) v).intValue());
        }

        public Object outer() {
            return DwdmTrkLineModel.this;
        }
    }

    /**
     * Read-only cached holder for the entity index of the regen peer line. getRegenPeerLine
     * resolves that index to an entity model.
     */
    private class RegenPeerLine extends CachedValue {
        public RegenPeerLine(String name, NodeModelDelegate delegate) {
            super(delegate, name);
        }

        protected Object getValue() throws xWrongInterfaceType, xNoSuchInterface {
            return new Integer(getDwdmTrkRef().getRegenPeerLine(getIndex()));
        }

        public Object outer() {
            return DwdmTrkLineModel.this;
        }
    }

    /**
     * Reads only the OTN enable flag but writes the full triple. objs[0] must be a Boolean,
     * objs[1] an eDwdmFecMode and objs[2] an eMappingType, otherwise the casts throw
     * ClassCastException.
     */
    private class OTNStatus extends CachedValue {
        public OTNStatus(String name, NodeModelDelegate delegate) {
            super(delegate, name);
        }

        protected Object getValue() throws xWrongInterfaceType, xNoSuchInterface {
            return new Boolean(getDwdmTrkRef().getOTNStatus(getIndex()));
        }

        protected void setValue(Object v) throws xWrongInterfaceType, xDetailedConfigError, xNoSuchInterface,
                xProvisionError {
            Object[] objs = (Object[]) v;
            // The boolean is unboxed here, so a null first element throws NullPointerException
            // before the device is called.
            getDwdmTrkRef().enableOTN(getIndex(), ((Boolean) objs[0]).booleanValue(),
                                      (eDwdmFecMode) objs[1], (eMappingType) objs[2]);
        }

        public Object outer() {
            return DwdmTrkLineModel.this;
        }
    }

    /**
     * Cached holder for the MLSE enable flag. Its read can also raise xProvisionError, which
     * isMlseEnabled maps on its own.
     */
    private class MlseModule extends CachedValue {
        public MlseModule(String name, NodeModelDelegate delegate) {
            super(delegate, name);
        }

        protected Object getValue() throws xWrongInterfaceType, xNoSuchInterface, xProvisionError {
            return new Boolean(getDwdmTrkRef().isMlseEnabled(getIndex()));
        }

        protected void setValue(Object v) throws xWrongInterfaceType, xDetailedConfigError, xNoSuchInterface,
                xProvisionError {
            Boolean status = (Boolean) v;
            getDwdmTrkRef().enableMlse(getIndex(), status.booleanValue());
        }

        public Object outer() {
            return DwdmTrkLineModel.this;
        }
    }

    /**
     * Cached boolean holder whose write takes a bare Boolean, not an array, and goes through
     * enableFTFL rather than enableOTN, so the OTN settings are left alone.
     */
    private class FTFLStatus extends CachedValue {
        public FTFLStatus(String name, NodeModelDelegate delegate) {
            super(delegate, name);
        }

        protected Object getValue() throws xWrongInterfaceType, xNoSuchInterface {
            return new Boolean(getDwdmTrkRef().getFTFLStatus(getIndex()));
        }

        protected void setValue(Object v) throws xWrongInterfaceType, xNoSuchInterface {
            getDwdmTrkRef().enableFTFL(getIndex(), ((Boolean) v).booleanValue());
        }

        public Object outer() {
            return DwdmTrkLineModel.this;
        }
    }

    /**
     * Reads the current eDwdmFecMode but writes through enableOTN. setFECMode must therefore send
     * the current OTN flag and mapping type along with the new mode.
     */
    private class FECMode extends CachedValue {
        public FECMode(String name, NodeModelDelegate delegate) {
            super(delegate, name);
        }

        protected Object getValue() throws xWrongInterfaceType, xNoSuchInterface {
            return getDwdmTrkRef().getFECMode(getIndex());
        }

        protected void setValue(Object v) throws xWrongInterfaceType, xDetailedConfigError, xNoSuchInterface,
                xProvisionError {
            Object[] objs = (Object[]) v;
            getDwdmTrkRef().enableOTN(getIndex(), ((Boolean) objs[0]).booleanValue(),
                                      (eDwdmFecMode) objs[1], (eMappingType) objs[2]);
        }

        public Object outer() {
            return DwdmTrkLineModel.this;
        }
    }

    /**
     * Write path for setOTNData, which supplies all three OTN values at once instead of reading
     * two of them back first.
     */
    private class OTNData extends CachedValue {
        public OTNData(String name, NodeModelDelegate delegate) {
            super(delegate, name);
        }

        protected void setValue(Object v) throws xWrongInterfaceType, xDetailedConfigError, xNoSuchInterface,
                xProvisionError {
            Object[] objs = (Object[]) v;
            getDwdmTrkRef().enableOTN(getIndex(), ((Boolean) objs[0]).booleanValue(),
                                      (eDwdmFecMode) objs[1], (eMappingType) objs[2]);
        }

        public Object outer() {
            return DwdmTrkLineModel.this;
        }
    }

    /**
     * Reads the eMappingType on its own but writes the full triple, in the same way as OTNStatus
     * and FECMode.
     */
    private class MappingType extends CachedValue {
        public MappingType(String name, NodeModelDelegate delegate) {
            super(delegate, name);
        }

        protected Object getValue() throws xWrongInterfaceType, xNoSuchInterface {
            return getDwdmTrkRef().getMappingType(getIndex());
        }

        protected void setValue(Object v) throws xWrongInterfaceType, xDetailedConfigError, xNoSuchInterface,
                xProvisionError {
            Object[] objs = (Object[]) v;
            getDwdmTrkRef().enableOTN(getIndex(), ((Boolean) objs[0]).booleanValue(),
                                      (eDwdmFecMode) objs[1], (eMappingType) objs[2]);
        }

        public Object outer() {
            return DwdmTrkLineModel.this;
        }
    }

    /**
     * Uncached OTN performance statistics holder: set clears the counters and get reads them. Each
     * takes an Object array, built in clearOTNStats and getOTNStats.
     */
    private class OTNStats extends NonCachedValue {
        public OTNStats(String name, NodeModelDelegate delegate) {
            super(delegate, name);
        }

        protected void setValue(Object v) throws xInternalCommError, xWrongInterfaceType, xNoSuchInterface,
                xUnsupportedOperation {
            Object[] objs = (Object[]) v;
            boolean clear = ((Boolean) objs[0]).booleanValue();

            getDwdmTrkRef().clearOTNStats(getIndex(), clear, (eIntervalType) objs[1]);
        }

        protected Object getValue(Object v) throws xInternalCommError, xWrongInterfaceType, xNoSuchInterface {
            Object[] objs = (Object[]) v;
            boolean clear = ((Boolean) objs[0]).booleanValue();
            // The bucket number is the third element. clearOTNStats sends only two elements,
            // because setValue reads just indexes 0 and 1.
            short no = ((Short) objs[2]).shortValue();

            return getDwdmTrkRef().getOTNStats(getIndex(), clear, (eIntervalType) objs[1], no);
        }

        public Object outer() {
            return DwdmTrkLineModel.this;
        }
    }

    /**
     * Uncached FEC statistics holder. Set takes a bare eIntervalType, while get takes an
     * {eIntervalType, Short} array.
     */
    private class FECStats extends NonCachedValue {
        public FECStats(String name, NodeModelDelegate delegate) {
            super(delegate, name);
        }

        protected void setValue(Object v) throws xInternalCommError, xWrongInterfaceType, xNoSuchInterface,
                xUnsupportedOperation {
            // The boolean passed to clearFECStats is fixed to true, so callers choose only the
            // interval.
            getDwdmTrkRef().clearFECStats(getIndex(), true, (eIntervalType) v);
        }

        protected Object getValue(Object v) throws xInternalCommError, xWrongInterfaceType, xNoSuchInterface {
            Object[] objs = (Object[]) v;
            short no = ((Short) objs[1]).shortValue();

            return getDwdmTrkRef().getFECStats(getIndex(),
                                               (eIntervalType) objs[0],
                                               no);
        }

        public Object outer() {
            return DwdmTrkLineModel.this;
        }
    }

    /**
     * The read and write arrays differ. Get takes {Boolean typical, interval, monitor type}, while
     * set takes {sOTNThresholds, Boolean typical, interval, monitor type}. The boolean sits at
     * index 0 on read and at index 1 on write.
     */
    private class OTNThresholds extends NonCachedValue {
        public OTNThresholds(String name, NodeModelDelegate delegate) {
            super(delegate, name);
        }

        protected Object getValue(Object v) throws xWrongInterfaceType, xNoSuchInterface {
            Object[] objs = (Object[]) v;
            boolean typical = ((Boolean) objs[0]).booleanValue();

            return getDwdmTrkRef().getOTNThresholds(getIndex(), typical,
                                                    (eIntervalType) objs[1],
                                                    (eMonitorType) objs[2]);
        }

        protected void setValue(Object v) throws xConfigError, xWrongInterfaceType, xNoSuchInterface, xProvisionError {
            Object[] objs = (Object[]) v;
            boolean typical = ((Boolean) objs[1]).booleanValue();

            getDwdmTrkRef().setOTNThresholds(getIndex(), (sOTNThresholds) objs[0], typical,
                                             (eIntervalType) objs[2], (eMonitorType) objs[3]);
        }

        public Object outer() {
            return DwdmTrkLineModel.this;
        }
    }

    /**
     * The read key is the bare interval, and the write takes an {sFECPmThresholds, interval}
     * array.
     */
    private class FECThresholds extends NonCachedValue {
        public FECThresholds(String name, NodeModelDelegate delegate) {
            super(delegate, name);
        }

        protected Object getValue(Object v) throws xWrongInterfaceType, xNoSuchInterface {
            return getDwdmTrkRef().getFECThresholds(getIndex(), (eIntervalType) v);
        }

        protected void setValue(Object v) throws xConfigError, xWrongInterfaceType, xNoSuchInterface,
                xProvisionError {
            Object[] objs = (Object[]) v;
            getDwdmTrkRef().setFECThresholds(getIndex(), (sFECPmThresholds) objs[0], (eIntervalType) objs[1]);
        }

        public Object outer() {
            return DwdmTrkLineModel.this;
        }
    }

    /**
     * Read-only payload label keyed by monitoring level. The byte is boxed into a Byte so it can
     * pass through the Object-typed get.
     */
    private class CurrentPayloadLabel extends NonCachedValue {
        /**
         * This holder and the trace and BER holders after it take (delegate, name), while the
         * earlier holders take (name, delegate). Both forms call super(delegate, name).
         */
        public CurrentPayloadLabel(NodeModelDelegate delegate, String name) {
            super(delegate, name);
        }

        protected Object getValue(Object v) throws xWrongInterfaceType, xNoSuchInterface {
            return new Byte(getDwdmTrkRef().getCurrentPayloadLabel(getIndex(), (eMonitorType) v));
        }

        public Object outer() {
            return DwdmTrkLineModel.this;
        }
    }

    private class SendTTI extends NonCachedValue {
        public SendTTI(NodeModelDelegate delegate, String name) {
            super(delegate, name);
        }

        protected Object getValue(Object v) throws xWrongInterfaceType, xNoSuchInterface {
            // The send trace comes back through a CORBA StringHolder out parameter. The result is
            // a String, not the char array the expected and received trace holders produce.
            StringHolder trace = new StringHolder();

            getDwdmTrkRef().getSendTTITrace(getIndex(), (eMonitorType) v, trace);
            return trace.value;
        }

        protected void setValue(Object v) throws xConfigError, xWrongInterfaceType, xNoSuchInterface {
            Object[] objs = (Object[]) v;

            getDwdmTrkRef().setSendTTITrace(getIndex(), (eMonitorType) objs[0], (String) objs[1]);
        }

        public Object outer() {
            return DwdmTrkLineModel.this;
        }
    }

    /**
     * The read returns the holder's value, which getExpectedTraceAsTrace casts to char[]. The
     * write takes {eMonitorType, String}, so the expected trace goes out as a String and comes
     * back as characters.
     */
    class ExpectedTTI extends NonCachedValue {
        public ExpectedTTI(NodeModelDelegate delegate, String name) {
            super(delegate, name);
        }

        protected Object getValue(Object v) throws xWrongInterfaceType, xNoSuchInterface {
            tTraceArrayHolder trace = new tTraceArrayHolder();

            getDwdmTrkRef().getExpectedTTITrace(getIndex(), (eMonitorType) v, trace);
            return trace.value;
        }

        protected void setValue(Object v) throws xConfigError, xWrongInterfaceType, xNoSuchInterface {
            Object[] objs = (Object[]) v;

            getDwdmTrkRef().setExpectedTTITrace(getIndex(), (eMonitorType) objs[0], (String) objs[1]);
        }

        public Object outer() {
            return DwdmTrkLineModel.this;
        }
    }

    /**
     * Read-only received trace keyed by monitoring level. It is the only trace read here that can
     * raise xInternalCommError.
     */
    class ReceivedTTI extends NonCachedValue {
        public ReceivedTTI(NodeModelDelegate delegate, String name) {
            super(delegate, name);
        }

        protected Object getValue(Object v) throws xInternalCommError, xWrongInterfaceType, xNoSuchInterface {
            tTraceArrayHolder trace = new tTraceArrayHolder();

            getDwdmTrkRef().getReceivedTTITrace(getIndex(), (eMonitorType) v, trace);
            return trace.value;
        }

        public Object outer() {
            return DwdmTrkLineModel.this;
        }
    }

    /**
     * The read key is an eMonitorType, and the write takes an {eMonitorType, eTraceMode} array.
     */
    class TTIMode extends NonCachedValue {
        public TTIMode(NodeModelDelegate delegate, String name) {
            super(delegate, name);
        }

        protected Object getValue(Object v) throws xWrongInterfaceType, xNoSuchInterface {
            return getDwdmTrkRef().getTTITraceMode(getIndex(), (eMonitorType) v);
        }

        protected void setValue(Object v) throws xConfigError, xWrongInterfaceType, xNoSuchInterface {
            Object[] objs = (Object[]) v;

            getDwdmTrkRef().setTTITraceMode(getIndex(), (eMonitorType) objs[0], (eTraceMode) objs[1]);
        }

        public Object outer() {
            return DwdmTrkLineModel.this;
        }
    }

    /**
     * The read key is an eMonitorType, and the write takes an {eMonitorType, eTraceFormat} array.
     */
    class TTIFormat extends NonCachedValue {
        public TTIFormat(NodeModelDelegate delegate, String name) {
            super(delegate, name);
        }

        protected Object getValue(Object v) throws xWrongInterfaceType, xNoSuchInterface {
            return getDwdmTrkRef().getTTITraceFormat(getIndex(), (eMonitorType) v);
        }

        protected void setValue(Object v) throws xConfigError, xWrongInterfaceType, xNoSuchInterface {
            Object[] objs = (Object[]) v;

            getDwdmTrkRef().setTTITraceFormat(getIndex(), (eMonitorType) objs[0], (eTraceFormat) objs[1]);
        }

        public Object outer() {
            return DwdmTrkLineModel.this;
        }
    }

    /**
     * Cached SD BER level, boxed as a Short. The write takes a bare Short, not an array.
     */
    private class SdBerLevel extends CachedValue {
        public SdBerLevel(NodeModelDelegate delegate, String name) {
            super(delegate, name);
        }

        protected Object getValue() throws xWrongInterfaceType, xNoSuchInterface {
            return new Short(getDwdmTrkRef().getLineDeclareSdBerLevel(getIndex()));
        }

        protected void setValue(Object v) throws xConfigError, xWrongInterfaceType, xNoSuchInterface {
            getDwdmTrkRef().setLineDeclareSdBerLevel(getIndex(), ((Short) v).shortValue());
        }

        public Object outer() {
            return DwdmTrkLineModel.this;
        }
    }

    /**
     * Read-only cached SF BER level. No setValue exists, so the model offers only
     * getOTNSfBerLevel.
     */
    private class SfBerLevel extends CachedValue {
        public SfBerLevel(NodeModelDelegate delegate, String name) {
            super(delegate, name);
        }

        protected Object getValue() throws xWrongInterfaceType, xNoSuchInterface {
            return new Short(getDwdmTrkRef().getLineDeclareSfBerLevel(getIndex()));
        }

        public Object outer() {
            return DwdmTrkLineModel.this;
        }
    }

    // constructor & destructor
    //
    /**
     * Constructor.
     *
     * @param delegate - the delegate object which handles the 'Node' associated
     * functionality.
     * @param index - the index of the associated object.
     */
    public DwdmTrkLineModel(NodeModelDelegate delegate, int index) {
        // Chains to the full constructor with a null sInterface.
        this(delegate, index, null);
    }

    public DwdmTrkLineModel(NodeModelDelegate delegate, int index, sInterface intf) {
        // super receives the index and interface first. index is then assigned again to the
        // inherited field before any holder is built.
        super(delegate, index, intf);
        this.index = index;
        // The RMON and optics sub-models are given this model. They must exist before dispose or
        // destroy run, because both methods call them without null checks.
        rmonModel = new RmonModel(delegate, this, false);
        opticsProvExtModel = new OpticsProvExtModel(this);

        // Each holder gets a distinct name prefixed with DwdmTrkLineModel::, which is passed with
        // the delegate to its CachedValue or NonCachedValue base.
        tunableWlList = new TunableWlList("DwdmTrkLineModel::tunableWlList", delegate);
        regenPeer = new RegenPeer("DwdmTrkLineModel::regenPeer", delegate);
        regenPeerLine = new RegenPeerLine("DwdmTrkLineModel::regenPeerLine", delegate);
        otnStatus = new OTNStatus("DwdmTrkLineModel::otnStatus", delegate);
        ftflStatus = new FTFLStatus("DwdmTrkLineModel::ftflStatus", delegate);
        otnStats = new OTNStats("DwdmTrkLineModel::otnStats", delegate);
        fecStats = new FECStats("DwdmTrkLineModel::fecStats", delegate);
        otnThresholds = new OTNThresholds("DwdmTrkLineModel::otnThresholds", delegate);
        fecThresholds = new FECThresholds("DwdmTrkLineModel::fecThresholds", delegate);
        currentPayloadLabel = new CurrentPayloadLabel(delegate, "DwdmTrkLineModel::currentPayloadLabel");
        sendTTI = new SendTTI(delegate, "DwdmTrkLineModel::sendTTI");
        expectedTTI = new ExpectedTTI(delegate, "DwdmTrkLineModel::expectedTTI");
        receivedTTI = new ReceivedTTI(delegate, "DwdmTrkLineModel::receivedTTI");
        ttiMode = new TTIMode(delegate, "DwdmTrkLineModel::ttiMode");
        ttiFormat = new TTIFormat(delegate, "DwdmTrkLineModel::ttiFormat");
        sdBerLevel = new SdBerLevel(delegate, "DwdmTrkLineModel::sdBer");
        sfBerLevel = new SfBerLevel(delegate, "DwdmTrkLineModel::sfBer");
        fecMode = new FECMode("DwdmTrkLineModel::fecMode", delegate);
        mappingType = new MappingType("DwdmTrkLineModel::mappingType", delegate);
        otnData = new OTNData("DwdmTrkLineModel::otnData", delegate);
        mlseModule = new MlseModule("DwdmTrkLineModel::mlseModule", delegate);
    }

    /**
     * @return true if it is pluggable trunk card, false otherwise
     */
    public boolean isPluggableTrk() {
        boolean result = false;
        IModuleModel eNeModuleModel = null;

        try {
            // If the module model cannot be found, the line is reported as not pluggable. Any
            // module model found is cast to DwdmModuleModel.
            eNeModuleModel = getModuleModel();
            result = ((DwdmModuleModel) eNeModuleModel).hasPluggableTrunk();
        } catch (AbstractCmsNoSuchEntityException e) {
            result = false;
        }
        return result;
    }

    /**
     * Releases the eleven cached holders, then the optics and RMON models, and finally the base
     * class state. The uncached holders are not disposed here.
     */
    public void dispose() {
        if (db.on()) {
            db.println("Calling " + this.getClass().getName() + ".dispose(), index: 0x"
                       + Integer.toHexString(getIndex()) + "/" + getIndex());
        }
       tunableWlList.dispose();
       regenPeer.dispose();
       regenPeerLine.dispose();
       otnStatus.dispose();
       ftflStatus.dispose();
       sdBerLevel.dispose();
       sfBerLevel.dispose();
       fecMode.dispose();
       mappingType.dispose();
       otnData.dispose();
       mlseModule.dispose();
       opticsProvExtModel.dispose();
       rmonModel.dispose();

        super.dispose();
    }

    /**
     * Destroys only the two owned sub-models and then the base class. The holders are left for
     * dispose to release.
     */
    public void destroy() {
        if (db.on()) {
            db.println("Calling " + this.getClass().getName() + ".destroy(), index: 0x"
                       + Integer.toHexString(getIndex()) + "/" + getIndex());
        }
        opticsProvExtModel.destroy();
        rmonModel.destroy();

        super.destroy();
    }

    /**
     * Runs update() on exactly the holders that dispose releases, and then lets the base class
     * handle newTime. A new cached holder has to be added to both lists.
     */
    protected void updateLocal(long newTime) {
        // clear cached objects
        tunableWlList.update();
        regenPeer.update();
        regenPeerLine.update();
        otnStatus.update();
        ftflStatus.update();
        sdBerLevel.update();
        sfBerLevel.update();
        fecMode.update();
        mappingType.update();
        otnData.update();
        mlseModule.update();
        super.updateLocal(newTime);
    }

    /**
     * @return true if this interface is an interlink service, false otherwise
     */
    public boolean isInterlink() {
        boolean result = false;

        try {
            // Any failure to read the data rate, checked or unchecked, is caught, and the line
            // counts as not an interlink.
            result = getDataRateEnum() == eDataRate.INTERNAL_LINK;
        } catch (Exception e) {
            if (db.on()) {
                db.println("Cannot determine data rate for " + toString());
                SDebug.printStackTrace(e);
            }
        }
        return result;
    }

    /**
     * Sets the wavelength for the associated Interface.
     *
     * @param lambda - wavelength to set this interface to.
     */
    public void setWavelengthEnum(eWavelength lambda) throws NoSuchInterface, WrongInterfaceType, DetailedConfigError,
            UnsupportedOperation, ConfigError, ProvisionError {
        // Wavelength has no holder in this class; it is stored through the optics provisioning
        // model.
        opticsProvExtModel.setLineWavelength(lambda);
    }

    public void setWaveLength(int wl) throws NoSuchInterface, WrongInterfaceType,
            DetailedConfigError, ProvisionError {
        try {
            // from_int turns the raw int into an eWavelength. An int outside the enum throws
            // org.omg.CORBA.BAD_PARAM, which is not caught here.
            setWavelengthEnum(eWavelength.from_int(wl));
        } catch (UnsupportedOperation e1) {
            // UnsupportedOperation and ConfigError are narrowed to the two types this method
            // declares, and each carries the same user exception.
            throw new WrongInterfaceType(e1.getUserException());
        } catch (ConfigError e2) {
            throw new DetailedConfigError(e2.getUserException());
        }
    }

    /**
     * Returns the wavelength for this interface.
     *
     * @return the wavelength.
     */
    public eWavelength getWavelengthEnum() throws NoSuchInterface, WrongInterfaceType, UnsupportedOperation {
        return opticsProvExtModel.getLineWavelength();
    }

    public boolean isWavelengthSupported()
            throws NoSuchInterface, WrongInterfaceType {
        // Trunk lines always report wavelength support without asking the device.
        return true;
    }

    public int getExpectedWaveLength()
            throws NoSuchInterface, WrongInterfaceType {
        // Expected and actual wavelength both come from the one provisioned value, so this method
        // and getActualWaveLength always return the same number.
        int waveLength = getWavelength();
        return waveLength;
    }

    public int getActualWaveLength()
            throws NoSuchInterface, WrongInterfaceType {
        int waveLength = 0;
        waveLength = getWavelength();
        return waveLength;
    }

    /**
     * Returns the eWavelength's int value. An UnsupportedOperation from the optics model is
     * rethrown as WrongInterfaceType.
     */
    public int getWavelength() throws NoSuchInterface, WrongInterfaceType {
        int wl = 0;
        try {
            wl = getWavelengthEnum().value();
        } catch (UnsupportedOperation e) {
            throw new WrongInterfaceType(e.getUserException());
        }
        return wl;
    }

    public int[] getTunableWavelengthList()
            throws NoSuchInterface, WrongInterfaceType {
        // Converts each eWavelength to its int value, keeping the order. A null list gives null
        // and an empty list gives an empty array. For three entries the result is an int[3]
        // holding their values in list order.
        int[] wavelengthArray;
        eWavelength[] wlList = getTunableWls(); // 'cause getTunableWls() is cached already

        if (wlList == null) {
            if (db.on()) {
                db.println("Got void tunable wavelengths list");
            }
            return null;
        }

        wavelengthArray = new int[wlList.length];
        if (db.on()) {
            db.println("Got " + wlList.length + " tunable wavelengths");
        }
        for (int idx = 0; idx < wlList.length; ++idx) {
            wavelengthArray[idx] = wlList[idx].value();
            if (db.on()) {
                db.print(((idx + 1) + ") " + wavelengthArray[idx]) + "; ");
                if (idx == wlList.length - 1) {
                    db.println("");
                }
            }
        }
        return wavelengthArray;
    }

    public eWavelength[] getTunableWls() throws NoSuchInterface, WrongInterfaceType {
        try {
            // The holder returns an Object that is cast to eWavelength[]. xNoSuchInterface and
            // xWrongInterfaceType map to the model exceptions, and any other UserException goes to
            // doUnknown, whose result is thrown. The holder wrappers below follow this pattern,
            // adding catches for xConfigError, xInternalCommError or xProvisionError where needed.
            return (eWavelength[]) tunableWlList.get();
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (UserException e) {
            throw this.doUnknown("getTunableWls", e);
        }
    }

    public void setRegenPeer(int shelfIndex, int slotIndex)
            throws NoSuchInterface, WrongInterfaceType, ConfigError {
        try {
            // convert (shelf, slot) into the index of the peer entity
            EntityTableModel entityMgr = node.getEntityTableModel();
            // A shelf or slot with no entity raises AbstractCmsNoSuchEntityException, which is
            // reported as NoSuchInterface with that exception's message.
            IEntityModel tModel = entityMgr.getEntityModelBySlot(shelfIndex, slotIndex);

            // Only the entity index is written to the device, not the shelf or slot.
            regenPeer.set(new Integer(tModel.getIndex()));
        } catch (AbstractCmsNoSuchEntityException e) {
            throw new NoSuchInterface(e.getMessage());
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (xConfigError e) {
            throw new ConfigError(e);
        } catch (UserException e) {
            throw this.doUnknown("setRegenPeer", e);
        }
    }

    public IEntityModel getRegenPeer()
            throws NoSuchInterface, WrongInterfaceType {
        IEntityModel eModel = null;

        try {
            EntityTableModel entityMgr = node.getEntityTableModel();
            int objIdx = ((Integer) regenPeer.get()).intValue();

            // An index of zero or less means there is no peer, and the method returns null.
            if (objIdx > 0) {
                eModel = entityMgr.getEntityModelByIndex(objIdx);
            }
        } catch (AbstractCmsNoSuchEntityException e) {
            throw new NoSuchInterface(e.getMessage());
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (UserException e) {
            throw this.doUnknown("getRegenPeer", e);
        }
        return eModel;
    }

    public IEntityModel getRegenPeerLine()
            throws NoSuchInterface, WrongInterfaceType {
        IEntityModel eModel = null;

        try {
            EntityTableModel entityMgr = node.getEntityTableModel();
            int objIdx = ((Integer) regenPeerLine.get()).intValue();

            // Same rule as getRegenPeer: an index of zero or less returns null, and any other
            // index is looked up in the entity table.
            if (objIdx > 0) {
                eModel = entityMgr.getEntityModelByIndex(objIdx);
            }
        } catch (AbstractCmsNoSuchEntityException e) {
            throw new NoSuchInterface(e.getMessage());
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (UserException e) {
            throw this.doUnknown("getRegenPeerLine", e);
        }
        return eModel;
    }

    public void setOTNStatus(boolean status)
            throws NoSuchInterface, WrongInterfaceType, DetailedConfigError, AbstractCmsNoSuchEntityException,
            ProvisionError {
        try {
            // The current FEC mode and mapping type are read first and sent back unchanged with
            // the new flag, because the device sets all three together. If either read fails,
            // nothing is written.
            Object[] objs = {new Boolean(status), getFECMode(), getMappingType()};

            otnStatus.set(objs);
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (xDetailedConfigError e) {
            // The detailed error is rebuilt from its message and the int values of its data
            // element and data error.
            throw new DetailedConfigError(e.message, e.dataElement.value(), e.dataError.value());
        } catch (xProvisionError e) {
            // A provisioning failure becomes a ProvisionError carrying a fixed EMC error id and
            // the device's dataError as its only argument.
            throw new ProvisionError(EMC.EID_INVALID_OTN_FAPS_MODE, new Object[]{e.dataError});
        } catch (UserException e) {
            throw this.doUnknown("setOTNStatus", e);
        }
    }

    public boolean getOTNStatus() throws NoSuchInterface, WrongInterfaceType {
        boolean result = false;

        try {
            result = ((Boolean) otnStatus.get()).booleanValue();
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (UserException e) {
            throw this.doUnknown("getOTNStatus", e);
        }
        return result;
    }

    public void setFTFLStatus(boolean status)
            throws NoSuchInterface, WrongInterfaceType {
        try {
            // Only the FTFL flag is sent; the OTN triple is not read or rewritten.
            ftflStatus.set(new Boolean(status));
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (UserException e) {
            throw this.doUnknown("setFTFLStatus", e);
        }
    }

    public boolean getFTFLStatus() throws NoSuchInterface, WrongInterfaceType {
        boolean result = false;

        try {
            result = ((Boolean) ftflStatus.get()).booleanValue();
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (UserException e) {
            throw this.doUnknown("getFTFLStatus", e);
        }
        return result;
    }

    public eDwdmFecMode getFECMode() throws NoSuchInterface, WrongInterfaceType {
        eDwdmFecMode result = null;

        try {
            result = (eDwdmFecMode) fecMode.get();
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (UserException e) {
            throw this.doUnknown("getFECMode", e);
        }
        return result;
    }

    public int getFECModeValue() throws NoSuchInterface, WrongInterfaceType {
        // Int form of getFECMode, for callers that work with raw enum values.
        return getFECMode().value();
    }

    public void setFECModeValue(int mode)
            throws NoSuchInterface, WrongInterfaceType, DetailedConfigError, AbstractCmsNoSuchEntityException {
        // An int outside eDwdmFecMode makes from_int throw before anything is sent.
        setFECMode(eDwdmFecMode.from_int(mode));
    }

    public void setFECMode(eDwdmFecMode mode)
            throws NoSuchInterface, WrongInterfaceType, DetailedConfigError, AbstractCmsNoSuchEntityException {
        try {
            // Worked case: with OTN enabled, setFECMode(m) sends {TRUE, m, current mapping type},
            // so OTN stays on and only the mode changes. An xProvisionError is not caught on its
            // own here and goes to doUnknown.
            Object[] objs = {new Boolean(getOTNStatus()), mode, getMappingType()};

            fecMode.set(objs);
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (xDetailedConfigError e) {
            throw new DetailedConfigError(e.message, e.dataElement.value(), e.dataError.value());
        } catch (UserException e) {
            throw this.doUnknown("setFECMode", e);
        }
    }

    public void setOTNData(boolean status, int feMode, int mapType)
            throws NoSuchInterface, WrongInterfaceType, DetailedConfigError, ProvisionError {
        // Raw-int overload. Both ints go through from_int before the array is built.
        setOTNData(status, eDwdmFecMode.from_int(feMode), eMappingType.from_int(mapType));
    }

    public void setOTNData(boolean status, eDwdmFecMode feMode, eMappingType mapType)
            throws NoSuchInterface, WrongInterfaceType, DetailedConfigError, ProvisionError {
        try {
            // All three values come from the caller and none is read back, so this is the way to
            // change more than one OTN setting in a single write.
            Object[] objs = {new Boolean(status), feMode, mapType};

            otnData.set(objs);
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (xDetailedConfigError e) {
            throw new DetailedConfigError(e.message, e.dataElement.value(), e.dataError.value());
        } catch (xProvisionError e) {
            throw new ProvisionError(EMC.EID_INVALID_OTN_FAPS_MODE, new Object[]{e.dataError});
        } catch (UserException e) {
            throw this.doUnknown("setOTNData", e);
        }
    }

    public eMappingType getMappingType() throws NoSuchInterface, WrongInterfaceType {
        eMappingType result = null;

        try {
            result = (eMappingType) mappingType.get();
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (UserException e) {
            throw this.doUnknown("getMappingType", e);
        }
        return result;
    }

    public int getMappingTypeValue() throws NoSuchInterface, WrongInterfaceType {
        return getMappingType().value();
    }

    public void setMappingType(eMappingType t)
            throws NoSuchInterface, WrongInterfaceType, DetailedConfigError {
        try {
            // Same read-then-write as setFECMode: the current OTN flag and FEC mode are sent with
            // the new mapping type t.
            Object[] objs = {new Boolean(getOTNStatus()), getFECMode(), t};

            mappingType.set(objs);
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (xDetailedConfigError e) {
            throw new DetailedConfigError(e.message, e.dataElement.value(), e.dataError.value());
        } catch (UserException e) {
            throw this.doUnknown("setMappingType", e);
        }
    }

    public void setMappingType(int t)
            throws NoSuchInterface, WrongInterfaceType, DetailedConfigError {
        // Raw-int overload that converts through eMappingType.from_int.
        setMappingType(eMappingType.from_int(t));
    }

    public void clearOTNStats(boolean typical, eIntervalType intervType)
            throws NoSuchInterface, WrongInterfaceType, InternalCommError {
        try {
            // The array is {typical, interval}. The holder passes the boolean as the second
            // argument of the device's clearOTNStats.
            Object[] objs = {new Boolean(typical), intervType};

            otnStats.set(objs);
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (xInternalCommError e) {
            throw new InternalCommError(e);
        } catch (UserException e) {
            throw this.doUnknown("clearOTNStats", e);
        }
    }

    public sOTNLinePmStats getOTNStats(boolean typical, eIntervalType intervType, short no)
            throws NoSuchInterface, WrongInterfaceType, InternalCommError {
        sOTNLinePmStats result = null;

        try {
            // The layout {typical, interval, bucket number} matches the indexes that
            // OTNStats.getValue reads.
            Object[] objs = {new Boolean(typical), intervType, new Short(no)};
            result = (sOTNLinePmStats) otnStats.get(objs);
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (xInternalCommError e) {
            throw new InternalCommError(e);
        } catch (UserException e) {
            throw this.doUnknown("getOTNStats", e);
        }
        return result;
    }

    public void clearFECStats(eIntervalType intervType)
            throws NoSuchInterface, WrongInterfaceType, InternalCommError {
        try {
            // The interval is passed bare, not in an array, because FECStats.setValue casts its
            // argument straight to eIntervalType.
            fecStats.set(intervType);
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (xInternalCommError e) {
            throw new InternalCommError(e);
        } catch (UserException e) {
            throw this.doUnknown("clearFECStats", e);
        }
    }

    public sDwdmFECPmStats getFECStats(eIntervalType intervType, short no)
            throws NoSuchInterface, WrongInterfaceType, InternalCommError {
        sDwdmFECPmStats result = null;

        try {
            // The layout is {interval, bucket number}; FEC statistics take no typical flag.
            Object[] objs = {intervType, new Short(no)};
            result = (sDwdmFECPmStats) fecStats.get(objs);
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (xInternalCommError e) {
            throw new InternalCommError(e);
        } catch (UserException e) {
            throw this.doUnknown("getFECStats", e);
        }
        return result;
    }

    public sOTNThresholds getOTNThresholds(boolean typical, eIntervalType intervType, eMonitorType monType)
            throws NoSuchInterface, WrongInterfaceType {
        sOTNThresholds result = null;

        try {
            // The read layout puts the boolean first, ahead of the interval and monitor type.
            Object[] objs = {new Boolean(typical), intervType, monType};
            result = (sOTNThresholds) otnThresholds.get(objs);
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (UserException e) {
            throw this.doUnknown("getOTNThresholds", e);
        }
        return result;
    }

    public void setOTNThresholds(sOTNThresholds tr, boolean typical, eIntervalType intervType, eMonitorType monType)
            throws NoSuchInterface, WrongInterfaceType, ConfigError, xProvisionError {
        try {
            // The write layout puts the thresholds first and the boolean second, matching the
            // indexes OTNThresholds.setValue reads.
            Object[] objs = {tr, new Boolean(typical), intervType, monType};
            otnThresholds.set(objs);
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (xConfigError e) {
            throw new ConfigError(e);
        } catch (UserException e) {
            throw this.doUnknown("setOTNThresholds", e);
        }
    }

    public sFECPmThresholds getFECThresholds(eIntervalType intervType)
            throws NoSuchInterface, WrongInterfaceType {
        sFECPmThresholds result = null;

        try {
            // The interval is passed bare as the read key.
            result = (sFECPmThresholds) fecThresholds.get(intervType);
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (UserException e) {
            throw this.doUnknown("getFECThresholds", e);
        }
        return result;
    }

    public void setFECThresholds(sFECPmThresholds tr, eIntervalType intervType)
            throws NoSuchInterface, WrongInterfaceType, ConfigError, EMCProvisionError {
        try {
            Object[] objs = {tr, intervType};
            // The layout is {thresholds, interval}, matching FECThresholds.setValue.
            fecThresholds.set(objs);
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (xConfigError e) {
            throw new ConfigError(e);
        } catch (xProvisionError e) {
            // Provisioning failures are wrapped in EMCProvisionError together with the node's
            // platform.
            throw new EMCProvisionError(e, node.getPlatform());
        } catch (UserException e) {
            throw this.doUnknown("setFECThresholds", e);
        }
    }

    /**
     * An utility function to change sTrunkLineAttributes into sGeneralAttributes
     */
    public void setAttributes(sTrunkLineAttributes attributes, long netTime) {
        // Only the general part of the trunk attributes is passed on to the base class.
        super.setAttributes(attributes.general, netTime);
    }

    //--------------------------------------------------------------------------
    // Trace handling at the current monitoring level.
    public int getTraceMode() throws NoSuchInterface, WrongInterfaceType {
        int result = -1;

        try {
            // Reads at the current monitoringLevel and returns the eTraceMode's int value.
            result = ((eTraceMode) ttiMode.get(monitoringLevel)).value();
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (UserException e) {
            throw this.doUnknown("getTraceMode", e);
        }
        return result;
    }

    public int getTTIMode(eMonitorType traceType) throws NoSuchInterface, WrongInterfaceType {
        int result = -1;

        try {
            // Same as getTraceMode, but the monitoring level comes from the caller, so it neither
            // depends on nor changes monitoringLevel.
            result = ((eTraceMode) ttiMode.get(traceType)).value();
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (UserException e) {
            throw this.doUnknown("getTTIMode", e);
        }
        return result;
    }

    public eTraceMode getTraceModeEnum()
            throws NoSuchInterface, WrongInterfaceType {
        // Converts back through from_int, so the enum returned matches the int from getTraceMode.
        return eTraceMode.from_int(getTraceMode());
    }

    public void setTraceMode(int mode)
            throws NoSuchInterface, WrongInterfaceType, ConfigError {
        try {
            // Writes {monitoringLevel, mode}, with the mode int put through from_int first.
            Object[] objs = {monitoringLevel, eTraceMode.from_int(mode)};
            ttiMode.set(objs);
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (xConfigError e) {
            throw new ConfigError(e);
        } catch (UserException e) {
            throw this.doUnknown("setTTIMode", e);
        }
    }

    public void setTraceModeEnum(eTraceMode mode)
            throws NoSuchInterface, WrongInterfaceType, ConfigError {
        setTraceMode(mode.value());
    }

    public byte getCurrentPayloadLabel()
            throws NoSuchInterface, WrongInterfaceType {
        byte result = 0;

        try {
            // Reads the payload label at the current monitoring level and unboxes the Byte the
            // holder returns.
            result = ((Byte) currentPayloadLabel.get(monitoringLevel)).byteValue();
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (UserException e) {
            throw this.doUnknown("getCurrentPayloadLabel", e);
        }
        return result;
    }

    public void setTraceFormat(int mode)
            throws NoSuchInterface, WrongInterfaceType, ConfigError {
        try {
            // Writes {monitoringLevel, format} through the TTIFormat holder.
            Object[] objs = {monitoringLevel, eTraceFormat.from_int(mode)};
            ttiFormat.set(objs);
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (xConfigError e) {
            throw new ConfigError(e);
        } catch (UserException e) {
            throw this.doUnknown("setTraceFormat", e);
        }
    }

    public void setTraceFormatEnum(eTraceFormat traceFormat)
            throws NoSuchInterface, WrongInterfaceType, ConfigError {
        setTraceFormat(traceFormat.value());
    }

    public int getTraceFormat()
            throws NoSuchInterface, WrongInterfaceType {
        int result = -1;

        try {
            // Reads at the current monitoringLevel and returns the eTraceFormat's int value.
            result = ((eTraceFormat) ttiFormat.get(monitoringLevel)).value();
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (UserException e) {
            throw this.doUnknown("getTraceFormat", e);
        }
        return result;
    }

    public eTraceFormat getTraceFormatEnum()
            throws NoSuchInterface, WrongInterfaceType {
        return eTraceFormat.from_int(getTraceFormat());
    }

    public void setSendTrace(String labelValue)
            throws NoSuchInterface, WrongInterfaceType, ConfigError {
        try {
            // The label string is passed unchanged with the current monitoring level. A rejection
            // that arrives as xConfigError becomes ConfigError.
            Object[] objs = {monitoringLevel, labelValue};
            sendTTI.set(objs);
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (xConfigError e) {
            throw new ConfigError(e);
        } catch (UserException e) {
            throw this.doUnknown("setSendTrace()", e);
        }
    }

    public char[] getSendTraceAsCharArray()
            throws NoSuchInterface, WrongInterfaceType {
        // Reads through getSendTraceAsTrace, the working path for the send trace; getSendTrace
        // itself always throws.
        return getSendTraceAsTrace().getTrace();
    }

    public Trace getSendTraceAsTrace()
            throws NoSuchInterface, WrongInterfaceType {
        try {
            // The send trace arrives as a String and is turned into a char array before being
            // wrapped. The expected and received traces already come as char arrays.
            return new Trace(((String) sendTTI.get(monitoringLevel)).toCharArray(), true);
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (UserException e) {
            throw this.doUnknown("getSendTraceAsTrace()", e);
        }
    }

    public void setExpectedTrace(String value)
            throws NoSuchInterface, WrongInterfaceType, ConfigError {
        try {
            Object[] objs = {monitoringLevel, value};
            // Writes {monitoringLevel, value}. The value goes out as a String, while
            // getExpectedTraceAsTrace reads it back as a char array.
            expectedTTI.set(objs);
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (xConfigError e) {
            throw new ConfigError(e);
        } catch (UserException e) {
            throw this.doUnknown("setExpectedTrace()", e);
        }
    }

    public Trace getExpectedTraceAsTrace()
            throws NoSuchInterface, WrongInterfaceType {
        try {
            return new Trace((char[]) expectedTTI.get(monitoringLevel), true);
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (UserException e) {
            throw this.doUnknown("getExpectedTraceAsTrace()", e);
        }
    }

    public Trace getReceivedTraceAsTrace()
            throws NoSuchInterface, WrongInterfaceType, InternalCommError {
        try {
            // Reads the received trace at the current level. Communication failures surface as
            // InternalCommError, which the send and expected trace reads do not declare.
            return new Trace((char[]) receivedTTI.get(monitoringLevel), true);
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (xInternalCommError e) {
            throw new InternalCommError(e);
        } catch (UserException e) {
            throw this.doUnknown("getReceivedTraceAsTrace()", e);
        }
    }

    public void setMonitoringLevel(int level) {
        // The int goes through eMonitorType.from_int, so an unknown value throws and
        // monitoringLevel keeps its old value.
        monitoringLevel = eMonitorType.from_int(level);
    }

    public void setMonitoringLevelEnum(eMonitorType level) {
        // Goes through the int form, so both setters follow the same path.
        setMonitoringLevel(level.value());
    }

    public int getMonitoringLevel() {
        return monitoringLevel.value();
    }

    public eMonitorType getMonitoringLevelEnum() {
        // Returns the enum for the stored level, which equals monitoringLevel itself.
        return eMonitorType.from_int(getMonitoringLevel());
    }

    protected General getDwdmRef() {
        // Base class operations get the trunk reference, so getDwdmRef and getDwdmTrkRef return
        // the same remote object.
        return getDwdmTrkRef();
    }

    private Trunk getDwdmTrkRef() {
        // The reference is fetched from the IOR repository on every call rather than kept in a
        // field. Each holder call uses whatever reference the repository holds at that moment.
        return getNodeModelDelegate().getIorRepository().getDwdmTrkRef();
    }

    public short getOTNSdBerLevel()
            throws NoSuchInterface, WrongInterfaceType {
        short result = 0;

        try {
            // Unboxes the cached Short. setOTNSdBerLevel boxes its argument to match
            // SdBerLevel.setValue.
            result = ((Short) sdBerLevel.get()).shortValue();
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (UserException e) {
            throw this.doUnknown("getOTNSdBerLevel", e);
        }
        return result;
    }

    public void setOTNSdBerLevel(short level)
            throws NoSuchInterface, WrongInterfaceType, ConfigError {
        try {
            sdBerLevel.set(new Short(level));
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (xConfigError e) {
            throw new ConfigError(e);
        } catch (UserException e) {
            throw this.doUnknown("setOTNSdBerLevel", e);
        }
    }

    public short getOTNSfBerLevel()
            throws NoSuchInterface, WrongInterfaceType {
        short result = 0;

        try {
            // Read-only counterpart; this class has no setter for the SF level.
            result = ((Short) sfBerLevel.get()).shortValue();
        } catch (xNoSuchInterface e) {
            throw new NoSuchInterface(e);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (UserException e) {
            throw this.doUnknown("getOTNSfBerLevel", e);
        }
        return result;
    }

    public boolean canRequestReceivedTrace() {
        boolean result = false;

        try {
            // A received trace can be requested only when the module state value is 4 or 5. Any
            // other value, or any exception while reading the state, gives false.
            switch (getModuleModel().getState().value()) {
                case 4:
                case 5:
                    result = true;
                    break;
            }
        } catch (Exception e) {
            SDebug.printStackTrace(e);
        }
        return result;
    }

    public String getSendTrace() throws NoSuchInterface, WrongInterfaceType {
        // The send trace is read only through getSendTraceAsTrace or getSendTraceAsCharArray; this
        // accessor always throws.
        throw new NoSuchInterface("Attempted an operation that is deprecated");
    }

    public char[] getExpectedTrace() throws NoSuchInterface, WrongInterfaceType {
        // Unwraps the Trace built from the expected trace at the current monitoring level.
        return getExpectedTraceAsTrace().getTrace();
    }

    public char[] getReceivedTrace() throws NoSuchInterface, WrongInterfaceType, InternalCommError {
        return getReceivedTraceAsTrace().getTrace();
    }

    /**
     * The TTI-named accessors from here to getReceivedTTI all throw NoSuchInterface
     * unconditionally. The working trace calls are the Trace-named methods above, which use
     * monitoringLevel.
     */
    public void setTTIFormat(int format) throws NoSuchInterface, WrongInterfaceType, ConfigError {
        throw new NoSuchInterface("method is no longer supported");
    }

    public int getTTIFormat() throws NoSuchInterface, WrongInterfaceType {
        throw new NoSuchInterface("method is no longer supported");
    }

    public int getTTIMode() throws NoSuchInterface, WrongInterfaceType {
        throw new NoSuchInterface("method is no longer supported");
    }

    public String getSendTTI() throws NoSuchInterface, WrongInterfaceType {
        throw new NoSuchInterface("method is no longer supported");
    }

    public void setSendTTI(String value) throws NoSuchInterface, WrongInterfaceType, ConfigError {
        throw new NoSuchInterface("method is no longer supported");
    }

    public void setTTIMode(int mode) throws NoSuchInterface, WrongInterfaceType, ConfigError {
        throw new NoSuchInterface("method is no longer supported");
    }

    public void setExpectedTTI(String value) throws NoSuchInterface, WrongInterfaceType, ConfigError {
        throw new NoSuchInterface("method is no longer supported");
    }

    public char[] getExpectedTTI() throws NoSuchInterface, WrongInterfaceType {
        throw new NoSuchInterface("method is no longer supported");
    }

    public char[] getReceivedTTI() throws NoSuchInterface, WrongInterfaceType, InternalCommError {
        throw new NoSuchInterface("method is no longer supported");
    }

    //-------------------------------------------------------
    // ISupportsRMON implementation
    //-------------------------------------------------------
    public IRmonModel getRmonModel() {
        IRmonModel result = null;

        try {
            // The data rate is read before the equipment type. A failure in either is caught below
            // and leaves the result null.
            int dataRate = getDataRate();
            // RMON is offered only for two groups of equipment type codes, each with its own
            // accepted data rate codes. For example, eqType 120 with data rate 10 returns
            // rmonModel, while eqType 118 with data rate 10 returns null.
            switch (getModuleModel().getEqType()) {
                case 118:
                case 181:
                case 274:
                case 275:
                case 293:
                    if (dataRate == 9) {
                        result = rmonModel;
                    }
                    break;
                case 120:
                case 121:
                    if (dataRate == 8 || dataRate == 10 || dataRate == 18 || dataRate == 21) {
                        result = rmonModel;
                    }
                    break;
            }
            // No other equipment type supported
        } catch (AbstractCmsNoSuchEntityException e) {
            if (db.on()) {
                SDebug.printStackTrace(e);
            }
            result = null;
        } catch (NoSuchInterface e) {
            if (db.on()) {
                SDebug.printStackTrace(e);
            }
            result = null;
        } catch (WrongInterfaceType e) {
            if (db.on()) {
                SDebug.printStackTrace(e);
            }
            result = null;
        }
        return result;
    }

    protected boolean isTrunk() {
        // Always true, so code that asks isTrunk treats this line as a trunk.
        return true;
    }

    protected void updateStructure(long newTime) throws NoSuchInterface {
        // The changed flag is set before the base call, so it is already set even if the base
        // update throws NoSuchInterface.
        this.setChanged();
        super.updateStructure(newTime);
    }

    public boolean supportsAutoTrace() throws AbstractCmsNoSuchEntityException {
        // The answer comes entirely from the module model. A missing module raises
        // AbstractCmsNoSuchEntityException to the caller.
        IModuleModel moduleModel = getModuleModel();
        return moduleModel.supportsAutoTrace();
    }

    public boolean supportsTxPower() {
        boolean result;
        try {
            // equipment types without Tx power
            switch (getModuleModel().getEqType()) {
                case 120:
                case 121:
                case 183:
                case 184:
                    result = false;
                    break;
                default:
                    result = true;
                    break;
            }
        } catch (AbstractCmsNoSuchEntityException e) {
            // If the module cannot be found, Tx power counts as supported, the same as for any
            // type not listed above.
            result = true;
            if (db.on()) {
                SDebug.printStackTrace(e);
            }
        }
        return result;
    }

    @Override
    public boolean supportOHCircuitTypes(OhCircuitType type) throws AbstractCmsNoSuchEntityException,
            NoSuchInterface, WrongInterfaceType {

        IModuleModel moduleModel = getModuleModel();
        boolean result = true;
        // Type 273 is checked first and rejects every circuit type. EOW circuits are also rejected
        // for types 119, 182 and 276, and every other combination is left to the base class.
        if (moduleModel.getEqType() == 273) {
            result = false;  // this equipment type supports no overhead circuits
        }
        else if (type.equals(OhCircuitType.EOW_CIRCUIT_OBJ)) {
            switch (moduleModel.getEqType()) {
                case 119:
                case 182:
                case 276:
                    result = false;
                    break;
                default:
                    result = super.supportOHCircuitTypes(type);
                    break;
            }
        } else {
            result = super.supportOHCircuitTypes(type);
        }

        return result;

    }

    /**
     * Get the list of OCh connection models of the port of this line
     *
     * @return the connection models, or an empty list if there is no port model
     */
    public List getConnectionsList() {
        List result = new LinkedList();
        int portIndex = -1;
        try {
            // Without a port model the new empty list is returned. Otherwise that list is dropped
            // and the delegate's own OCh connection list for the port index is returned.
            portIndex = getPortModel().getEntityIndex();
        } catch (AbstractCmsNoSuchEntityException e) {
            if (db.on()) {
                db.println("Cannot get PortModel for " + this + ": " + e.getMessage());
            }
            return result;
        }
        // The node's connection models are cast to ConnectionModelsDelegate to reach the per-port
        // OCh lookup.
        ConnectionModelsDelegate connectionModelsDelegate = (ConnectionModelsDelegate) node.getConnectionModels();
        List connectionList = connectionModelsDelegate.getOchConnectionModels(portIndex);
        if (db.on()) {
            db.println("ConnectionsList: " + connectionList.size() + "(size), " + connectionList);
        }
        return connectionList;
    }

    public IOpticsProvExtModel getOpticsProvExtModel() {
        // Returns the same instance that handles wavelength reads and writes.
        return opticsProvExtModel;
    }

    public sLaserThresholds getDefaultOpticsThresholds(eIntervalType intervType, NeDefaultsModel defaults)
            throws Exception {
        // Defaults are looked up by module equipment type, the optics model's line reach, the
        // current FEC mode, the optics variant and the interval. Any failure propagates as
        // Exception.
        eEqType eqType = getModuleModel().getEqTypeEnum();
        eDwdmFecMode fecMode = getFECMode();
        // The optics variant is fixed to DEFAULT_TRUNK_OPTICS for every trunk line.
        eTrunkOpticsVariant opticsVariant = eTrunkOpticsVariant.DEFAULT_TRUNK_OPTICS;

        if (db.isInfoEnabled()) {
            db.info(" get Trunk defaults:"
                    + "\n\t eqType  = " + eqType.value()
                    + "\n\t dwdmFecMode = " + fecMode.value()
                    + "\n\t thrVar = " + opticsVariant.value()
                    + "\n\t intervalType = " + intervType.value());
        }
        return defaults.getDefTrunkOpticsThr(eqType,
                opticsProvExtModel.getLineReach(),
                fecMode,
                opticsVariant,
                intervType);
    }

    @Override
    public boolean supportsAutoALS() {
        boolean result = false;
        try {
            // Auto ALS is supported when OTN is enabled or when the base class allows it. A true
            // OTN status skips the base check, and a failure to read the status yields false
            // without asking the base class.
            result = getOTNStatus() || super.supportsAutoALS();
        } catch (NoSuchInterface e) {
            SDebug.printStackTrace(e);
        } catch (WrongInterfaceType e) {
            SDebug.printStackTrace(e);
        }
        return result;
    }

    /**
     * Get value for OTN mapping
     *
     * @return 2 for synchronous mapping, 4 for mapping without OPU2 fixed stuff, 0 otherwise
     */
    public int getNoFixedStuffValue() throws NoSuchInterface, WrongInterfaceType {
        // getMappingType is called up to twice, both times through the cached holder. Any mapping
        // type other than the two tested gives 0.
        if (getMappingType() == eMappingType.MAP_SYNCH) {
            return 2;
        }
        if (getMappingType() == eMappingType.MAP_NO_OPU2_FIXED_STUFF) {
            return 4;
        }
        return 0;
    }

    public sFECPmThresholds getDefaultFECThresholds(eIntervalType intervType, NeDefaultsModel defaults)
            throws Exception {
        // The second key is an equipment type derived from the data rate code, not from the port,
        // and the FEC mode is the current one.
        return defaults.getDefFecThr(getModuleModel().getEqTypeEnum(),
                getEqTypeFromDataRate(getDataRate()),
                intervType, getFECMode());
    }

    public sOTNThresholds getDefaultOTNThresholds(boolean typical,
            eIntervalType intervType,
            eMonitorType monType,
            NeDefaultsModel defaults)
            throws Exception {
        // Keyed by module and port equipment types. The port model must be an EntityModel for the
        // cast to succeed.
        return defaults.getDefOtnThr(getModuleModel().getEqTypeEnum(),
                ((EntityModel) getPortModel()).getEqTypeEnum(),
                typical, intervType, monType);
    }

    public boolean isMlseEnabled() throws NoSuchInterface, WrongInterfaceType, EMCProvisionError {
        boolean result = false;

        try {
            // An xProvisionError from the read is wrapped with the node's platform, as in
            // setFECThresholds.
            result = ((Boolean) mlseModule.get()).booleanValue();
        } catch (xNoSuchInterface xnsi) {
            throw new NoSuchInterface(xnsi);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (xProvisionError e) {
            throw new EMCProvisionError(e, node.getPlatform());
        } catch (UserException e) {
            throw this.doUnknown("getOTNSfBerLevel", e);
        }
        return result;
    }

    public void enableMlse(boolean status) throws NoSuchInterface, WrongInterfaceType, ProvisionError {
        try {
            // EMCProvisionError is thrown where ProvisionError is declared, so it is a
            // ProvisionError subtype.
            mlseModule.set(new Boolean(status));
        } catch (xNoSuchInterface xnsi) {
            throw new NoSuchInterface(xnsi);
        } catch (xWrongInterfaceType e) {
            throw new WrongInterfaceType(e);
        } catch (xProvisionError e) {
            throw new EMCProvisionError(e, node.getPlatform());
        } catch (UserException e) {
            throw this.doUnknown("enableMlse", e);
        }
    }

    // Returns the current Tx or Rx power from the current optics values.
    // Returns -100000 if the values or the requested entry are not available.
    public int getCurrentPower(boolean isTx) throws NoSuchInterface, WrongInterfaceType, InternalCommError, UnsupportedOperation {

        sOpticsCurrentValues values = getOpticsCurrentValues();
        int result = -100000;
        // Worked case: a txPower of 250 returns 250, a txPower of -1 returns -100000, and a null
        // values object returns -100000 in either direction.
        if (values != null) {

            if (isTx) {
                result = (values.txPower != -1) ? values.txPower : result;
            } else {
                result = (values.rxPower != -1) ? values.rxPower : result;
            }
        }

        return result;
    }

    // Returns the current power as {rx, tx}
    public int[] getActualPower() throws UnsupportedOperation, NoSuchInterface, WrongInterfaceType, InternalCommError {
        int[] result = new int[2];
        // The two entries come from two separate getOpticsCurrentValues calls. A -1 reading is
        // returned as it is, unlike in getCurrentPower.
        result[0] = getOpticsCurrentValues().rxPower;
        result[1] = getOpticsCurrentValues().txPower;
        return result;
    }
}
