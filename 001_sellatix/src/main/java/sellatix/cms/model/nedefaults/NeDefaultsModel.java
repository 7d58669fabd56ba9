package sellatix.cms.model.nedefaults;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.idl.Ds123Media.sConfig;
import sellatix.cms.idl.Ds123Media.sNetworkPmPathThresholds;
import sellatix.cms.idl.Ds123Media.sThresholds;
import sellatix.cms.idl.Ds123Media.sThresholdsHolder;
import sellatix.cms.idl.Dwdm.eDataRate;
import sellatix.cms.idl.Dwdm.s8B10BPmThresholds;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.If.eALSMode;
import sellatix.cms.idl.If.xAlsConfigError;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.model.Model;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NonCachedValue;
import sellatix.cms.model.OsiModel;
import sellatix.cms.model.TarpModel;
import java.util.Map;

import org.omg.CORBA.UserException;

/** Model for default values on NE. */
public abstract class NeDefaultsModel extends Model {

    private class DefAdminState extends NonCachedValue {

        public DefAdminState(NodeModelDelegate nmdelegate) {
            super(nmdelegate);
        }

        @Override
        protected Object getValue(Object key) throws UserException {
            // The key is an Object array of two equipment types; the cast fails with
            // ClassCastException if a caller passes anything else.
            Object[] args = (Object[]) key;
            return NeDefaultsModel.this.getIfRef().getDefaultAdminState((eEqType) args[0], (eEqType) args[1]);
        }

        @Override
        protected void setValue(Object key) throws UserException {
            // For a set, the key carries the new value as a third element after the two equipment
            // types, so one Object parameter serves both lookup and update.
            Object[] args = (Object[]) key;
            NeDefaultsModel.this.getIfRef().setDefaultAdminState(
                    (eEqType) args[0],
                    (eEqType) args[1],
                    (eAdminState) args[2]);
        }
    }

    private class DefAinsSoakTime extends NonCachedValue {

        public DefAinsSoakTime(NodeModelDelegate nmdelegate) {
            super(nmdelegate);
        }

        @Override
        protected Object getValue(Object key) throws UserException {
            Object[] args = (Object[]) key;
            // The primitive short from the interface is boxed so it can travel through the generic
            // Object-returning getValue.
            return new Short(NeDefaultsModel.this.getIfRef().getDefaultAinsSoakTime((eEqType) args[0], (eEqType) args[1]));
        }

        @Override
        protected void setValue(Object key) throws UserException {
            Object[] args = (Object[]) key;
            // The new value arrives as an AnnotatedShort and is unwrapped to a primitive short;
            // passing a plain Short here throws ClassCastException.
            NeDefaultsModel.this.getIfRef().setDefaultAinsSoakTime(
                    (eEqType) args[0],
                    (eEqType) args[1],
                    ((AnnotatedShort) args[2]).shortValue());
        }
    }

    private class DefLITimer extends NonCachedValue {

        public DefLITimer(NodeModelDelegate nmdelegate) {
            super(nmdelegate);
        }

        @Override
        protected Object getValue(Object key) throws UserException {
            Object[] args = (Object[]) key;
            // Unlike the other defaults here, this one is read and written through the Ethernet
            // media interface, not the general interface.
            return new Short(NeDefaultsModel.this.getEtherMediaRef().getDefaultLITimeout((eEqType) args[0], (eEqType) args[1]));
        }

        @Override
        protected void setValue(Object key) throws UserException {
            Object[] args = (Object[]) key;
            // The same key layout as the getter applies, with the AnnotatedShort new value at
            // args[2].
            NeDefaultsModel.this.getEtherMediaRef().setDefaultLITimeout(
                    (eEqType) args[0],
                    (eEqType) args[1],
                    ((AnnotatedShort) args[2]).shortValue());
        }
    }

    private class DefAlsMode extends NonCachedValue {

        public DefAlsMode(NodeModelDelegate nmdelegate) {
            super(nmdelegate);
        }

        /**
         * The throws clause is narrower than UserException, so only these two interface exceptions
         * can leave this getter.
         */
        @Override
        protected Object getValue(Object key) throws xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            return NeDefaultsModel.this.getIfRef().getDefaultALSMode((eEqType) args[0], (eEqType) args[1]);
        }

        @Override
        protected void setValue(Object key) throws UserException {
            Object[] args = (Object[]) key;
            NeDefaultsModel.this.getIfRef().setDefaultALSMode(
                    (eEqType) args[0],
                    (eEqType) args[1],
                    (eALSMode) args[2]);
        }
    }

    private class DefAlsRecoveryInterval extends NonCachedValue {

        public DefAlsRecoveryInterval(NodeModelDelegate nmdelegate) {
            super(nmdelegate);
        }

        @Override
        protected Object getValue(Object key) throws xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            // The recovery interval comes back as a primitive short and is boxed for the Object
            // return.
            return new Short(NeDefaultsModel.this.getIfRef().getDefaultALSRecoveryInterval((eEqType) args[0], (eEqType) args[1]));
        }

        @Override
        protected void setValue(Object key) throws xAlsConfigError, xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            NeDefaultsModel.this.getIfRef().setDefaultALSRecoveryInterval(
                    (eEqType) args[0],
                    (eEqType) args[1],
                    ((AnnotatedShort) args[2]).shortValue());
        }
    }

    /** Defaults for AisvOnSdp. */
    class DefAisvOnSdp extends NonCachedValue {

        public DefAisvOnSdp(NodeModelDelegate nmdelegate) {
            super(nmdelegate);
        }

        /**
         * @param value Boolean - the default value for AIS-V On SD Protect
         */
        @Override
        protected void setValue(Object value) throws UserException {
            // The argument must be an AnnotatedBoolean; any other type throws ClassCastException.
            NeDefaultsModel.this.getNodeRef().setDefaultAisvOnSdp(((AnnotatedBoolean) value).booleanValue());
        }

        @Override
        protected Object getValue() throws UserException {
            return new Boolean(NeDefaultsModel.this.getNodeRef().getDefaultAisvOnSdp());
        }
    }

    /**
     * Node-wide default like DefAisvOnSdp; the value passed to setValue is the AnnotatedShort
     * itself, not a key array.
     */
    class DefAisvOnSdpBerLevel extends NonCachedValue {

        public DefAisvOnSdpBerLevel(NodeModelDelegate nmdelegate) {
            super(nmdelegate);
        }

        /**
         * @param value Short - the default value for AIS-V On SD Protect BER Threshold
         */
        @Override
        protected void setValue(Object value) throws UserException {
            NeDefaultsModel.this.getNodeRef().setDefaultAisvOnSdpBerLevel(((AnnotatedShort) value).shortValue());
        }

        @Override
        protected Object getValue() throws UserException {
            return new Short(NeDefaultsModel.this.getNodeRef().getDefaultAisvOnSdpBerLevel());
        }
    }
    /**
     * Holds the non-cached value objects of this model.
     */
    private Map nonCachedValues;
    /**
     * Static, so every instance shares the same map.
     */
    protected static Map vocabulary;
    private ClientDefaultsCachedValues clientDefaultsCachedValues;
    private DefAdminState defAdminState;
    private DefAinsSoakTime defAinsSoakTime;
    private DefLITimer defLITimer;
    private DefAisvOnSdp defAisvOnSdp;
    private DefAisvOnSdpBerLevel defAisvOnSdpBerLevel;
    private DefAlsMode defAlsMode;
    private DefAlsRecoveryInterval defAlsRecoveryInterval;
    private DefAlsRecoveryPulseWidth defAlsRecoveryPulseWidth;
    private AllowUpsrOverOnePlusOne allowUpsrOverOnePlusOne;
    private DefConfig defConfig;
    private InhibitFELoopback defInhibitFELoopback;
    private InhibitFEBackplaneLoopback defInhibitFEBackplaneLoopback;
    private DefPmThr defPmThr;
    private Def8B10BPmThr def8B10BPmThr;
    private DefPmPathThr defPmPathThr;
    private DefDs1Mapping defDs1Mapping;
    private DefDs3xmPmPathThr defDs3xmPmPathThr;
    private DefE1SaBit defE1SaBit;
    private NetworkPmPathThr networkPmPathThr;
    private DefPmCPBitThr defPmCPBitThr;
    private DefLineBuildout defLineBuildout;
    private IPPMEnabled IPPMEnabled;
    private VtIPPMEnabled vtIPPMEnabled;
    private DefDeclareSfBerLevel defDeclareSfBerLevel;
    private DefDeclareSdBerLevel defDeclareSdBerLevel;
    private DefLineSdBerLevel defLineSdBerLevel;
    private DefDeclareDSnSfBerLevel defDeclareDSnSfBerLevel;
    private DefDeclareDSnSdBerLevel defDeclareDSnSdBerLevel;
    private DefLineSyncConfig defLineSyncConfig;
    private DefG709OTN defG709OTN;
    private DefPointerSts defPointerSts;
    private DefLineThr defLineThr;
    private DefSectionThr defSectionThr;
    private DefPathThrCmn defPathThrCmn;
    private DefVtThr defVtThr;
    private DefOtnThr defOtnThr;
    private DefFecThr defFecThr;
    private DefTrunkOpticsThr defTrunkOpticsThr;
    private DefClientOpticsThr defClientOpticsThr;
    private DefPhysicalPmThr defPhysicalPmThr;
    private DefPhysicalAlmThr defPhysicalAlmThr;
    private DefRaiseConditionOnEmptySlot defRaiseConditionOnEmptySlot;
    private DefShowLoopbackAlarmsOnPortsUndergoingMaintenance defShowLoopbackAlarmsOnPortsUndergoingMaintenance;
    private DefAutoPM defAutoPM;
    private DefForceToOosDsbldStateChange defForceToOosDsbldStateChange;
    private DefCircuitAdminState defCircuitAdminState;
    private DefOnePlusOneBidir defOnePlusOneBidir;
    private DefOnePlusOneRev defOnePlusOneRev;
    private DefRecoveryGuardTimer defRecoveryGuardTimer;
    private DefVerifyGuardTimer defVerifyGuardTimer;
    private DefDetectionGuardTimer defDetectionGuardTimer;
    private DefYCableBidir defYCableBidir;
    private DefYCableRev defYCableRev;
    private DefSplittRev defSplittRev;
    private DefBlsrRingRev defBlsrRingRev;
    private DefBlsrSpanRev defBlsrSpanRev;
    private DefDwdmCardConfigData defDwdmCardConfigData;
    private DefTermMode defTermMode;
    private DefODUkOHMode defODUkOHMode;
    private DefOduTransparency defOduTransparency;
    private DefFcmrConfig defFcmrConfig;
    private DefPowerMonitor defPowerMonitor;
    private DefFecMode defFecMode;
    private DefMappingType defMappingType;
    private DefAisSquelchMode defAisSquelchMode;
    private DefCardOperMode defCardOperMode;
    private DefPortToVtMappingMode defPortToVtMappingMode;
    private DefPluggableEqType defPluggableEqType;
    private DefDs1RetimingEnabled defDs1RetimingEnabled;
    private DefDs1AisvEnabled defDs1AisvEnabled;
    private DefDs1AisOnLofEnabled defDs1AisOnLofEnabled;
    private DefML2MapperEtherLineAdminInfo defML2MapperEtherLineAdminInfo;
    private DefCE1000EtherLineAdminInfo defCE1000EtherLineAdminInfo;
    private DefCE1000PosPortAdminInfo defCE1000PosPortAdminInfo;
    private DefXPGEL1EtherInfo defXPGEL1EtherInfo;
    private DefXPGEL2EtherInfo defXPGEL2EtherInfo;
    private DefLoopbackAis defLoopbackAis;
    private DefIosConsolePortAccess defIosConsolePortAccess;
    private DefIosRadiusRelayAccess defIosRadiusRelayAccess;
    private DefPreServiceAlarmSuppress defPreServiceAlarmSuppress;
    private ApplicablePpmReachList defApplicablePpmReachList;
    private DefAllowDelayedUpgrades defAllowDelayedUpgrades;
    private DefDefaultDelayedUpgrades defDefaultDelayedUpgrades;
    /**
     * Delegate handed to each value object built by this model.
     */
    protected NodeModelDelegate nmd;
    protected OsiModel osiModel;
    protected TarpModel tarpModel;

    /**
     * Reads and writes the whole default configuration structure for a pair of equipment types
     * through the DS1/DS3 interface.
     */
    private class DefConfig extends NonCachedValue {

        public DefConfig(NodeModelDelegate nmdelegate) {
            super(nmdelegate);
        }

        @Override
        protected Object getValue(Object key) throws xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            return NeDefaultsModel.this.getDs123Ref().getDefaultConfig((eEqType) args[0], (eEqType) args[1]);
        }

        @Override
        protected void setValue(Object key) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            // The setter is named changeDefaultConfig rather than setDefaultConfig; the key layout
            // is still the two equipment types followed by the sConfig at args[2].
            NeDefaultsModel.this.getDs123Ref().changeDefaultConfig(
                    (eEqType) args[0],
                    (eEqType) args[1],
                    (sConfig) args[2]);
        }
    }

    /**
     * Boolean default exposed through BooleanConvertibleValue; the getter boxes the primitive
     * result and the setter expects an AnnotatedBoolean at args[2].
     */
    private class InhibitFELoopback extends BooleanConvertibleValue {

        public InhibitFELoopback(NodeModelDelegate nmdelegate) {
            super(nmdelegate);
        }

        @Override
        protected Object getValue(Object key) throws xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            return new Boolean(NeDefaultsModel.this.getDs123Ref().getDefaultInhibitLpbk((eEqType) args[0], (eEqType) args[1]));
        }

        @Override
        protected void setValue(Object key) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            NeDefaultsModel.this.getDs123Ref().setDefaultInhibitLpbk(
                    (eEqType) args[0],
                    (eEqType) args[1],
                    ((AnnotatedBoolean) args[2]).booleanValue());
        }
    }

    /**
     * Same shape as InhibitFELoopback but controls the backplane loopback default through a
     * separate interface call.
     */
    private class InhibitFEBackplaneLoopback extends BooleanConvertibleValue {

        public InhibitFEBackplaneLoopback(NodeModelDelegate nmdelegate) {
            super(nmdelegate);
        }

        @Override
        protected Object getValue(Object key) throws xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            return new Boolean(NeDefaultsModel.this.getDs123Ref().getDefaultInhibitBpLpbk((eEqType) args[0], (eEqType) args[1]));
        }

        @Override
        protected void setValue(Object key) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            NeDefaultsModel.this.getDs123Ref().setDefaultInhibitBpLpbk(
                    (eEqType) args[0],
                    (eEqType) args[1],
                    ((AnnotatedBoolean) args[2]).booleanValue());
        }
    }

    /**
     * The key has four parts for reads, two equipment types, an AnnotatedBoolean flag and a
     * threshold type, and a fifth sThresholds element for writes.
     */
    private class DefPmThr extends sThresholdsConvertibleValue {

        public DefPmThr(NodeModelDelegate nmdelegate) {
            super(nmdelegate);
        }

        @Override
        protected Object getValue(Object key) throws xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            // The flag in args[2] is unwrapped from AnnotatedBoolean, so a plain Boolean there
            // throws ClassCastException.
            return NeDefaultsModel.this.getDs123Ref().getDefaultPmThresholds(
                    (eEqType) args[0],
                    (eEqType) args[1],
                    ((AnnotatedBoolean) args[2]).booleanValue(),
                    (eThresholdType) args[3]);
        }

        @Override
        protected void setValue(Object key) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            NeDefaultsModel.this.getDs123Ref().setDefaultPmThresholds(
                    (eEqType) args[0],
                    (eEqType) args[1],
                    ((AnnotatedBoolean) args[2]).booleanValue(),
                    (eThresholdType) args[3],
                    (sThresholds) args[4]);
        }
    }

    /**
     * Keyed by equipment pair, data rate and interval type rather than the boolean flag and
     * threshold type used by the DS1/DS3 threshold values; the new thresholds go in args[4].
     */
    private class Def8B10BPmThr extends NonCachedValue {

        public Def8B10BPmThr(NodeModelDelegate nmdelegate) {
            super(nmdelegate);
        }

        @Override
        protected Object getValue(Object key) throws xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            return NeDefaultsModel.this.getDwdmGenRef().getDefault8B10BPmThresholds(
                    (eEqType) args[0],
                    (eEqType) args[1],
                    (eDataRate) args[2],
                    (eIntervalType) args[3]);
        }

        @Override
        protected void setValue(Object key) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            NeDefaultsModel.this.getDwdmGenRef().setDefault8B10BPmThresholds(
                    (eEqType) args[0],
                    (eEqType) args[1],
                    (eDataRate) args[2],
                    (eIntervalType) args[3],
                    (s8B10BPmThresholds) args[4]);
        }
    }

    /**
     * Same key layout as DefPmThr, applied to path thresholds.
     */
    private class DefPmPathThr extends sThresholdsConvertibleValue {

        public DefPmPathThr(NodeModelDelegate nmdelegate) {
            super(nmdelegate);
        }

        @Override
        protected Object getValue(Object key) throws xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            return NeDefaultsModel.this.getDs123Ref().getDefaultPmPathThresholds(
                    (eEqType) args[0],
                    (eEqType) args[1],
                    ((AnnotatedBoolean) args[2]).booleanValue(),
                    (eThresholdType) args[3]);
        }

        @Override
        protected void setValue(Object key) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            NeDefaultsModel.this.getDs123Ref().setDefaultPmPathThresholds(
                    (eEqType) args[0],
                    (eEqType) args[1],
                    ((AnnotatedBoolean) args[2]).booleanValue(),
                    (eThresholdType) args[3],
                    (sThresholds) args[4]);
        }
    }

    /**
     * Path thresholds for this card come as a pair of sThresholds, handled by the pair-convertible
     * base class.
     */
    private class DefDs3xmPmPathThr extends sThresholdsPairConvertibleValue {

        public DefDs3xmPmPathThr(NodeModelDelegate nmdelegate) {
            super(nmdelegate);
        }

        @Override
        protected Object getValue(Object key) throws xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            sThresholdsHolder holder1 = new sThresholdsHolder();
            sThresholdsHolder holder2 = new sThresholdsHolder();
            NeDefaultsModel.this.getDs123Ref().getDefaultPmPathThresholdsDS3XM(
                    (eEqType) args[0],
                    (eEqType) args[1],
                    ((AnnotatedBoolean) args[2]).booleanValue(),
                    (eThresholdType) args[3],
                    holder1,
                    holder2);
            // The interface returns the two threshold sets through holders; they are packed into a
            // two-element array so callers see a single value, and setValue expects the same order
            // back in args[4].
            sThresholds[] array = new sThresholds[2];
            array[0] = holder1.value;
            array[1] = holder2.value;
            return array;
        }

        @Override
        protected void setValue(Object key) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            // args[4] must be an array of at least two elements in the order getValue produces; a
            // shorter array throws ArrayIndexOutOfBoundsException before any set call is made.
            Object[] array = (Object[]) args[4];
            NeDefaultsModel.this.getDs123Ref().setDefaultPmPathThresholdsDS3XM(
                    (eEqType) args[0],
                    (eEqType) args[1],
                    ((AnnotatedBoolean) args[2]).booleanValue(),
                    (eThresholdType) args[3],
                    (sThresholds) array[0],
                    (sThresholds) array[1]);
        }
    }

    /**
     * Same key layout as DefPmThr, applied to C-bit thresholds.
     */
    private class DefPmCPBitThr extends sThresholdsConvertibleValue {

        public DefPmCPBitThr(NodeModelDelegate nmdelegate) {
            super(nmdelegate);
        }

        @Override
        protected Object getValue(Object key) throws xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            return NeDefaultsModel.this.getDs123Ref().getDefaultPmCPBitThresholds(
                    (eEqType) args[0],
                    (eEqType) args[1],
                    ((AnnotatedBoolean) args[2]).booleanValue(),
                    (eThresholdType) args[3]);
        }

        @Override
        protected void setValue(Object key) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            NeDefaultsModel.this.getDs123Ref().setDefaultPmCPBitThresholds(
                    (eEqType) args[0],
                    (eEqType) args[1],
                    ((AnnotatedBoolean) args[2]).booleanValue(),
                    (eThresholdType) args[3],
                    (sThresholds) args[4]);
        }
    }

    /**
     * Keyed by two equipment types and a threshold type only, with no boolean flag, so the new
     * thresholds sit at args[3] rather than args[4].
     */
    private class NetworkPmPathThr extends sNetworkPmPathThresholdsConvertibleValue {

        public NetworkPmPathThr(NodeModelDelegate nmdelegate) {
            super(nmdelegate);
        }

        @Override
        protected Object getValue(Object key) throws xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            return NeDefaultsModel.this.getDs123Ref().getDefaultNetworkPmPathThresholds(
                    (eEqType) args[0],
                    (eEqType) args[1],
                    (eThresholdType) args[2]);
        }

        @Override
        protected void setValue(Object key) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            NeDefaultsModel.this.getDs123Ref().setDefaultNetworkPmPathThresholds(
                    (eEqType) args[0],
                    (eEqType) args[1],
                    (eThresholdType) args[2],
                    (sNetworkPmPathThresholds) args[3]);
        }
    }

    /**
     * The buildout value is carried as an int, boxed to Integer on read and unwrapped from
     * AnnotatedInteger on write.
     */
    private class DefLineBuildout extends NonCachedValue {

        public DefLineBuildout(NodeModelDelegate nmdelegate) {
            super(nmdelegate);
        }

        @Override
        protected Object getValue(Object key) throws xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            return new Integer(NeDefaultsModel.this.getSonetRef().getDefaultLineBuildout((eEqType) args[0], (eEqType) args[1]));
        }

        @Override
        protected void setValue(Object key) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            NeDefaultsModel.this.getSonetRef().setDefaultLineBuildout(
                    (eEqType) args[0],
                    (eEqType) args[1],
                    ((AnnotatedInteger) args[2]).intValue());
        }
    }

    /**
     * Boolean default for STS termination IPPM read and written through the SONET interface; the
     * setter expects an AnnotatedBoolean at args[2].
     */
    private class IPPMEnabled extends BooleanConvertibleValue {

        public IPPMEnabled(NodeModelDelegate nmdelegate) {
            super(nmdelegate);
        }

        @Override
        protected Object getValue(Object key) throws xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            return new Boolean(NeDefaultsModel.this.getSonetRef().getDefaultStsTermIPPMEnabled((eEqType) args[0], (eEqType) args[1]));
        }

        @Override
        protected void setValue(Object key) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            NeDefaultsModel.this.getSonetRef().setDefaultStsTermIPPMEnabled(
                    (eEqType) args[0],
                    (eEqType) args[1],
                    ((AnnotatedBoolean) args[2]).booleanValue());
        }
    }
}
