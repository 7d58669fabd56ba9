/*
 * Reads and writes a network element's provisioning defaults over CORBA. Each default is a
 * NonCachedValue subclass whose getValue and setValue cast a positional key, most often an
 * Object[], and call one method on a per-node interface looked up through the delegate's IOR
 * repository. Public get/set wrappers build that key, and the handle methods serve the defaults
 * editor: ConvertibleValue turns an editor name path into the same key through the platform's
 * eEqType name map and the shared vocabulary, and converts between IDefaultsValue entries and the
 * CORBA struct. Every caught UserException goes to doException, which always rethrows a readable
 * Exception built from the attribute name and key. The constructor builds the vocabulary and the
 * value objects; init must run before the client-default methods or addNonCachedValue, and dispose
 * and destroy release that state.
 */
package sellatix.cms.model.nedefaults;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eReach;
import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.Common.xInvalidUpperBound;
import sellatix.cms.idl.Ds123Media.General;
import sellatix.cms.idl.Ds123Media.eDs1Mapping;
import sellatix.cms.idl.Ds123Media.eSaBit;
import sellatix.cms.idl.Ds123Media.eThresholdType;
import sellatix.cms.idl.Ds123Media.sConfig;
import sellatix.cms.idl.Ds123Media.sNetworkPmPathThresholds;
import sellatix.cms.idl.Ds123Media.sThresholds;
import sellatix.cms.idl.Ds123Media.sThresholdsHolder;
import sellatix.cms.idl.Dwdm.Client;
import sellatix.cms.idl.Dwdm.Trunk;
import sellatix.cms.idl.Dwdm.eAisSquelchMode;
import sellatix.cms.idl.Dwdm.eClientOpticsVariant;
import sellatix.cms.idl.Dwdm.eDataRate;
import sellatix.cms.idl.Dwdm.eDwdmFecMode;
import sellatix.cms.idl.Dwdm.eDwdmLineType;
import sellatix.cms.idl.Dwdm.eDwdmOduTransparency;
import sellatix.cms.idl.Dwdm.eDwdmPathMonitoring;
import sellatix.cms.idl.Dwdm.eMappingType;
import sellatix.cms.idl.Dwdm.eMonitorType;
import sellatix.cms.idl.Dwdm.eTermMode;
import sellatix.cms.idl.Dwdm.eTrunkOpticsVariant;
import sellatix.cms.idl.Dwdm.s8B10BPmThresholds;
import sellatix.cms.idl.Dwdm.sFECPmThresholds;
import sellatix.cms.idl.Dwdm.sLaserThresholds;
import sellatix.cms.idl.Dwdm.sOTNThresholds;
import sellatix.cms.idl.Equipment.ChassisModule;
import sellatix.cms.idl.Equipment.EntityTable;
import sellatix.cms.idl.Equipment.eCardOperMode;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.ePortToVtMappingMode;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
import sellatix.cms.idl.Equipment.xUnsupportedOperMode;
import sellatix.cms.idl.EtherL2Media.sBasicL2Info;
import sellatix.cms.idl.EtherMedia.sCE1000EtherLineAdminInfo;
import sellatix.cms.idl.EtherMedia.sL1Info;
import sellatix.cms.idl.EtherMedia.sML2MapperEtherLineAdminInfo;
import sellatix.cms.idl.EtherMedia.sML2PosPortAdminInfo;
import sellatix.cms.idl.FCMedia.eFCMediaType;
import sellatix.cms.idl.FCMedia.sFCLineAdminInfo;
import sellatix.cms.idl.If.eALSMode;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.idl.If.sLineSyncConfig;
import sellatix.cms.idl.If.sPPMApplicableReach;
import sellatix.cms.idl.If.xAlsConfigError;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xInvalidSoakTime;
import sellatix.cms.idl.If.xInvalidState;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.Node.Defaults;
import sellatix.cms.idl.Node.eChassisVoltageType;
import sellatix.cms.idl.Node.sPwrMonVoltage;
import sellatix.cms.idl.Node.xInvalidOperation;
import sellatix.cms.idl.Node.xNoSuchDefault;
import sellatix.cms.idl.Node.xPwrMonInvalidHi;
import sellatix.cms.idl.Node.xPwrMonInvalidInc;
import sellatix.cms.idl.Node.xPwrMonInvalidLo;
import sellatix.cms.idl.Node.xPwrMonOrderError;
import sellatix.cms.idl.Node.xPwrMonSavLimits;
import sellatix.cms.idl.OnsError.xProvisionError;
import sellatix.cms.idl.SonetMedia.sLineThresholds;
import sellatix.cms.idl.SonetMedia.sPathThresholds;
import sellatix.cms.idl.SonetMedia.sPhysicalThresholds;
import sellatix.cms.idl.SonetMedia.sSectionThresholds;
import sellatix.cms.idl.SonetMedia.sVtThresholds;
import sellatix.cms.idl.SonetTopology.SonetFactory;
import sellatix.cms.idl.SonetTopology.eDetectionGuardTimer;
import sellatix.cms.idl.SonetTopology.eRecoveryGuardTimer;
import sellatix.cms.idl.SonetTopology.eVerifyGuardTimer;
import sellatix.cms.idl.Synchronization.eTimingSystem;
import sellatix.cms.model.Attribute;
import sellatix.cms.model.CmsCommFailException;
import sellatix.cms.model.CmsObservable;
import sellatix.cms.model.EMCProvisionError;
import sellatix.cms.model.ElementDefaults;
import sellatix.cms.model.EntityModel;
import sellatix.cms.model.INodeModel;
import sellatix.cms.model.InvalidUpperBound;
import sellatix.cms.model.Model;
import sellatix.cms.model.NoSuchDefault;
import sellatix.cms.model.NodeModelDelegate;
import sellatix.cms.model.NonCachedValue;
import sellatix.cms.model.OsiModel;
import sellatix.cms.model.ProvisionError;
import sellatix.cms.model.TarpModel;
import sellatix.cms.model.event.IObjectMessageInfo;
import sellatix.util.AnnotatedException;
import sellatix.util.SDebug;
import java.io.IOException;
import java.net.MalformedURLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Observable;
import java.util.Set;
import java.util.TreeMap;

import org.omg.CORBA.UserException;

/**
 * Model for default values on NE. Provides access to the default config contained in this NE,
 * passing Set and Get calls through to attributes in the CMS CORBA interfaces where the
 * appropriate interface exists. Each default is held in its own attribute object, and each public
 * getter or setter is a thin wrapper: it packs its arguments into an Object[] key in a fixed order
 * (for per-card defaults the first two slots are eEqType values, and on set the new value comes
 * last), calls get or set, and passes any UserException to the common handler doException with
 * the attribute name and the same arguments.
 *
 * Abstract: a subclass must be made with specifics for the connected node.
 */
public abstract class NeDefaultsModel extends Model {

    /**
     * Default administrative state, keyed by two eEqType slots: a read expects [eEqType, eEqType]
     * and a write expects [eEqType, eEqType, eAdminState], both sent to the If interface.
     */
    private class DefAdminState extends NonCachedValue {

        public DefAdminState(NodeModelDelegate nmdelegate) {
            super(nmdelegate);
        }

        @Override
        protected Object getValue(Object key) throws UserException {
            // The key is the Object[] built by getDefAdminState or setDefAdminState; a key of any
            // other shape fails this cast with ClassCastException before any remote call is made.
            Object[] args = (Object[]) key;
            return NeDefaultsModel.this.getIfRef().getDefaultAdminState((eEqType) args[0], (eEqType) args[1]);
        }

        @Override
        protected void setValue(Object key) throws UserException {
            // Slot 2 holds the eAdminState enum itself, not an annotated wrapper, so doException
            // prints it through obj2String's generic branch.
            Object[] args = (Object[]) key;
            NeDefaultsModel.this.getIfRef().setDefaultAdminState(
                    (eEqType) args[0],
                    (eEqType) args[1],
                    (eAdminState) args[2]);
        }
    }

    /**
     * AINS soak time default on the If interface; the read boxes the CORBA short as a Short, and
     * the write reads slot 2 as the AnnotatedShort that setDefAinsSoakTime builds with its unit
     * label.
     */
    private class DefAinsSoakTime extends NonCachedValue {

        public DefAinsSoakTime(NodeModelDelegate nmdelegate) {
            super(nmdelegate);
        }

        @Override
        protected Object getValue(Object key) throws UserException {
            Object[] args = (Object[]) key;
            // Boxing lets the value travel through NonCachedValue.get as an Object;
            // getDefAinsSoakTime casts it back to Short and unboxes it.
            return new Short(NeDefaultsModel.this.getIfRef().getDefaultAinsSoakTime((eEqType) args[0], (eEqType) args[1]));
        }

        @Override
        protected void setValue(Object key) throws UserException {
            Object[] args = (Object[]) key;
            // Only the short inside the AnnotatedShort reaches the node; its label and unit exist
            // for error text.
            NeDefaultsModel.this.getIfRef().setDefaultAinsSoakTime(
                    (eEqType) args[0],
                    (eEqType) args[1],
                    ((AnnotatedShort) args[2]).shortValue());
        }
    }

    /**
     * LI timeout default, keyed like the other per-card defaults but served by the EtherMedia
     * interface rather than the If interface.
     */
    private class DefLITimer extends NonCachedValue {

        public DefLITimer(NodeModelDelegate nmdelegate) {
            super(nmdelegate);
        }

        @Override
        protected Object getValue(Object key) throws UserException {
            Object[] args = (Object[]) key;
            // The short from the node is boxed as Short; getDefLITimer casts back to Short before
            // unboxing.
            return new Short(NeDefaultsModel.this.getEtherMediaRef().getDefaultLITimeout((eEqType) args[0], (eEqType) args[1]));
        }

        @Override
        protected void setValue(Object key) throws UserException {
            Object[] args = (Object[]) key;
            NeDefaultsModel.this.getEtherMediaRef().setDefaultLITimeout(
                    (eEqType) args[0],
                    (eEqType) args[1],
                    ((AnnotatedShort) args[2]).shortValue());
        }
    }

    /**
     * ALS mode default on the If interface; the key is [eEqType, eEqType] on read and [eEqType,
     * eEqType, eALSMode] on write.
     */
    private class DefAlsMode extends NonCachedValue {

        public DefAlsMode(NodeModelDelegate nmdelegate) {
            super(nmdelegate);
        }

        /**
         * The throws clause is narrower than UserException; the wrappers still catch
         * UserException, which covers both declared types.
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

    /**
     * ALS recovery interval default; the value is a short carried as an AnnotatedShort on write
     * and returned as a boxed Short on read.
     */
    private class DefAlsRecoveryInterval extends NonCachedValue {

        public DefAlsRecoveryInterval(NodeModelDelegate nmdelegate) {
            super(nmdelegate);
        }

        @Override
        protected Object getValue(Object key) throws xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            return new Short(NeDefaultsModel.this.getIfRef().getDefaultALSRecoveryInterval((eEqType) args[0], (eEqType) args[1]));
        }

        /**
         * xAlsConfigError is one of the exceptions doException wraps in an EMCProvisionError
         * rather than a plain Exception.
         */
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

        /**
         * This default has no key; it uses the no-argument getValue and a setValue whose argument
         * is the value itself.
         */
        public DefAisvOnSdp(NodeModelDelegate nmdelegate) {
            super(nmdelegate);
        }

        /**
         * @param value Boolean - the default value for AIS-V On SD Protect
         */
        @Override
        protected void setValue(Object value) throws UserException {
            // The argument is the AnnotatedBoolean itself rather than an Object[]; setAisvOnSdp
            // passes params[0] to match this cast.
            NeDefaultsModel.this.getNodeRef().setDefaultAisvOnSdp(((AnnotatedBoolean) value).booleanValue());
        }

        @Override
        protected Object getValue() throws UserException {
            // The no-key getValue form is the one NonCachedValue.get() reaches; getAisvOnSdp casts
            // the Boolean back and unboxes it.
            return new Boolean(NeDefaultsModel.this.getNodeRef().getDefaultAisvOnSdp());
        }
    }

    /**
     * Node-wide BER level for the AIS-V on SD-P setting; like DefAisvOnSdp it takes no key, and
     * the write argument is an AnnotatedShort rather than an array.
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
            // setAisvOnSdpBerLevel passes its AnnotatedShort directly, so this cast sees the
            // wrapper and not an Object[].
            NeDefaultsModel.this.getNodeRef().setDefaultAisvOnSdpBerLevel(((AnnotatedShort) value).shortValue());
        }

        @Override
        protected Object getValue() throws UserException {
            // The boxed Short is unboxed by getAisvOnSdpBerLevel.
            return new Short(NeDefaultsModel.this.getNodeRef().getDefaultAisvOnSdpBerLevel());
        }
    }
    /**
     * Value objects registered by attribute name through addNonCachedValue. The map is created
     * only in init and set to null in dispose, so add, get and remove log a severe message when
     * called outside that span.
     */
    private Map nonCachedValues;
    /**
     * Static, so every instance shares the same map. Yet the constructor replaces it, so every new
     * instance rebuilds the one shared map; lookup reads whatever the latest constructor left there.
     */
    protected static Map vocabulary;
    /**
     * Created lazily in init and cleared in dispose; the client-default methods dereference it
     * without a null check, so they need init to have run first.
     */
    private ClientDefaultsCachedValues clientDefaultsCachedValues;
    /**
     * One value object per default, each assigned once in the constructor; the public wrappers
     * below only call get or set on these and never replace them.
     */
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
    /**
     * The field carries the same name as its class IPPMEnabled; inside handleIPPMEnabled the bare
     * name resolves to this field.
     */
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
     * Delegate handed to each value object built by this model. It also holds the defaults
     * description, which is read and written directly rather than through an attribute object.
     */
    protected NodeModelDelegate nmd;
    /**
     * Taken from the delegate in init, which also registers this model with it; dispose sets it
     * back to null.
     */
    protected OsiModel osiModel;
    protected TarpModel tarpModel;

    /**
     * DS1/DS3 line configuration default on the Ds123 interface: read key [eEqType, eEqType],
     * write key [eEqType, eEqType, sConfig], and the write goes through changeDefaultConfig.
     */
    private class DefConfig extends NonCachedValue {

        public DefConfig(NodeModelDelegate nmdelegate) {
            super(nmdelegate);
        }

        @Override
        protected Object getValue(Object key) throws xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            // The sConfig struct is returned unchanged; doException formats it through
            // obj2String(sConfig) when the call fails.
            return NeDefaultsModel.this.getDs123Ref().getDefaultConfig((eEqType) args[0], (eEqType) args[1]);
        }

        @Override
        protected void setValue(Object key) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            NeDefaultsModel.this.getDs123Ref().changeDefaultConfig(
                    (eEqType) args[0],
                    (eEqType) args[1],
                    (sConfig) args[2]);
        }
    }

    /**
     * A BooleanConvertibleValue, so besides the typed key [eEqType, eEqType, AnnotatedBoolean] it
     * can be driven through handle from a single IDefaultsValue whose text is TRUE or FALSE.
     */
    private class InhibitFELoopback extends BooleanConvertibleValue {

        public InhibitFELoopback(NodeModelDelegate nmdelegate) {
            super(nmdelegate);
        }

        @Override
        protected Object getValue(Object key) throws xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            // The Boolean returned here is what handle passes to toDVs, which writes it back into
            // the editor value in upper case.
            return new Boolean(NeDefaultsModel.this.getDs123Ref().getDefaultInhibitLpbk((eEqType) args[0], (eEqType) args[1]));
        }

        @Override
        protected void setValue(Object key) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            // Through handle, slot 2 is the AnnotatedBoolean that toObject builds from the editor
            // text, placed last by stringsToArgs.
            NeDefaultsModel.this.getDs123Ref().setDefaultInhibitLpbk(
                    (eEqType) args[0],
                    (eEqType) args[1],
                    ((AnnotatedBoolean) args[2]).booleanValue());
        }
    }

    /**
     * Same shape as InhibitFELoopback but for the backplane loopback inhibit flag on the Ds123
     * interface.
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
     * PM threshold default on the Ds123 interface with key [eEqType, eEqType, AnnotatedBoolean
     * nearEnd, eThresholdType] and the sThresholds value in slot 4 on write. Through handle, an
     * editor path such as a card name mapped to an eEqType, then "nearend", then "15min" builds
     * that same key, because stringsToArgs maps the words through the eEqType name map and the
     * vocabulary.
     */
    private class DefPmThr extends sThresholdsConvertibleValue {

        public DefPmThr(NodeModelDelegate nmdelegate) {
            super(nmdelegate);
        }

        @Override
        protected Object getValue(Object key) throws xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            // Slot 2 is unwrapped to a primitive boolean: true for near-end, false for far-end
            // thresholds.
            return NeDefaultsModel.this.getDs123Ref().getDefaultPmThresholds(
                    (eEqType) args[0],
                    (eEqType) args[1],
                    ((AnnotatedBoolean) args[2]).booleanValue(),
                    (eThresholdType) args[3]);
        }

        @Override
        protected void setValue(Object key) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            // The sThresholds in slot 4 comes either from setDef-style callers or from toObject in
            // the editor path, where unnamed fields keep the struct's default values.
            NeDefaultsModel.this.getDs123Ref().setDefaultPmThresholds(
                    (eEqType) args[0],
                    (eEqType) args[1],
                    ((AnnotatedBoolean) args[2]).booleanValue(),
                    (eThresholdType) args[3],
                    (sThresholds) args[4]);
        }
    }

    /**
     * 8B10B PM thresholds default on the DWDM general interface, keyed [eEqType, eEqType,
     * eDataRate, eIntervalType], with the s8B10BPmThresholds value in slot 4 on write.
     */
    private class Def8B10BPmThr extends NonCachedValue {

        public Def8B10BPmThr(NodeModelDelegate nmdelegate) {
            super(nmdelegate);
        }

        @Override
        protected Object getValue(Object key) throws xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            // No near-end slot here; the data rate and interval alone select which threshold set
            // the node returns.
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
     * Path PM thresholds on the Ds123 interface; same key layout as DefPmThr, so the same editor
     * paths and setters build a valid key.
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
     * DS3XM path thresholds come as two sThresholds per key, so the value is a two-element array
     * [path-1, path-2] rather than a single struct.
     */
    private class DefDs3xmPmPathThr extends sThresholdsPairConvertibleValue {

        public DefDs3xmPmPathThr(NodeModelDelegate nmdelegate) {
            super(nmdelegate);
        }

        @Override
        protected Object getValue(Object key) throws xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            // The holders are CORBA out parameters; the call fills each holder's value field and
            // returns nothing itself.
            sThresholdsHolder holder1 = new sThresholdsHolder();
            sThresholdsHolder holder2 = new sThresholdsHolder();
            NeDefaultsModel.this.getDs123Ref().getDefaultPmPathThresholdsDS3XM(
                    (eEqType) args[0],
                    (eEqType) args[1],
                    ((AnnotatedBoolean) args[2]).booleanValue(),
                    (eThresholdType) args[3],
                    holder1,
                    holder2);
            // Order here is [path-1, path-2]; sThresholdsPairConvertibleValue picks index 0 for a
            // ds1path editor path and index 1 otherwise, and getDefDs3xmPmPathThr returns the
            // array as is.
            sThresholds[] array = new sThresholds[2];
            array[0] = holder1.value;
            array[1] = holder2.value;
            return array;
        }

        @Override
        protected void setValue(Object key) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            // Slot 4 holds the pair; index 0 goes to the first thresholds argument and index 1 to
            // the second, whether the pair came from setDefDs3xmPmPathThr or from the pair class's
            // toObject.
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
     * C-bit PM thresholds on the Ds123 interface, same key layout as DefPmThr.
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
     * Network PM path thresholds on the Ds123 interface; the key has no near-end slot, [eEqType,
     * eEqType, eThresholdType], and on write the sNetworkPmPathThresholds sits in slot 3 because
     * it carries near-end and far-end fields together.
     */
    private class NetworkPmPathThr extends sNetworkPmPathThresholdsConvertibleValue {

        public NetworkPmPathThr(NodeModelDelegate nmdelegate) {
            super(nmdelegate);
        }

        @Override
        protected Object getValue(Object key) throws xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            // A single struct covers both ends, which is why the editor path's "farend" word is
            // excluded when building this key.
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
     * Line build-out default on the SONET interface, carried as an int: boxed as Integer on read,
     * and taken from an AnnotatedInteger on write.
     */
    private class DefLineBuildout extends NonCachedValue {

        public DefLineBuildout(NodeModelDelegate nmdelegate) {
            super(nmdelegate);
        }

        @Override
        protected Object getValue(Object key) throws xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            // The int is boxed so getDefLineBuildout can cast the result to Integer and unbox it.
            return new Integer(NeDefaultsModel.this.getSonetRef().getDefaultLineBuildout((eEqType) args[0], (eEqType) args[1]));
        }

        @Override
        protected void setValue(Object key) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
            Object[] args = (Object[]) key;
            // setDefLineBuildout wraps the int with label LBO and unit feet, so error text reads
            // like "LBO: 3 feet".
            NeDefaultsModel.this.getSonetRef().setDefaultLineBuildout(
                    (eEqType) args[0],
                    (eEqType) args[1],
                    ((AnnotatedInteger) args[2]).intValue());
        }
    }

    /**
     * STS termination IPPM enable flag on the SONET interface; a BooleanConvertibleValue, so
     * handleIPPMEnabled can drive it from one editor value.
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

  /**
   * Boolean with a label and optional trailing comment; AnnotatedType.toString renders it as
   * "label: true" or "label: false" for error text and logs.
   */
  private class AnnotatedBoolean extends AnnotatedType
  {
    /**
     * The third argument becomes the postfix printed after the value; an empty string prints
     * nothing after it.
     */
    AnnotatedBoolean(final String name, final boolean value,
        final String comment)
    {
      super(name, new Boolean(value), comment);
    }

    /**
     * Two-argument form used where no trailing text is wanted, e.g. AnnotatedBoolean("nearEnd",
     * true) renders "nearEnd: true".
     */
    AnnotatedBoolean(final String name, final boolean value)
    {
      this(name, value, "");
    }

    public boolean booleanValue()
    {
      // value is the Boolean stored by the AnnotatedType constructor; it is never null for
      // instances built through these constructors.
      return ((Boolean) value).booleanValue();
    }
  }

  /**
   * Short with a label and unit; toString renders e.g. AnnotatedShort("", 5, "seconds") as "5
   * seconds" because an empty label is omitted.
   */
  private class AnnotatedShort extends AnnotatedType
  {
    /**
     * The label is the prefix and the third argument is the unit printed after the value.
     */
    AnnotatedShort(final String name, final short value, final String comment)
    {
      super(name, new Short(value), comment);
    }

    AnnotatedShort(final String name, final short value)
    {
      this(name, value, "");
    }

    public short shortValue()
    {
      // Unboxes the Short stored by the constructor; setValue methods use this to pass a primitive
      // short to the node.
      return ((Short) value).shortValue();
    }
  }

  /**
   * Base for flag defaults edited as a single text value; converts between one IDefaultsValue
   * holding TRUE or FALSE and a Boolean read from, or an AnnotatedBoolean sent to, the node.
   */
  public abstract class BooleanConvertibleValue extends ConvertibleValue
  {

    protected BooleanConvertibleValue(final NodeModelDelegate nMD)
    {
      super(nMD);
    }

    /**
     * Called by handle after a read; dvs must hold exactly one entry and value must be the Boolean
     * returned by getValue.
     */
    protected void toDVs(final IDefaultsValue[] dvs, final Object value)
        throws ProvisionError
    {
      // Any other shape is only logged as severe; no exception is raised and the editor value is
      // left unchanged.
      if (dvs != null && dvs.length == 1 && value != null)
        {
          // Boolean.toString gives "true" or "false", uppercased to "TRUE" or "FALSE" before it is
          // stored.
          dvs[0].initValue(((Boolean) value).toString().toUpperCase());
        }
      else
        {
          NeDefaultsModel.this.db.severe("BooleanConvertibleValue: invalid call to toDVs");
        }
    }

    /**
     * Called by handle before a write; returns an AnnotatedBoolean, which stringsToArgs appends as
     * the key's last slot.
     */
    protected Object toObject(final IDefaultsValue[] dvs,
        final ArrayList dvList)
    {
      if (dvs != null && dvs.length == 1)
        {
          // Adding the entry to dvList puts it in the list whose dirty flag decides whether handle
          // sends anything.
          dvList.add(dvs[0]);
          // Comparison ignores case, so "TRUE" and "true" give true and any other text, including
          // an empty string, gives false.
          return new AnnotatedBoolean(dvs[0].getName(), dvs[0].getValue()
              .equalsIgnoreCase("true"), "");
        }
      else
        {
          // With a wrong entry count the null returned here becomes the last key slot; nothing is
          // added to dvList, so handle sees no dirty value and sends nothing.
          NeDefaultsModel.this.db.severe("BooleanConvertibleValue: invalid call to toObject");
          return null;
        }
    }

  }

	/**
	 * VT termination IPPM enable flag on the SONET interface, using the same single-value editor
	 * conversion as IPPMEnabled.
	 */
	private class VtIPPMEnabled extends BooleanConvertibleValue {
		public VtIPPMEnabled(NodeModelDelegate nmd) { super(nmd); }
		protected Object getValue(Object obj) throws xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			return new Boolean(getSonetRef().getDefaultVtTermIPPMEnabled((eEqType)arr[0], (eEqType)arr[1]));
		}
		protected void setValue(Object obj) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			getSonetRef().setDefaultVtTermIPPMEnabled((eEqType)arr[0], (eEqType)arr[1], ((AnnotatedBoolean)arr[2]).booleanValue());
		}
	}
	/**
	 * Line SF BER level default on the SONET interface; the level is a short carried as an
	 * AnnotatedShort on write and a Short on read.
	 */
	private class DefDeclareSfBerLevel extends NonCachedValue {
		public DefDeclareSfBerLevel(NodeModelDelegate nmd) { super(nmd); }
		protected Object getValue(Object obj) throws xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			return new Short(getSonetRef().getDefaultLineDeclareSfBerLevel((eEqType)arr[0], (eEqType)arr[1]));
		}
		protected void setValue(Object obj) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			getSonetRef().setDefaultLineDeclareSfBerLevel((eEqType)arr[0], (eEqType)arr[1], ((AnnotatedShort)arr[2]).shortValue());
		}
	}
	/**
	 * DSn SF BER level; same key and value shape as DefDeclareSfBerLevel but routed to the Ds123
	 * interface.
	 */
	private class DefDeclareDSnSfBerLevel extends NonCachedValue {
		public DefDeclareDSnSfBerLevel(NodeModelDelegate nmd) { super(nmd); }
		protected Object getValue(Object obj) throws xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			return new Short(getDs123Ref().getDefaultDeclareSfBerLevel((eEqType)arr[0], (eEqType)arr[1]));
		}
		protected void setValue(Object obj) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			getDs123Ref().setDefaultDeclareSfBerLevel((eEqType)arr[0], (eEqType)arr[1], ((AnnotatedShort)arr[2]).shortValue());
		}
	}
	/**
	 * Line SD BER level default on the SONET interface.
	 */
	private class DefDeclareSdBerLevel extends NonCachedValue {
		public DefDeclareSdBerLevel(NodeModelDelegate nmd) { super(nmd); }
		protected Object getValue(Object obj) throws xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			return new Short(getSonetRef().getDefaultLineDeclareSdBerLevel((eEqType)arr[0], (eEqType)arr[1]));
		}
		protected void setValue(Object obj) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			getSonetRef().setDefaultLineDeclareSdBerLevel((eEqType)arr[0], (eEqType)arr[1], ((AnnotatedShort)arr[2]).shortValue());
		}
	}
	/**
	 * DSn SD BER level on the Ds123 interface.
	 */
	private class DefDeclareDSnSdBerLevel extends NonCachedValue {
		public DefDeclareDSnSdBerLevel(NodeModelDelegate nmd) { super(nmd); }
		protected Object getValue(Object obj) throws xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			return new Short(getDs123Ref().getDefaultDeclareSdBerLevel((eEqType)arr[0], (eEqType)arr[1]));
		}
		protected void setValue(Object obj) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			getDs123Ref().setDefaultDeclareSdBerLevel((eEqType)arr[0], (eEqType)arr[1], ((AnnotatedShort)arr[2]).shortValue());
		}
	}
	/**
	 * Line SD BER level for DWDM trunks, served by the DWDM trunk interface rather than SONET.
	 */
	private class DefLineSdBerLevel extends NonCachedValue {
		public DefLineSdBerLevel(NodeModelDelegate nmd) { super(nmd); }
		protected Object getValue(Object obj) throws xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			return new Short(getDwdmTrkRef().getDefaultLineSdBerLevel((eEqType)arr[0], (eEqType)arr[1]));
		}
		protected void setValue(Object obj) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			getDwdmTrkRef().setDefaultLineSdBerLevel((eEqType)arr[0], (eEqType)arr[1], ((AnnotatedShort)arr[2]).shortValue());
		}
	}
	/**
	 * Line synchronisation default keyed by [eEqType, eEqType, eTimingSystem]; on write the
	 * sLineSyncConfig follows in slot 3.
	 */
	private class DefLineSyncConfig extends NonCachedValue {
		public DefLineSyncConfig(NodeModelDelegate nmd) { super(nmd); }
		protected Object getValue(Object obj) throws xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			return getSonetRef().getDefaultLineSyncConfig((eEqType)arr[0], (eEqType)arr[1], (eTimingSystem)arr[2]);
		}
		protected void setValue(Object obj) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			getSonetRef().setDefaultLineSyncConfig((eEqType)arr[0], (eEqType)arr[1], (eTimingSystem)arr[2], (sLineSyncConfig)arr[3]);
		}
	}
	/**
	 * Read and write use different key shapes: a read expects [eEqType, eEqType], a write expects
	 * five slots [eEqType, eEqType, eEqType, AnnotatedBoolean, eDwdmFecMode], as built by
	 * setDefG709OTN.
	 */
	private class DefG709OTN extends NonCachedValue {
		public DefG709OTN(NodeModelDelegate nmd) { super(nmd); }
		protected Object getValue(Object obj) throws xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			return new Boolean(getDwdmTrkRef().getDefaultG709OTN((eEqType)arr[0], (eEqType)arr[1]));
		}
		protected void setValue(Object obj) throws xConfigError, xUnsupportedOperation,
													xNoSuchEquipment, xProvisionError {
			Object arr[] = (Object [])obj;
			getDwdmTrkRef().setDefaultDwdmPluggableType((eEqType)arr[0], (eEqType)arr[1], (eEqType)arr[2],
				((AnnotatedBoolean)arr[3]).booleanValue(), (eDwdmFecMode)arr[4]);
		}
	}
	/**
	 * Pointer-monitored STS number default on the SONET interface; a short carried as
	 * AnnotatedShort with unit STS.
	 */
	private class DefPointerSts extends NonCachedValue {
		public DefPointerSts(NodeModelDelegate nmd) { super(nmd); }
		protected Object getValue(Object obj) throws xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			return new Short(getSonetRef().getDefaultLinePointerMonStsNumber((eEqType)arr[0], (eEqType)arr[1]));
		}
		protected void setValue(Object obj) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			getSonetRef().setDefaultLinePointerMonStsNumber((eEqType)arr[0], (eEqType)arr[1], ((AnnotatedShort)arr[2]).shortValue());
		}
	}
	/**
	 * Line PM thresholds served by three node calls. The runtime type of slot 2 picks one: an
	 * AnnotatedBoolean means the SONET form with the interval in slot 3, while an eDataRate or
	 * eDwdmLineType means a DWDM form with nearEnd in slot 3 and the interval in slot 4.
	 */
	private class DefLineThr extends NonCachedValue {
		public DefLineThr(NodeModelDelegate nmd) { super(nmd); }
		protected Object getValue(Object obj) throws xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			// Example: setDefLineThr(eq, sub, rate, true, interval, thr) builds [eq, sub, rate,
			// nearEnd true, interval, thr]; slot 2 is an eDataRate, so the write goes to the
			// payload-data-type call with thr taken from slot 5.
			if(arr[2] instanceof AnnotatedBoolean)
				return getSonetRef().getDefaultLinePmThresholds((eEqType)arr[0], (eEqType)arr[1],
					((AnnotatedBoolean)arr[2]).booleanValue(), (eIntervalType)arr[3]);
			if(arr[2] instanceof eDataRate)
				return getDwdmGenRef().getDefaultLinePmThresholdsByPayloadDataType(
					(eEqType)arr[0], (eEqType)arr[1], (eDataRate)arr[2],
					((AnnotatedBoolean)arr[3]).booleanValue(), (eIntervalType)arr[4]);
			if(arr[2] instanceof eDwdmLineType)
				return getDwdmGenRef().getDefaultLinePmThresholdsByLineType(
					(eEqType)arr[0], (eEqType)arr[1], (eDwdmLineType)arr[2],
					((AnnotatedBoolean)arr[3]).booleanValue(), (eIntervalType)arr[4]);
			// A slot 2 of any other type is only logged; the read returns null and the public
			// getter hands that null to its caller.
			NeDefaultsModel.this.db.severe("Unexpected arg 2 type of " + arr[2].getClass().getName());
			return null;
		}
		protected void setValue(Object obj) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			// In the SONET form the thresholds sit in slot 4; in both DWDM forms they sit in slot
			// 5 because the extra discriminator shifts them by one.
			if(arr[2] instanceof AnnotatedBoolean)
				getSonetRef().setDefaultLinePmThresholds((eEqType)arr[0], (eEqType)arr[1],
					((AnnotatedBoolean)arr[2]).booleanValue(), (eIntervalType)arr[3],
					(sLineThresholds)arr[4]);
			else if(arr[2] instanceof eDataRate) {
				getDwdmGenRef().setDefaultLinePmThresholdsByPayloadDataType(
					(eEqType)arr[0], (eEqType)arr[1], (eDataRate)arr[2],
					((AnnotatedBoolean)arr[3]).booleanValue(), (eIntervalType)arr[4],
					(sLineThresholds)arr[5]);
			} else if(arr[2] instanceof eDwdmLineType)
				getDwdmGenRef().setDefaultLinePmThresholdsByLineType(
					(eEqType)arr[0], (eEqType)arr[1], (eDwdmLineType)arr[2],
					((AnnotatedBoolean)arr[3]).booleanValue(), (eIntervalType)arr[4],
					(sLineThresholds)arr[5]);
			else
				NeDefaultsModel.this.db.severe("Unexpected arg 2 type of " + arr[2].getClass().getName());
		}
	}
	/**
	 * Section PM thresholds, dispatched on slot 2 exactly as DefLineThr is, with
	 * sSectionThresholds as the value.
	 */
	private class DefSectionThr extends NonCachedValue {
		public DefSectionThr(NodeModelDelegate nmd) { super(nmd); }
		protected Object getValue(Object obj) throws xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			if(arr[2] instanceof AnnotatedBoolean)
				return getSonetRef().getDefaultSectionPmThresholds((eEqType)arr[0],
					(eEqType)arr[1], ((AnnotatedBoolean)arr[2]).booleanValue(), (eIntervalType)arr[3]);
			if(arr[2] instanceof eDataRate)
				return getDwdmGenRef().getDefaultSectionPmThresholdsByPayloadDataType(
					(eEqType)arr[0], (eEqType)arr[1], (eDataRate)arr[2],
					((AnnotatedBoolean)arr[3]).booleanValue(), (eIntervalType)arr[4]);
			if(arr[2] instanceof eDwdmLineType)
				return getDwdmGenRef().getDefaultSectionPmThresholdsByLineType(
					(eEqType)arr[0], (eEqType)arr[1], (eDwdmLineType)arr[2],
					((AnnotatedBoolean)arr[3]).booleanValue(), (eIntervalType)arr[4]);
			NeDefaultsModel.this.db.severe("Unexpected arg 2 type of " + arr[2].getClass().getName());
			return null;
		}
		protected void setValue(Object obj) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			// The value position follows the dispatch: slot 4 for the SONET form, slot 5 for the
			// two DWDM forms.
			if(arr[2] instanceof AnnotatedBoolean)
				getSonetRef().setDefaultSectionPmThresholds((eEqType)arr[0], (eEqType)arr[1],
					((AnnotatedBoolean)arr[2]).booleanValue(), (eIntervalType)arr[3],
					(sSectionThresholds)arr[4]);
			else if(arr[2] instanceof eDataRate)
				getDwdmGenRef().setDefaultSectionPmThresholdsByPayloadDataType( 
					(eEqType)arr[0], (eEqType)arr[1], (eDataRate)arr[2],
					((AnnotatedBoolean)arr[3]).booleanValue(), (eIntervalType)arr[4],
					(sSectionThresholds)arr[5]);
			else if(arr[2] instanceof eDwdmLineType)
				getDwdmGenRef().setDefaultSectionPmThresholdsByLineType(
					(eEqType)arr[0], (eEqType)arr[1], (eDwdmLineType)arr[2],
					((AnnotatedBoolean)arr[3]).booleanValue(), (eIntervalType)arr[4],
					(sSectionThresholds)arr[5]);
			else
				NeDefaultsModel.this.db.severe("Unexpected arg 2 type of " + arr[2].getClass().getName());
		}
	}
	/**
	 * Common STS path PM thresholds: the key carries an STS range lower bound as AnnotatedShort in
	 * slot 2, then nearEnd and interval, with sPathThresholds in slot 5 on write.
	 */
	private class DefPathThrCmn extends NonCachedValue {
		public DefPathThrCmn(NodeModelDelegate nmd) { super(nmd); }
		protected Object getValue(Object obj) throws xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			return getSonetRef().getDefaultStsTermPmThresholdsCmn((eEqType)arr[0], (eEqType)arr[1],
				((AnnotatedShort)arr[2]).shortValue(), ((AnnotatedBoolean)arr[3]).booleanValue(),
				(eIntervalType)arr[4]);
		}
		protected void setValue(Object obj) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			getSonetRef().setDefaultStsTermPmThresholdsCmn((eEqType)arr[0], (eEqType)arr[1],
				((AnnotatedShort)arr[2]).shortValue(), ((AnnotatedBoolean)arr[3]).booleanValue(),
				(eIntervalType)arr[4], (sPathThresholds)arr[5]);
		}
	}
	/**
	 * VT path PM thresholds on the SONET interface; key [eEqType, eEqType, AnnotatedBoolean,
	 * eIntervalType], value in slot 4.
	 */
	private class DefVtThr extends NonCachedValue {
		public DefVtThr(NodeModelDelegate nmd) { super(nmd); }
		protected Object getValue(Object obj) throws xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			return getSonetRef().getDefaultVtTermPmThresholds((eEqType)arr[0], (eEqType)arr[1],
				((AnnotatedBoolean)arr[2]).booleanValue(), (eIntervalType)arr[3]);
		}
		protected void setValue(Object obj) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			getSonetRef().setDefaultVtTermPmThresholds((eEqType)arr[0], (eEqType)arr[1],
				((AnnotatedBoolean)arr[2]).booleanValue(), (eIntervalType)arr[3], (sVtThresholds)arr[4]);
		}
	}
	/**
	 * OTN thresholds on the DWDM trunk interface; the key adds an eMonitorType in slot 4 after
	 * nearEnd and interval, and the value sits in slot 5.
	 */
	private class DefOtnThr extends NonCachedValue {
		public DefOtnThr(NodeModelDelegate nmd) { super(nmd); }
		protected Object getValue(Object obj) throws xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			return getDwdmTrkRef().getDefaultOTNThresholds((eEqType)arr[0], (eEqType)arr[1],
				((AnnotatedBoolean)arr[2]).booleanValue(), (eIntervalType)arr[3], (eMonitorType)arr[4]);
		}
		protected void setValue(Object obj) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			getDwdmTrkRef().setDefaultOTNThresholds((eEqType)arr[0], (eEqType)arr[1],
				((AnnotatedBoolean)arr[2]).booleanValue(), (eIntervalType)arr[3], (eMonitorType)arr[4],
				(sOTNThresholds)arr[5]);
		}
	}
	/**
	 * FEC PM thresholds on the DWDM trunk interface; the key has no near-end slot, [eEqType,
	 * eEqType, eIntervalType, eDwdmFecMode], and the value sits in slot 4.
	 */
	private class DefFecThr extends NonCachedValue {
		public DefFecThr(NodeModelDelegate nmd) { super(nmd); }
		protected Object getValue(Object obj) throws xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			return getDwdmTrkRef().getDefaultFECThresholds((eEqType)arr[0], (eEqType)arr[1],
				(eIntervalType)arr[2], (eDwdmFecMode)arr[3]);
		}
		protected void setValue(Object obj) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
			Object arr[] = (Object [])obj;
			getDwdmTrkRef().setDefaultFECThresholds((eEqType)arr[0], (eEqType)arr[1],
				(eIntervalType)arr[2], (eDwdmFecMode)arr[3], (sFECPmThresholds)arr[4]);
		}
	}

  /**
   * Node-wide flag with no key; the write argument is a plain Boolean, which is why the public
   * setter passes Boolean.valueOf rather than an AnnotatedBoolean.
   */
  class DefRaiseConditionOnEmptySlot extends NonCachedValue {
    public DefRaiseConditionOnEmptySlot(NodeModelDelegate delegate) {
      super(delegate);
    }

    protected void setValue(Object value) throws xInvalidOperation, UserException {
      // The Boolean is unboxed for the call, so a null argument would throw NullPointerException.
      getNodeDefaultsRef().setRaiseConditionOnEmptySlot((Boolean)value);
    }

    protected Object getValue() throws UserException {
      // Boxing lets the flag travel through get(); getRaiseConditionOnEmptySlot unboxes it again.
      Boolean value = new Boolean(getNodeDefaultsRef().getRaiseConditionOnEmptySlot());
      return value;
    }
  }

  /**
   * Node-wide auto PM flag, same no-key plain-Boolean shape as DefRaiseConditionOnEmptySlot.
   */
  class DefAutoPM extends NonCachedValue {
    public DefAutoPM(NodeModelDelegate delegate) {
      super(delegate);
    }

    protected void setValue(Object value) throws UserException {
      getNodeDefaultsRef().setAutoPM((Boolean)value);
    }

    protected Object getValue() throws UserException {
      Boolean value = new Boolean(getNodeDefaultsRef().getAutoPM());
      return value;
    }
  }

  /**
   * Node-wide flag for forcing the OOS-DSBLD state change, using the Node defaults interface with
   * a plain Boolean.
   */
  class DefForceToOosDsbldStateChange extends NonCachedValue {
    public DefForceToOosDsbldStateChange(NodeModelDelegate delegate) {
      super(delegate);
    }

    protected void setValue(Object value) throws UserException {
      getNodeDefaultsRef().setDefaultForceToOosDsbldStateChange((Boolean)value);
    }

    protected Object getValue() throws UserException {
      Boolean value = new Boolean(getNodeDefaultsRef().getDefaultForceToOssDsbldStateChange());
      return value;
    }
  }

  /**
   * Node-wide flag for showing loopback alarms on ports in maintenance; no key, plain Boolean on
   * write.
   */
  class DefShowLoopbackAlarmsOnPortsUndergoingMaintenance extends NonCachedValue {
    public DefShowLoopbackAlarmsOnPortsUndergoingMaintenance(NodeModelDelegate delegate) {
      super(delegate);
    }

    protected void setValue(Object value) throws UserException {
      getNodeDefaultsRef().setShowLoopbackAlarmsOnPortsUndergoingMaintenance((Boolean)value);
    }

    protected Object getValue() throws UserException {
      Boolean value = new Boolean(getNodeDefaultsRef().getShowLoopbackAlarmsOnPortsUndergoingMaintenance());
      return value;
    }
  }

  /**
   * Node-wide default circuit admin state; the write argument is the bare eAdminState with no
   * array around it.
   */
  class DefCircuitAdminState extends NonCachedValue {
    public DefCircuitAdminState(NodeModelDelegate delegate) {
      super(delegate);
    }

    /**
     * The fully qualified Node xConfigError is named because the If package's xConfigError is the
     * one imported under the short name.
     */
    protected void setValue(Object value) throws sellatix.cms.idl.Node.xConfigError, xInvalidOperation, UserException {
      getNodeDefaultsRef().setDefaultCircuitAdminState((eAdminState)value);
    }

    protected Object getValue() throws xInvalidOperation, UserException {
      eAdminState value = getNodeDefaultsRef().getDefaultCircuitAdminState();
      return value;
    }
  }

  /**
   * One-plus-one bidirectional default on the SonetFactory interface. The factory uses one
   * overloaded name for read (no argument) and write (one argument); here the write expects an
   * Object[] whose slot 0 is an AnnotatedBoolean.
   */
  private class DefOnePlusOneBidir extends NonCachedValue {
    public DefOnePlusOneBidir(NodeModelDelegate delegate) {
      super(delegate);
    }

    protected Object getValue() throws UserException {
      // The no-argument call is the read; the primitive is boxed so getDefOnePlusOneBidir can cast
      // to Boolean.
      boolean value = getSonetFactoryRef().defaultOnePlusOneBidirectional();
      return new Boolean(value);
    }

    protected void setValue(Object value) throws UserException {
      Object[] objs = (Object[])value;
      // Slot 0 must be the AnnotatedBoolean that setDefOnePlusOneBidir builds.
      AnnotatedBoolean ab = (AnnotatedBoolean)objs[0];
      getSonetFactoryRef().defaultOnePlusOneBidirectional(ab.booleanValue());
    }
  }

  /**
   * One-plus-one reversion default: the sRevertiveBehavior struct is returned on read and taken
   * from slot 0 of an Object[] on write.
   */
  private class DefOnePlusOneRev extends NonCachedValue {
    public DefOnePlusOneRev(NodeModelDelegate delegate) {
      super(delegate);
    }

    protected Object getValue() throws UserException {
      Object value = getSonetFactoryRef().defaultOnePlusOneReversion();
      return value;
    }

    protected void setValue(Object value) throws UserException {
      Object[] objs = (Object[])value;
      getSonetFactoryRef().defaultOnePlusOneReversion((sRevertiveBehavior)objs[0]);
    }
  }

  /**
   * Recovery guard timer default on the SonetFactory interface; the enum travels in slot 0 of the
   * write array.
   */
  private class DefRecoveryGuardTimer extends NonCachedValue {
    public DefRecoveryGuardTimer(NodeModelDelegate delegate) {
      super(delegate);
    }

    protected Object getValue() throws UserException {
      Object value = getSonetFactoryRef().defaultRecoveryGuardTimer();
      return value;
    }

    protected void setValue(Object value) throws UserException {
      Object[] objs = (Object[])value;
      getSonetFactoryRef().defaultRecoveryGuardTimer((eRecoveryGuardTimer)objs[0]);
    }
  }

  /**
   * Verify guard timer default, same shape as DefRecoveryGuardTimer.
   */
  private class DefVerifyGuardTimer extends NonCachedValue {
    public DefVerifyGuardTimer(NodeModelDelegate delegate) {
      super(delegate);
    }

    protected Object getValue() throws UserException {
      Object value = getSonetFactoryRef().defaultVerifyGuardTimer();
      return value;
    }

    protected void setValue(Object value) throws UserException {
      Object[] objs = (Object[])value;
      getSonetFactoryRef().defaultVerifyGuardTimer((eVerifyGuardTimer)objs[0]);
    }
  }

  /**
   * Detection guard timer default, same shape as DefRecoveryGuardTimer.
   */
  private class DefDetectionGuardTimer extends NonCachedValue {
    public DefDetectionGuardTimer(NodeModelDelegate delegate) {
      super(delegate);
    }

    protected Object getValue() throws UserException {
      Object value = getSonetFactoryRef().defaultDetectionGuardTimer();
      return value;
    }

    protected void setValue(Object value) throws UserException {
      Object[] objs = (Object[])value;
      getSonetFactoryRef().defaultDetectionGuardTimer((eDetectionGuardTimer)objs[0]);
    }
  }

  /**
   * Y-cable bidirectional default; write expects [AnnotatedBoolean], read returns a boxed Boolean,
   * and getDefSplitterBidir reads through this same object.
   */
  private class DefYCableBidir extends NonCachedValue {
    public DefYCableBidir(NodeModelDelegate delegate) {
      super(delegate);
    }

    protected Object getValue() throws UserException {
      Object value = new Boolean(getSonetFactoryRef().defaultYCableBidirectional());
      return value;
    }

    protected void setValue(Object value) throws UserException {
      Object[] objs = (Object[])value;
      AnnotatedBoolean ab = (AnnotatedBoolean)objs[0];
      getSonetFactoryRef().defaultYCableBidirectional(ab.booleanValue());
    }
  }

  /**
   * Y-cable reversion default as an sRevertiveBehavior in slot 0 of the write array.
   */
  private class DefYCableRev extends NonCachedValue {
    public DefYCableRev(NodeModelDelegate delegate) {
      super(delegate);
    }

    protected Object getValue() throws UserException {
      Object value = getSonetFactoryRef().defaultYCableReversion();
      return value;
    }

    protected void setValue(Object value) throws UserException {
      Object[] objs = (Object[])value;
      getSonetFactoryRef().defaultYCableReversion((sRevertiveBehavior)objs[0]);
    }
  }

  /**
   * Splitter reversion default as an sRevertiveBehavior in slot 0.
   */
  private class DefSplittRev extends NonCachedValue {
    public DefSplittRev(NodeModelDelegate delegate) {
      super(delegate);
    }

    protected Object getValue() throws UserException {
      Object value = getSonetFactoryRef().defaultSplitterReversion();
      return value;
    }

    protected void setValue(Object value) throws UserException {
      Object[] objs = (Object[])value;
      getSonetFactoryRef().defaultSplitterReversion((sRevertiveBehavior)objs[0]);
    }
  }

  /**
   * BLSR ring reversion default as an sRevertiveBehavior in slot 0.
   */
  private class DefBlsrRingRev extends NonCachedValue {
    public DefBlsrRingRev(NodeModelDelegate delegate) {
      super(delegate);
    }

    protected Object getValue() throws UserException {
      Object value = getSonetFactoryRef().defaultBlsrRingReversion();
      return value;
    }

    protected void setValue(Object value) throws UserException {
      Object[] objs = (Object[])value;
      getSonetFactoryRef().defaultBlsrRingReversion((sRevertiveBehavior)objs[0]);
    }
  }

  /**
   * BLSR span reversion default as an sRevertiveBehavior in slot 0.
   */
  private class DefBlsrSpanRev extends NonCachedValue {
    public DefBlsrSpanRev(NodeModelDelegate delegate) {
      super(delegate);
    }

    protected Object getValue() throws UserException {
      Object value = getSonetFactoryRef().defaultBlsrSpanReversion();
      return value;
    }

    protected void setValue(Object value) throws UserException {
      Object[] objs = (Object[])value;
      getSonetFactoryRef().defaultBlsrSpanReversion((sRevertiveBehavior)objs[0]);
    }
  }
  
  /**
   * Physical PM thresholds on the SONET interface; the node call takes a boolean, but this class
   * always passes true, so the key carries no near-end slot: [eEqType, eEqType, eIntervalType],
   * plus sPhysicalThresholds in slot 3 on write.
   */
  private class DefPhysicalPmThr extends NonCachedValue {
    public DefPhysicalPmThr(NodeModelDelegate nm) {
      super(nm);
    }

    protected Object getValue(Object ctrKeys) throws UserException {
      Object[] objs = (Object[])ctrKeys;
      return getSonetRef().getDefaultPhysicalPmThresholds((eEqType)objs[0],
        (eEqType)objs[1], true, (eIntervalType)objs[2]);
    }

    protected void setValue(Object value) throws UserException {
      Object[] objs = (Object[])value;
      getSonetRef().setDefaultPhysicalPmThresholds((eEqType)objs[0],
        (eEqType)objs[1], true, (eIntervalType)objs[2], (sPhysicalThresholds)objs[3]);
    }
  }
  
  /**
   * Physical alarm thresholds keyed by [eEqType, eEqType] with sPhysicalThresholds in slot 2 on
   * write; an unsupported read is turned into all-zero thresholds by getDefPhysicalAlmThresholds.
   */
  private class DefPhysicalAlmThr extends NonCachedValue {
    public DefPhysicalAlmThr(NodeModelDelegate nm) {
      super(nm);
    }

    protected Object getValue(Object ctrKeys) throws UserException, xUnsupportedOperation {
      Object[] objs = (Object[])ctrKeys;
      return getSonetRef().getDefaultPhysicalAlmThresholds((eEqType)objs[0], (eEqType)objs[1]);
    }

    protected void setValue(Object value) throws UserException {
      Object[] objs = (Object[])value;
      getSonetRef().setDefaultPhysicalAlmThresholds((eEqType)objs[0], (eEqType)objs[1], (sPhysicalThresholds)objs[2]);
    }
  }
  
  /**
   * Trunk optics laser thresholds on the DWDM general interface; unlike most keys it has a single
   * eEqType, then eReach, eDwdmFecMode, eTrunkOpticsVariant and eIntervalType, with
   * sLaserThresholds in slot 5 on write.
   */
  private class DefTrunkOpticsThr extends NonCachedValue {
    public DefTrunkOpticsThr(NodeModelDelegate nm) {
      super(nm);
    }

    protected Object getValue(Object ctrKeys) throws xUnsupportedOperation, xNoSuchEquipment {
      Object[] objs = (Object[])ctrKeys;
      return getDwdmGenRef().getDefaultTrunkOpticsThresholds((eEqType)objs[0],
        (eReach)objs[1], (eDwdmFecMode)objs[2], (eTrunkOpticsVariant)objs[3], (eIntervalType)objs[4]);
    }

    protected void setValue(Object value) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
      Object[] objs = (Object[])value;
      getDwdmGenRef().setDefaultTrunkOpticsThresholds((eEqType)objs[0],
        (eReach)objs[1], (eDwdmFecMode)objs[2],
        (eTrunkOpticsVariant)objs[3], (eIntervalType)objs[4], (sLaserThresholds)objs[5]);
    }
  }
  
  /**
   * Client optics laser thresholds on the DWDM client interface, keyed [eEqType, eEqType, eReach,
   * eClientOpticsVariant, eIntervalType], value in slot 5.
   */
  private class DefClientOpticsThr extends NonCachedValue {
    public DefClientOpticsThr(NodeModelDelegate nm) {
      super(nm);
    }

    protected Object getValue(Object ctrKeys) throws xUnsupportedOperation, xNoSuchEquipment {
      Object[] objs = (Object[])ctrKeys;
      // The reach sits in slot 2 and the variant in slot 3; setDefClientOpticsThr and
      // getDefClientOpticsThr pack them in that order even though their parameter lists name the
      // variant first.
      return getDwdmCliRef().getDefaultClientOpticsThresholds((eEqType)objs[0], (eEqType)objs[1],
        (eReach)objs[2], (eClientOpticsVariant)objs[3], (eIntervalType)objs[4]);
    }

    protected void setValue(Object value) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
      Object[] objs = (Object[])value;
      getDwdmCliRef().setDefaultClientOpticsThresholds((eEqType)objs[0], (eEqType)objs[1],
        (eReach)objs[2], (eClientOpticsVariant)objs[3], (eIntervalType)objs[4], (sLaserThresholds)objs[5]);
    }
  }
  
  /**
   * Write-only here: only setValue is overridden, taking [eEqType, eTermMode, eAisSquelchMode] so
   * both modes reach the node in one call that can reject an inconsistent pair.
   */
  private class DefDwdmCardConfigData extends NonCachedValue {
    public DefDwdmCardConfigData(NodeModelDelegate nm) {
      super(nm);
    }

    protected void setValue(Object value) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
      Object[] objs = (Object[])value;
      getDwdmGenRef().setDefaultDwdmConfigData((eEqType)objs[0],
        (eTermMode)objs[1], (eAisSquelchMode)objs[2]);
    }
  }

  /**
   * Read-only term mode default keyed by a single eEqType in slot 0.
   */
  private class DefTermMode extends NonCachedValue {
    public DefTermMode(NodeModelDelegate nm) {
      super(nm);
    }

    protected Object getValue(Object ctrKeys) throws UserException {
      Object[] objs = (Object[])ctrKeys;
      return getDwdmGenRef().getDefaultTermMode((eEqType)objs[0]);
    }

  }
  
  /**
   * ODUk overhead path monitoring mode keyed by a single eEqType; reads use the DWDM general
   * interface and writes use the DWDM trunk interface.
   */
  private class DefODUkOHMode extends NonCachedValue {
    public DefODUkOHMode(NodeModelDelegate nm) {
      super(nm);
    }

    protected Object getValue(Object ctrKeys) throws UserException {
      Object[] objs = (Object[])ctrKeys;
      return getDwdmGenRef().getDefaultPathMonitoringMode((eEqType)objs[0]);
    }

    protected void setValue(Object value) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
      Object[] objs = (Object[])value;
      getDwdmTrkRef().setDefaultPathMonitoringMode((eEqType)objs[0],
        (eDwdmPathMonitoring)objs[1]);
    }
  }
  
  /**
   * ODU transparency default keyed by one eEqType; the write adds the eDwdmOduTransparency in slot
   * 1.
   */
  private class DefOduTransparency extends NonCachedValue {
    public DefOduTransparency(NodeModelDelegate nm) {
      super(nm);
    }

    protected Object getValue(Object ctrKeys) throws UserException {
      Object[] objs = (Object[])ctrKeys;
      return getDwdmGenRef().getDefaultODUTransparency((eEqType)objs[0]);
    }

    protected void setValue(Object value) throws UserException {
      Object[] objs = (Object[])value;
      getDwdmGenRef().setDefaultODUTransparency((eEqType)objs[0],
        (eDwdmOduTransparency)objs[1]);
    }
  }
  
  /**
   * Read-only AIS squelch mode keyed by one eEqType; it is written together with the term mode
   * through DefDwdmCardConfigData.
   */
  private class DefAisSquelchMode extends NonCachedValue {
    public DefAisSquelchMode(NodeModelDelegate nm) {
      super(nm);
    }

    protected Object getValue(Object ctrKeys) throws xUnsupportedOperation, xNoSuchEquipment {
      Object[] objs = (Object[])ctrKeys;
      return getDwdmGenRef().getDefaultAisSquelchMode((eEqType)objs[0]);
    }
    
  }
  
  /**
   * Read-only FEC mode default keyed by [eEqType, eEqType] on the DWDM trunk interface.
   */
  private class DefFecMode extends NonCachedValue {
    public DefFecMode(NodeModelDelegate nm) {
      super(nm);
    }

    protected Object getValue(Object ctrKeys) throws xUnsupportedOperation, xNoSuchEquipment {
      Object[] objs = (Object[])ctrKeys;
      return getDwdmTrkRef().getDefaultFECMode((eEqType)objs[0], (eEqType)objs[1]);
    }
  }
  
  /**
   * Mapping type default keyed by one eEqType; the write adds the eMappingType in slot 1.
   */
  private class DefMappingType extends NonCachedValue {
    public DefMappingType(NodeModelDelegate nm) {
      super(nm);
    }

    protected Object getValue(Object ctrKeys) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
      Object[] objs = (Object[])ctrKeys;
      return getDwdmTrkRef().getDefaultMappingType((eEqType)objs[0]);
    }
    
    protected void setValue(Object value) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
      Object[] objs = (Object[])value;
      getDwdmTrkRef().setDefaultMappingType((eEqType)objs[0],
        (eMappingType)objs[1]);
    }
  }

  /**
   * ALS recovery pulse width default on the If interface, keyed like DefAlsRecoveryInterval.
   */
  private class DefAlsRecoveryPulseWidth extends NonCachedValue
  {

    public DefAlsRecoveryPulseWidth(final NodeModelDelegate nMD)
    {
      super(nMD);
    }

    protected Object getValue(final Object auxValues)
        throws xUnsupportedOperation, xNoSuchEquipment
    {
      final Object[] aV = (Object[]) auxValues;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];
      return new Short(getIfRef().getDefaultALSRecoveryPulseWidth(eqType1,
          eqType2));
    }

    protected void setValue(final Object auxValues)
        throws xInvalidSoakTime, xUnsupportedOperation, xAlsConfigError,
        xNoSuchEquipment
    {
      final Object[] aV = (Object[]) auxValues;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];
      // Slot 2 must be an AnnotatedShort; setDefAlsRecoveryPulseWidth builds it with unit seconds.
      final short pWidth = ((AnnotatedShort) aV[2]).shortValue();

      getIfRef().setDefaultALSRecoveryPulseWidth(eqType1, eqType2, pWidth);
    }

  }

  /**
   * Loopback AIS flag keyed by [eEqType, eEqType, eLoopback]; the write adds an AnnotatedBoolean
   * in slot 3.
   */
  private class DefLoopbackAis extends NonCachedValue
  {

    public DefLoopbackAis(final NodeModelDelegate nMD)
    {
      super(nMD);
    }

    protected Object getValue(final Object auxValues)
        throws xUnsupportedOperation, xNoSuchEquipment
    {
      final Object[] aV = (Object[]) auxValues;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];
      final eLoopback loopback = (eLoopback) aV[2];
      return new Boolean(getIfRef().getDefaultLoopbackAIS(eqType1, eqType2,
          loopback));
    }

    protected void setValue(final Object auxValues)
        throws xUnsupportedOperation, xConfigError, xNoSuchEquipment
    {
      final Object[] aV = (Object[]) auxValues;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];
      final eLoopback loopback = (eLoopback) aV[2];
      final boolean ais = ((AnnotatedBoolean) aV[3]).booleanValue();

      getIfRef().setDefaultLoopbackAIS(eqType1, eqType2, loopback, ais);
    }

  }

  /**
   * Power monitor voltage limits on the chassis interface: the read is keyed by
   * eChassisVoltageType in slot 0, while the write sends a whole sPwrMonVoltage.
   */
  private class DefPowerMonitor extends NonCachedValue
  {
    public DefPowerMonitor(final NodeModelDelegate nMD)
    {
      super(nMD);
    }

    protected Object getValue(final Object auxValue) throws UserException
    {
      final Object[] aV = (Object[]) auxValue;
      final eChassisVoltageType eVolt = (eChassisVoltageType) aV[0];

      // Returns the sPwrMonVoltage for that voltage type; doException formats it with the labelled
      // limits from obj2String(sPwrMonVoltage).
      return getChassisRef().getDefaultPwrMonValues(eVolt);
    }

    protected void setValue(final Object auxValue)
        throws xPwrMonSavLimits, xPwrMonOrderError, xPwrMonInvalidHi,
        xPwrMonInvalidLo, xPwrMonInvalidInc, UserException
    {
      final Object[] aV = (Object[]) auxValue;
      final sPwrMonVoltage sVolt = (sPwrMonVoltage) aV[0];

      // The struct carries its own voltage_type field, so the write needs no separate key slot;
      // the node's ordering, range and increment checks surface as the xPwrMon exceptions in the
      // throws clause.
      getChassisRef().setDefaultPwrMonValues(sVolt);
    }

  }

  /********************** FCMedia ******************************/

  class DefFcmrConfig extends NonCachedValue
  {
    /**
     * Fibre Channel line admin default; the write key [eEqType, eEqType, eCardOperMode,
     * sFCLineAdminInfo] includes the card operating mode, but the read key has only the two
     * eEqType slots.
     */
    public DefFcmrConfig(final NodeModelDelegate nMD)
    {
      super(nMD);
    }

    protected void setValue(final Object auxValue)
        throws xProvisionError, xNoSuchEquipment, xInvalidState
    {
      final Object[] aV = (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];
      final eCardOperMode eCOM = (eCardOperMode) aV[2];
      final sFCLineAdminInfo lineInfo = (sFCLineAdminInfo) aV[3];

      // setDefFcmrConfig validates the distance-extension and fast-switch combination before this
      // call is reached.
      getFCMediaRef().setDefaultFCLineAdminInfo(eqType1, eqType2, eCOM,
          lineInfo);
    }

    protected Object getValue(final Object auxValue)
        throws xNoSuchEquipment
    {
      final Object[] aV = (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];

      return getFCMediaRef().getDefaultFCLineAdminInfo(eqType1, eqType2);
    }
  }

  /******************** Equipment **********************************************/

  private class DefCardOperMode extends NonCachedValue
  {
    public DefCardOperMode(final NodeModelDelegate nMD)
    {
      // Card operating mode default, keyed by one eEqType.
      super(nMD);
    }

    protected Object getValue(final Object auxValue)
        throws UserException
    {
      // The read key is a bare eEqType rather than an array, and getDefCardOperMode passes it that
      // way; a wrapped array here would fail the cast.
      final eEqType eqType1 = (eEqType) auxValue;

      return getEntityTableRef().getDefaultCardOperMode(eqType1);
    }

    protected void setValue(final Object auxValue)
        throws UserException
    {
      // The write key is an array [eEqType, eCardOperMode], unlike the bare read key.
      final Object[] aV = (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eCardOperMode eCOM = (eCardOperMode) aV[1];

      getEntityTableRef().setDefaultCardOperMode(eqType1, eCOM);
    }
  }

  private class DefPortToVtMappingMode extends NonCachedValue
  {
    public DefPortToVtMappingMode(final NodeModelDelegate nMD)
    {
      // Port-to-VT mapping mode default; like DefCardOperMode, the read key is a bare eEqType and
      // the write key is [eEqType, ePortToVtMappingMode].
      super(nMD);
    }

    protected Object getValue(final Object auxValue)
        throws UserException
    {
      // getDefPortToVtMappingMode passes its eEqType without wrapping to match this cast.
      final eEqType eqType1 = (eEqType) auxValue;

      return getEntityTableRef().getDefaultPortToVtMappingMode(eqType1);
    }

    protected void setValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final ePortToVtMappingMode ePTVM = (ePortToVtMappingMode) aV[1];
      getEntityTableRef().setDefaultPortToVtMappingMode(eqType1, ePTVM);
    }
  }

  private class DefPluggableEqType extends NonCachedValue
  {
    public DefPluggableEqType(final NodeModelDelegate nMD)
    {
      // Default pluggable type: read key [eEqType, eEqType], and the write adds a third eEqType
      // naming the pluggable type itself.
      super(nMD);
    }

    protected Object getValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];

      return getEntityTableRef().getDefaultPluggableType(eqType1, eqType2);
    }

    protected void setValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];
      final eEqType eqType3 = (eEqType) aV[2];

      getEntityTableRef().setDefaultPluggableType(eqType1, eqType2, eqType3);
    }
  }

  /********************** Ds123Media ******************************/

  private class DefDs1RetimingEnabled extends NonCachedValue
  {
    public DefDs1RetimingEnabled(final NodeModelDelegate nMD)
    {
      // DS1 retiming flag on the Ds123 interface; read returns a boxed Boolean, write reads an
      // AnnotatedBoolean from slot 2.
      super(nMD);
    }

    protected Object getValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];

      return new Boolean(
          getDs123Ref().getDefaultDs1RetimingEnabled(eqType1, eqType2));
    }

    protected void setValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];
      final boolean retiming = ((AnnotatedBoolean) aV[2]).booleanValue();

      getDs123Ref().setDefaultDs1RetimingEnabled(eqType1, eqType2, retiming);
    }
  }

  private class DefDs1AisOnLofEnabled extends NonCachedValue
  {
    public DefDs1AisOnLofEnabled(final NodeModelDelegate nMD)
    {
      // DS1 AIS-on-LOF flag, same key and value shape as DefDs1RetimingEnabled.
      super(nMD);
    }

    protected Object getValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];

      return new Boolean(
          getDs123Ref().getDefaultDs1AisOnLofEnabled(eqType1, eqType2));
    }

    protected void setValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];
      final boolean dNat = ((AnnotatedBoolean) aV[2]).booleanValue();

      getDs123Ref().setDefaultDs1AisOnLofEnabled(eqType1, eqType2, dNat);
    }
  }

  private class DefDs1AisvEnabled extends NonCachedValue
  {
    public DefDs1AisvEnabled(final NodeModelDelegate nMD)
    {
      // DS1 AIS-V flag, same shape as DefDs1RetimingEnabled.
      super(nMD);
    }

    protected Object getValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];

      return new Boolean(
          getDs123Ref().getDefaultDs1AisvEnabled(eqType1, eqType2));
    }

    protected void setValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];
      final boolean aisv = ((AnnotatedBoolean) aV[2]).booleanValue();

      getDs123Ref().setDefaultDs1AisvEnabled(eqType1, eqType2, aisv);
    }
  }

  private class DefDs1Mapping extends NonCachedValue
  {
    public DefDs1Mapping(final NodeModelDelegate nMD)
    {
      // DS1 mapping default as an eDs1Mapping; the narrower throws clauses pair with the wrappers
      // that turn each exception into a short message themselves instead of calling doException.
      super(nMD);
    }

    protected Object getValue(final Object auxValue)
        throws xUnsupportedOperation
    {
      final Object[] aV = (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];

      return getDs123Ref().getDefaultDs1Mapping(eqType1, eqType2);
    }

    protected void setValue(final Object auxValue)
        throws xConfigError, xUnsupportedOperation
    {
      final Object[] aV = (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];
      final eDs1Mapping mapping = (eDs1Mapping) aV[2];

      getDs123Ref().setDefaultDs1Mapping(eqType1, eqType2, mapping);
    }
  }

  private class DefE1SaBit extends NonCachedValue
  {
    public DefE1SaBit(final NodeModelDelegate nMD)
    {
      // E1 Sa-bit default as an eSaBit, keyed and handled like DefDs1Mapping.
      super(nMD);
    }

    protected Object getValue(final Object auxValue)
        throws xUnsupportedOperation
    {
      final Object[] aV = (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];

      return getDs123Ref().getDefaultE1SaBit(eqType1, eqType2);
    }

    protected void setValue(final Object auxValue)
        throws xConfigError, xUnsupportedOperation
    {
      final Object[] aV = (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];
      final eSaBit saBit = (eSaBit) aV[2];

      getDs123Ref().setDefaultE1SaBit(eqType1, eqType2, saBit);
    }
  }

  /********************** EtherMedia ******************************/

  private class DefML2MapperEtherLineAdminInfo extends NonCachedValue
  {
    public DefML2MapperEtherLineAdminInfo(final NodeModelDelegate nMD)
    {
      // ML2 mapper Ethernet line admin default on the EtherMedia interface, keyed [eEqType,
      // eEqType] with the struct in slot 2 on write.
      super(nMD);
    }

    protected Object getValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];

      return getEtherMediaRef().getDefaultML2MapperEtherLineAdminInfo(
          eqType1, eqType2);
    }

    protected void setValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];
      final sML2MapperEtherLineAdminInfo lineInfo =
        (sML2MapperEtherLineAdminInfo) aV[2];

      getEtherMediaRef().setDefaultML2MapperEtherLineAdminInfo(
          eqType1, eqType2, lineInfo);
    }
  }

  private class DefCE1000EtherLineAdminInfo extends NonCachedValue
  {
    public DefCE1000EtherLineAdminInfo(final NodeModelDelegate nMD)
    {
      // CE1000 Ethernet line admin default, same shape as the ML2 mapper default.
      super(nMD);
    }

    protected Object getValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];

      return getEtherMediaRef().getDefaultCE1000EtherLineAdminInfo(
          eqType1, eqType2);
    }

    protected void setValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];
      final sCE1000EtherLineAdminInfo lineInfo =
        (sCE1000EtherLineAdminInfo) aV[2];

      getEtherMediaRef().setDefaultCE1000EtherLineAdminInfo(
          eqType1, eqType2, lineInfo);
    }
  }

  private class DefXPGEL1EtherInfo extends NonCachedValue
  {
    public DefXPGEL1EtherInfo(final NodeModelDelegate nMD)
    {
      // XPGE layer-1 Ethernet default, read and written as an sL1Info through the EtherMedia L1
      // calls.
      super(nMD);
    }

    protected Object getValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];

      return getEtherMediaRef().getDefaultL1Info(
          eqType1, eqType2);
    }

    protected void setValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];
      final sL1Info lineInfo = (sL1Info) aV[2];

      getEtherMediaRef().setDefaultL1Info(
          eqType1, eqType2, lineInfo);
    }
  }

  private class DefXPGEL2EtherInfo extends NonCachedValue
  {
    public DefXPGEL2EtherInfo(final NodeModelDelegate nMD)
    {
      // XPGE layer-2 default, served by the EtherL2Media interface rather than EtherMedia, with an
      // sBasicL2Info value.
      super(nMD);
    }

    protected Object getValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];

      return getEtherL2Ref().getDefaultBasicL2Info(
          eqType1, eqType2);
    }

    protected void setValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];
      final sBasicL2Info lineInfo = (sBasicL2Info) aV[2];

      getEtherL2Ref().setDefaultBasicL2Info(
          eqType1, eqType2, lineInfo);
    }
  }

  private class DefCE1000PosPortAdminInfo extends NonCachedValue
  {

    public DefCE1000PosPortAdminInfo(final NodeModelDelegate nMD)
    {
      // CE1000 POS port admin default; the value type is sML2PosPortAdminInfo even though the node
      // calls are named for CE1000.
      super(nMD);
    }

    protected Object getValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];

      return getEtherMediaRef().getDefaultCE1000PosPortAdminInfo(
                  eqType1, eqType2);
    }

    protected void setValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) auxValue;
      final eEqType eqType1 = (eEqType) aV[0];
      final eEqType eqType2 = (eEqType) aV[1];
      final sML2PosPortAdminInfo posPortAdminInfo = (sML2PosPortAdminInfo) aV[2];

      getEtherMediaRef().setDefaultCE1000PosPortAdminInfo(
          eqType1, eqType2, posPortAdminInfo);
    }
  }

  // NodeDefaults
  private class AllowUpsrOverOnePlusOne extends BooleanConvertibleValue
  {

    public AllowUpsrOverOnePlusOne(final NodeModelDelegate nMD)
    {
      // Node-wide flag with no key, driven through handle. On write, slot 0 must be the
      // AnnotatedBoolean; that holds when the editor path words map to nothing, so stringsToArgs
      // leaves only the converted value. On read, an empty key makes handle use the no-key get.
      super(nMD);
    }

    protected void setValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) auxValue;
      final boolean allow = ((AnnotatedBoolean) aV[0]).booleanValue();

      getNodeDefaultsRef().allowUpsrOverOnePlusOne(allow);
    }

    protected Object getValue() throws UserException
    {
      // The boxed Boolean also feeds toDVs, which writes TRUE or FALSE back into the editor value.
      return new Boolean(getNodeDefaultsRef().allowUpsrOverOnePlusOne());
    }

  }


  // Console and Radius
  private class DefIosConsolePortAccess extends NonCachedValue
  {

    public DefIosConsolePortAccess(final NodeModelDelegate nMD)
    {
      // IOS console port access flag keyed by a single eEqType; the write adds an AnnotatedBoolean
      // in slot 1.
      super(nMD);
    }

    protected void setValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) auxValue;
      final eEqType eqType = (eEqType) aV[0];
      final boolean access = ((AnnotatedBoolean) aV[1]).booleanValue();

      getEtherMediaRef().setDefaultIosConsolePortAccess(eqType, access);
    }

    protected Object getValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) auxValue;
      final eEqType eqType = (eEqType) aV[0];

      return new Boolean(
          getEtherMediaRef().getDefaultIosConsolePortAccess(eqType));
    }

  }

  private class DefIosRadiusRelayAccess extends NonCachedValue
  {

    public DefIosRadiusRelayAccess(final NodeModelDelegate nMD)
    {
      // IOS RADIUS relay access flag, same shape as DefIosConsolePortAccess.
      super(nMD);
    }

    protected void setValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) auxValue;
      final eEqType eqType = (eEqType) aV[0];
      final boolean access = ((AnnotatedBoolean) aV[1]).booleanValue();

      getEtherMediaRef().setDefaultIosRadiusRelayAccess(eqType, access);
    }

    protected Object getValue(final Object auxValue)
        throws UserException
    {
      final Object[] aV = (Object[]) auxValue;
      final eEqType eqType = (eEqType) aV[0];

      return new Boolean(
          getEtherMediaRef().getDefaultIosRadiusRelayAccess(eqType));
    }

  }


  private class DefAllowDelayedUpgrades extends NonCachedValue
  {
    /**
     * Node-wide flag taking a plain Boolean on write and no key on read.
     */
    public DefAllowDelayedUpgrades(NodeModelDelegate nmd)
    {
      super(nmd);
    }
    protected void setValue(Object value) throws UserException
    {
      getNodeDefaultsRef().setAllowDelayedUpgrades((Boolean)value);
    }
    protected Object getValue() throws UserException
    {
      return new Boolean(getNodeDefaultsRef().getAllowDelayedUpgrades());
    }
    
  }     

  private class DefDefaultDelayedUpgrades extends NonCachedValue
  {
    public DefDefaultDelayedUpgrades(NodeModelDelegate nmd)
    {
      // Node-wide default for delayed upgrades, same plain-Boolean shape as
      // DefAllowDelayedUpgrades.
      super(nmd);
    }
    protected void setValue(Object value) throws UserException
    {
      getNodeDefaultsRef().setDefaultDelayedUpgrades((Boolean)value);
    }
    protected Object getValue() throws UserException
    {
      return new Boolean(getNodeDefaultsRef().getDefaultDelayedUpgrades());
    }
  }

  /**
   * Parameter: eEqType, eEqType, boolean
   * Value: boolean 
   */     
  private class DefPreServiceAlarmSuppress extends NonCachedValue
  {
    public DefPreServiceAlarmSuppress(NodeModelDelegate nmd)
    {
      super(nmd);
    }
    protected void setValue(Object value) throws UserException
    {
     Object []temp = (Object [] )value ;
     eEqType oldEqType = (eEqType)temp[0];
     eEqType newEqType = (eEqType)temp[1];
     // Slot 2 is a plain Boolean, not an AnnotatedBoolean, so setDefPreServiceAlarmSuppress wraps
     // its flag with new Boolean to match.
     boolean preSrvcSuppress = ((Boolean)temp[2]).booleanValue();
     getEtherMediaRef().setDefaultPreServiceAlarmSuppress(oldEqType,
                                                       newEqType,
                                                       preSrvcSuppress);
    }
    protected Object getValue(Object queryValue) throws UserException
    {
      Object []temp = (Object [] )queryValue;
      eEqType oldEqType = (eEqType)temp[0];
      eEqType newEqType = (eEqType)temp[1];
      return new Boolean(
        getEtherMediaRef().getDefaultPreServiceAlarmSuppress(oldEqType,newEqType)
        );
    }
  }
  
  /**
   * Parameter: eEqType
   * Value: applicable PPM reach list
   */     
  private class ApplicablePpmReachList extends NonCachedValue {

    /**
     * Read-only list of applicable PPM reaches for one eEqType; getApplicablePpmReachListAsStrings
     * flattens it for display.
     */
    public ApplicablePpmReachList(NodeModelDelegate nmd) {
      super(nmd);
    }

    protected Object getValue(Object queryValue) throws UserException {
      Object[] qval = (Object[])queryValue;
      eEqType eqiType = (eEqType)qval[0];
      return getIfRef().getApplicablePPMReachList(eqiType);
    }
  }
  
  public Object lookup(String look)
  {
    // Returns the key object for an editor word from the static vocabulary, or null for a word it
    // does not hold.
    return vocabulary.get(look);
  }

  /* Constructor */
  protected NeDefaultsModel(NodeModelDelegate nmd)
  {
    // The debug channel is a child named DefaultsModel; it becomes db, which every value class and
    // doException log through.
    super(nmd.getDebug().getChildDebug("DefaultsModel"));

    // Entries map editor words to key objects; stringsToArgs consults this map only after the
    // platform's eEqType name map has no entry for the word.
    vocabulary = new HashMap();

    /* map of strings to eEqType concrete values */

    vocabulary.put("fastethernet",eEqType.FE_PORT);
    vocabulary.put("1gethernet",eEqType.ONE_GE_PORT);
    vocabulary.put("1gfibrechannel",eEqType.FC1G_PORT);
    vocabulary.put("1gficon",eEqType.FICON1G_PORT);
    vocabulary.put("1gisc3",eEqType.ISC3_1G_PORT);
    vocabulary.put("2gfibrechannel",eEqType.FC2G_PORT);
    vocabulary.put("2gficon",eEqType.FICON2G_PORT);
    vocabulary.put("2gisc3",eEqType.ISC3_2G_PORT);
    vocabulary.put("4gfibrechannel",eEqType.FC4G_PORT);
    vocabulary.put("4gficon",eEqType.FICON4G_PORT);
    vocabulary.put("10gfibrechannel",eEqType.FC10G_PORT);
    vocabulary.put("10gethernet",eEqType.TEN_GE_PORT);
    vocabulary.put("dv6000",eEqType.DV6000_PORT);
    vocabulary.put("dvbasi",eEqType.DVB_ASI_PORT);
    vocabulary.put("etrclo",eEqType.ETR_CLO_PORT);
    vocabulary.put("escon",eEqType.ESCON_PORT);
    vocabulary.put("hdtv",eEqType.HDTV_PORT);
    vocabulary.put("isc",eEqType.ISC_PORT);
    vocabulary.put("isc1",eEqType.ISC1_PORT);
    vocabulary.put("isc3",eEqType.ISC3_PORT);
    vocabulary.put("oc3",eEqType.OC3_PORT);
    vocabulary.put("oc12", eEqType.OC12_PORT);
    vocabulary.put("oc48", eEqType.OC48_PORT);
    vocabulary.put("oc192", eEqType.OC192_PORT);
    vocabulary.put("sdid1video", eEqType.SDI_D1_VIDEO_PORT);
    // The STM words map to the same eEqType constants as their OC counterparts, so either spelling
    // yields an identical key slot.
    vocabulary.put("stm1", eEqType.OC3_PORT);
    vocabulary.put("stm4", eEqType.OC12_PORT);
    vocabulary.put("stm16", eEqType.OC48_PORT);
    vocabulary.put("stm64", eEqType.OC192_PORT);
    vocabulary.put("ib", eEqType.IB_PORT);
    vocabulary.put("ib5g", eEqType.IB_5G_PORT);

    // These two entries fill the nearEnd slot: "nearend" gives an AnnotatedBoolean true and
    // "farend" false, and the same instances are reused by every key built from them.
    vocabulary.put("nearend", new AnnotatedBoolean("nearend",true,""));
    vocabulary.put("farend", new AnnotatedBoolean("farend",false,""));

    // Interval words resolve to eThresholdType constants, filling the threshold-type slot of the
    // Ds123 PM keys.
    vocabulary.put("15min",eThresholdType.THRESHOLD_15_MIN);
    vocabulary.put("1day",eThresholdType.THRESHOLD_1_DAY);

    /* Create an instance of each local Object */

    this.nmd = nmd;

    index = 0;

    // Each value object gets the delegate passed in, not the field, though the field is already
    // set before any of them can make a remote call.
    defAdminState = new DefAdminState(nmd);
    defAinsSoakTime = new DefAinsSoakTime(nmd);
    defLITimer = new DefLITimer(nmd);
    defAisvOnSdp = new DefAisvOnSdp(nmd);
    defAisvOnSdpBerLevel = new DefAisvOnSdpBerLevel(nmd);
    defAlsMode = new DefAlsMode(nmd);
    defAlsRecoveryInterval = new DefAlsRecoveryInterval(nmd);
    defAlsRecoveryPulseWidth = new DefAlsRecoveryPulseWidth(nmd);
    // ConvertibleValue subclasses such as this one read the platform's eEqType name maps in their
    // constructor, so the delegate's platform must be available during construction.
    allowUpsrOverOnePlusOne = new AllowUpsrOverOnePlusOne(nmd);
    defConfig = new DefConfig(nmd);
    defInhibitFELoopback = new InhibitFELoopback(nmd);
    defInhibitFEBackplaneLoopback  = new InhibitFEBackplaneLoopback(nmd);
    defPmThr = new DefPmThr(nmd);
    def8B10BPmThr = new Def8B10BPmThr(nmd);
    defPmPathThr = new DefPmPathThr(nmd);
    defDs3xmPmPathThr = new DefDs3xmPmPathThr(nmd);
    defPmCPBitThr = new DefPmCPBitThr(nmd);
    networkPmPathThr = new NetworkPmPathThr(nmd);
    defLineBuildout = new DefLineBuildout(nmd);
    IPPMEnabled = new IPPMEnabled(nmd);
    vtIPPMEnabled = new VtIPPMEnabled(nmd);
    defDeclareSfBerLevel = new DefDeclareSfBerLevel(nmd);
    defDeclareSdBerLevel = new DefDeclareSdBerLevel(nmd);
    defLineSdBerLevel = new DefLineSdBerLevel(nmd);
    defDeclareDSnSfBerLevel = new DefDeclareDSnSfBerLevel(nmd);
    defDeclareDSnSdBerLevel = new DefDeclareDSnSdBerLevel(nmd);
    defLineSyncConfig = new DefLineSyncConfig(nmd);
    defG709OTN = new DefG709OTN(nmd);
    defFecMode = new DefFecMode(nmd);
    defPointerSts = new DefPointerSts(nmd);
    defLineThr = new DefLineThr(nmd);
    defSectionThr = new DefSectionThr(nmd);
    defPathThrCmn = new DefPathThrCmn(nmd);
    defVtThr = new DefVtThr(nmd);
    defOtnThr = new DefOtnThr(nmd);
    defFecThr = new DefFecThr(nmd);
    defTrunkOpticsThr = new DefTrunkOpticsThr(nmd);
    defClientOpticsThr = new DefClientOpticsThr(nmd);
    defPhysicalPmThr = new DefPhysicalPmThr(nmd);
    defPhysicalAlmThr = new DefPhysicalAlmThr(nmd);
    defRaiseConditionOnEmptySlot = new DefRaiseConditionOnEmptySlot(nmd);
    defShowLoopbackAlarmsOnPortsUndergoingMaintenance = new DefShowLoopbackAlarmsOnPortsUndergoingMaintenance(nmd);
    defAutoPM = new DefAutoPM(nmd);
    defForceToOosDsbldStateChange = new DefForceToOosDsbldStateChange(nmd);
    defCircuitAdminState = new DefCircuitAdminState(nmd);
    defDs1Mapping = new DefDs1Mapping(nmd);
    defE1SaBit = new DefE1SaBit(nmd);
    defOnePlusOneBidir = new DefOnePlusOneBidir(nmd);
    defOnePlusOneRev = new DefOnePlusOneRev(nmd);
    defRecoveryGuardTimer = new DefRecoveryGuardTimer(nmd);
    defVerifyGuardTimer = new DefVerifyGuardTimer(nmd);
    defDetectionGuardTimer = new DefDetectionGuardTimer(nmd);
    defYCableBidir = new DefYCableBidir(nmd);
    defYCableRev = new DefYCableRev(nmd);
    defSplittRev = new DefSplittRev(nmd);
    defBlsrRingRev = new DefBlsrRingRev(nmd);
    defBlsrSpanRev = new DefBlsrSpanRev(nmd);
    defDwdmCardConfigData = new DefDwdmCardConfigData(nmd);
    defTermMode = new DefTermMode(nmd);
    defODUkOHMode = new DefODUkOHMode(nmd);
    defOduTransparency = new DefOduTransparency(nmd);
    defFcmrConfig = new DefFcmrConfig(nmd);
    defPowerMonitor = new DefPowerMonitor(nmd);
    defMappingType = new DefMappingType(nmd);
    defAisSquelchMode = new DefAisSquelchMode(nmd);
    defCardOperMode = new DefCardOperMode(nmd);
    defPortToVtMappingMode = new DefPortToVtMappingMode(nmd);
    defPluggableEqType = new DefPluggableEqType(nmd);
    defDs1RetimingEnabled = new DefDs1RetimingEnabled(nmd);
    defDs1AisvEnabled = new DefDs1AisvEnabled(nmd);
    defDs1AisOnLofEnabled = new DefDs1AisOnLofEnabled(nmd);
    defML2MapperEtherLineAdminInfo = new DefML2MapperEtherLineAdminInfo(nmd);
    defCE1000EtherLineAdminInfo = new DefCE1000EtherLineAdminInfo(nmd);
    defCE1000PosPortAdminInfo = new DefCE1000PosPortAdminInfo(nmd);
    defXPGEL1EtherInfo = new DefXPGEL1EtherInfo(nmd);
    defXPGEL2EtherInfo = new DefXPGEL2EtherInfo(nmd);
    defLoopbackAis = new DefLoopbackAis(nmd);
    defIosConsolePortAccess = new DefIosConsolePortAccess(nmd);
    defIosRadiusRelayAccess = new DefIosRadiusRelayAccess(nmd);
    defAllowDelayedUpgrades = new DefAllowDelayedUpgrades(nmd);
    defDefaultDelayedUpgrades = new DefDefaultDelayedUpgrades(nmd);
    defPreServiceAlarmSuppress = new DefPreServiceAlarmSuppress(nmd);
    defApplicablePpmReachList = new ApplicablePpmReachList(nmd);
  }
   
  /**
   * Packs [facilityEqType, outGoingEqType, Config] in the order DefConfig.setValue casts them.
   */
  public void setDefConfig(eEqType facilityEqType, eEqType outGoingEqType, sConfig Config) throws Exception
  { 
    Object[] args = new Object[3];
    args[0] = facilityEqType;
    args[1] = outGoingEqType;
    args[2] = Config;
    try
    {
      defConfig.set(args);
    }
    catch (UserException e)
    {
      doException(defConfig.getAttributeName(),args,e);
    }
  }
  
  /**
   * Returns the node's sConfig; the null start value is never returned on failure, because
   * doException always throws.
   */
  public sConfig getDefConfig(eEqType device,eEqType av) throws Exception
  {
    Object[] args = new Object[2];
    
    sConfig dConfig = null;
    args[0] = device;
    args[1] = av;
    
    try
    { 
       dConfig = (sConfig)defConfig.get(args);
    }
    catch (UserException e)
    {
      doException(defConfig.getAttributeName(),args,e);
    }
    return dConfig;
  }

  /**
   * Key order [device, destAv, AdConfig, config] matches DefFcmrConfig.setValue, which reads the
   * card operating mode from slot 2.
   */
  public void setDefFcmrConfig(eEqType device, eEqType destAv, eCardOperMode AdConfig, sFCLineAdminInfo config) throws Exception
  { 
    Object[] args = new Object[4];
    
    args[0] = device;
    args[1] = destAv;
    args[2] = AdConfig;
    args[3] = config;
    
    try
    {
      // Validation runs before the set inside the same try, so a rejected combination never
      // reaches the node.
      validateDEparams(config);
      defFcmrConfig.set(args);
    }
    catch (UserException e)
    {
      doException(defFcmrConfig.getAttributeName(),args,e);
    }
  }
  
  /**
   * Rejects only the pair distance extension on with fast switch on; for example both true throws
   * ProvisionError, while distance extension off with fast switch on passes.
   */
  private void validateDEparams(sFCLineAdminInfo fcInfo) throws Exception {
    if (fcInfo.portDistanceExtension) {
        if (fcInfo.fastSwitch) {
            String cause = "Fast Switch cannot be set when Distance Extension is enabled";
            throw new ProvisionError(cause);
        }
    }
  }
  
  /**
   * Reads with only the two eEqType slots; the card operating mode used on write is not part of
   * the read key.
   */
  public sFCLineAdminInfo getDefFcmrConfig(eEqType device,eEqType av) throws Exception
  {
    sFCLineAdminInfo dConfig = null;
    
    Object[] args = new Object[2];
    args[0] = device;
    args[1] = av;
        
    try
    { 
       dConfig = (sFCLineAdminInfo)defFcmrConfig.get(args);
    }
    catch (UserException e)
    {
      doException(defFcmrConfig.getAttributeName(),args,e);
    }
    return dConfig;
  }
  
  /**
   * Wraps one editor value into the array handle expects; the value's parentage names supply the
   * key words and set chooses write (true) or read (false).
   */
  public void handleInhibitFELoopback(IDefaultsValue tba,boolean set) throws Exception
  {
    IDefaultsValue[] tbaCollection = new IDefaultsValue[1]; 

    tbaCollection[0] = tba;
    defInhibitFELoopback.handle(tba.getParentage(),tbaCollection,set);
  }
  
  /**
   * Same as handleInhibitFELoopback, for the backplane loopback inhibit.
   */
  public void handleInhibitFEBackplaneLoopback(IDefaultsValue tba,boolean set) throws Exception
  {
    IDefaultsValue[] tbaCollection = new IDefaultsValue[1]; 

    tbaCollection[0] = tba;
    defInhibitFEBackplaneLoopback.handle(tba.getParentage(),tbaCollection,set);
  }

  /******************************
   * Threshold routines
   ******************************/

  public void handlePmThr(IDefaultsValue[] collection, boolean set) throws Exception
  {
    // The collection must be non-empty: the first value's parentage supplies the key for the whole
    // group, so all values are assumed to share one parent.
    defPmThr.handle(collection[0].getParentage(), collection, set);
  }

  public sThresholds getDefPmThr(eEqType cardEquipment, eEqType portEquipment, 
                             boolean nearEnd, eThresholdType intervalType) throws Exception
  { 
    Object[] args = new Object[4];
    
    sThresholds newThresholds = null;

    args[0] = cardEquipment;  
    args[1] = portEquipment;
    // The flag is wrapped so DefPmThr reads slot 2 as AnnotatedBoolean and doException prints it
    // as "nearEnd: true" or "nearEnd: false".
    args[2] = new AnnotatedBoolean("nearEnd", nearEnd,"");
    args[3] = intervalType;
    
    try
    { 
       newThresholds = (sThresholds) defPmThr.get(args);
    }
    catch (UserException e)
    {
      doException(defPmThr.getAttributeName(),args,e);
    }
    return newThresholds;
  }

   /* s8B10BPmThresholds */
  public void setDef8B10BPmThr(eEqType cardEquipment, eEqType portEquipment, eDataRate pmType, 
                             eIntervalType intervalType, s8B10BPmThresholds thresholds) throws Exception
  { 
    // Slot order [card, port, data rate, interval, thresholds] must match Def8B10BPmThr.setValue.
    Object[] args = new Object[5];
    args[0] = cardEquipment;  
    args[1] = portEquipment;
    args[2] = pmType;
    args[3] = intervalType;
    args[4] = thresholds;
    
    try
    {
      def8B10BPmThr.set(args);
    }
    catch (UserException e)
    {
      doException(def8B10BPmThr.getAttributeName(),args,e);
    }
  }
   
  public s8B10BPmThresholds getDef8B10BPmThr(eEqType device,eEqType port, eDataRate pmType, 
                             eIntervalType intervalType) throws Exception
  {
    // The read key is the write key without its final value slot.
    Object[] args = new Object[4];
    
    s8B10BPmThresholds newThresholds = null;

    args[0] = device;
    args[1] = port;
    args[2] = pmType;
    args[3] = intervalType;
    
    try
    { 
       newThresholds = (s8B10BPmThresholds) def8B10BPmThr.get(args);
    }
    catch (UserException e)
    {
      doException(def8B10BPmThr.getAttributeName(),args,e);
    }
    return newThresholds;
  }
  
  
  /* sThresholds */

  public void handlePmPathThr(IDefaultsValue[] collection, boolean set) throws Exception
  {
    // As handlePmThr: the first value's parentage supplies the key.
    defPmPathThr.handle(collection[0].getParentage(), collection, set);
  }

  public sThresholds getDefPmPathThr(eEqType cardEquipment, eEqType portEquipment, 
                             boolean nearEnd, eThresholdType intervalType) throws Exception
  { 
    // Result is the node's struct cast to sThresholds; the null start value stays only if the node
    // itself returns null.
    sThresholds newThresholds = null;
    Object[] args = new Object[4];
    
    args[0] = cardEquipment;  
    args[1] = portEquipment;
    args[2] = new AnnotatedBoolean("nearEnd", nearEnd,"");
    args[3] = intervalType;
    
    try
    { 
       newThresholds = (sThresholds)defPmPathThr.get(args);
    }
    catch (UserException e)
    {
      doException(defPmPathThr.getAttributeName(),args,e);
    }
    return newThresholds;
  }
  

  //Path-1/Path-2
  public void handleDs3xmPmPathThr(IDefaultsValue[] collection, boolean set) throws Exception
  {
    // Reads or writes one half of the DS3XM pair; sThresholdsPairConvertibleValue chooses the half
    // from the ds1path word in the parentage.
    defDs3xmPmPathThr.handle(collection[0].getParentage(), collection, set);
  }

  /**
   * Five positional arguments: the four threshold keys followed by one array holding the Path-1 and
   * then the Path-2 thresholds. Swapping the two would store each path's values under the other.
   */
  public void setDefDs3xmPmPathThr(eEqType cardEquipment, eEqType portEquipment, 
                             boolean nearEnd, eThresholdType intervalType,sThresholds path1Thresholds,
                             sThresholds path2Thresholds) throws Exception
  { 
    Object[] args = new Object[5];

    args[0] = cardEquipment;  
    args[1] = portEquipment;
    args[2] = new AnnotatedBoolean("nearEnd", nearEnd,"");
    args[3] = intervalType;
    // Built as sThresholds[] and read back in setValue through an Object[] cast, which succeeds
    // because Java arrays are covariant.
    args[4] = new sThresholds[] { path1Thresholds, path2Thresholds };
    
    try
    {
      defDs3xmPmPathThr.set(args);
    }
    catch (UserException e)
    {
      doException(defDs3xmPmPathThr.getAttributeName(),args,e);
    }
  }

  /**
   * Integer with a label and unit, used for the line build-out key and for formatting sConfig and
   * sLineSyncConfig fields.
   */
  private class AnnotatedInteger extends AnnotatedType
  {
    AnnotatedInteger(String name, int value, String units)
    {
      // The third argument is the unit printed after the value, e.g. "LBO: 3 feet".
      super(name, new Integer(value), units);
    }

    AnnotatedInteger(String name, int value)
    {
      super(name, new Integer(value), "");
    }

    public int intValue()
    {
      return ((Integer)value).intValue();
    }
  }
  public sThresholds[] getDefDs3xmPmPathThr(eEqType    LineType, 
                                            eEqType    PeerInterfsceType, 
                                            boolean    nearEnd, // Thresholds KEY
                                            eThresholdType thresholdType // Thresholds KEY
                                            )
                                            throws Exception
  {
    Object result = null;
    // Same four-slot key as the setter minus the value, so the read returns both halves together.
    Object[] params = new Object[]{
      LineType, PeerInterfsceType, new AnnotatedBoolean("nearEnd", nearEnd),
      thresholdType
    };
    try
    {
      result = defDs3xmPmPathThr.get(params);
    }
    catch(UserException e)
    {
      doException(defDs3xmPmPathThr.getAttributeName(), params, e);
    }
    // The result is the [path-1, path-2] array built by DefDs3xmPmPathThr.getValue.
    return (sThresholds[])result;
  }
  public void handlePmCPBitThr(IDefaultsValue[] values, boolean nearEnd) throws Exception
  {
    // The second parameter is passed on as handle's toServer flag: true writes the editor values,
    // false reads into them.
    defPmCPBitThr.handle(values[0].getParentage(), values, nearEnd);
  }
  public sThresholds getDefPmCPBitThr(
                                      eEqType    LineType, 
                                      eEqType    PeerInterfsceType, 
                                      boolean    nearEnd, // Thresholds KEY
                                      eThresholdType thresholdType  // Thresholds KEY
                                      )
                                      throws Exception
  {
    Object result = null;
    Object[] params = new Object[]{
      LineType, PeerInterfsceType, new AnnotatedBoolean("nearEnd", nearEnd),
      thresholdType
    };
    try
    {
      // Same key layout as getDefPmThr; only the node call differs.
      result = defPmCPBitThr.get(params);
    }
    catch(UserException e)
    {
      doException(defPmCPBitThr.getAttributeName(), params, e);
    }
    return (sThresholds)result;
  }
  public void handleNetworkPmPathThr(IDefaultsValue[] values, boolean nearEnd) throws Exception
  {
    // The boolean again selects write or read in handle; the editor path's "farend" word is
    // excluded from the key built there.
    networkPmPathThr.handle(values[0].getParentage(), values, nearEnd);
  }
  public sNetworkPmPathThresholds getDefNetworkPmPathThr(eEqType    LineType, 
                              eEqType    PeerInterfsceType,
                              eThresholdType thresholdType // Thresholds KEY
                                            )
                                            throws Exception
  {
    Object result = null;
    // Three slots only; no near-end flag, since the returned struct holds near-end and far-end
    // values together.
    Object[] params = new Object[]{LineType, PeerInterfsceType, thresholdType};
    try
    {
      result = networkPmPathThr.get(params);
    }
    catch(UserException e)
    {
      doException(networkPmPathThr.getAttributeName(), params, e);
    }
    return (sNetworkPmPathThresholds)result;
  }

  public void setDefLineBuildout(eEqType    LineType, 
                                 eEqType    PeerInterfsceType, 
                                 int lbo) throws Exception
  {
    // The int is wrapped so DefLineBuildout reads slot 2 as AnnotatedInteger and error text shows
    // it with its unit, e.g. "LBO: 3 feet".
    Object[] params = new Object[]{
      LineType, PeerInterfsceType, new AnnotatedInteger("LBO", lbo, "feet")
    };
    try
    {
       defLineBuildout.set(params);
    }
    catch(UserException e)
    {
      doException(defLineBuildout.getAttributeName(), params, e);
    }
  }


  public int getDefLineBuildout(eEqType    LineType, 
                                eEqType    PeerInterfsceType) throws Exception
  {
    // Start value Integer(0) is overwritten on success; on failure doException throws before the
    // return.
    Object result = new Integer(0);
    Object[] params = new Object[]{LineType, PeerInterfsceType};
    try
    {
       result = defLineBuildout.get(params);
    }
    catch(UserException e)
    {
      doException(defLineBuildout.getAttributeName(), params, e);
    }
    return ((Integer)result).intValue();
  }
  public void handleIPPMEnabled(IDefaultsValue value, boolean isEnabled) throws Exception
  {
    IDefaultsValue[] values = new IDefaultsValue[1];
    values[0] = value;
    // Builds the one-element array BooleanConvertibleValue requires; handle logs severe for any
    // other length.
    IPPMEnabled.handle(value.getParentage(), values, isEnabled);
  }
  public void handleVtIPPMEnabled(IDefaultsValue value, boolean isEnabled) throws Exception
  {
    IDefaultsValue[] values = new IDefaultsValue[1];
    values[0] = value;
    // Same as handleIPPMEnabled, for the VT termination flag.
    vtIPPMEnabled.handle(value.getParentage(), values, isEnabled);
  }

    public void setDefDeclareSfBerLevel(eEqType    LineType, 
                                      eEqType    PeerInterfsceType, 
                                      short slope) throws Exception
    {
      // The empty label means error text shows only the number and the "1E-10" postfix, e.g. "6
      // 1E-10".
      Object[] params = new Object[]{
      LineType, PeerInterfsceType, new AnnotatedShort("", slope, "1E-10")
      };
      try
      {
      defDeclareSfBerLevel.set(params);
      }
      catch(UserException e)
      {
      doException(defDeclareSfBerLevel.getAttributeName(), params, e);
      }
    }

    public short getDefDeclareSfBerLevel(eEqType    LineType, 
                                       eEqType    PeerInterfsceType) throws Exception
    {
      Object result = new Short((short)0);
      Object[] params = new Object[]{LineType, PeerInterfsceType};
      try
      {
      // The boxed Short from DefDeclareSfBerLevel.getValue is unboxed on return.
      result = defDeclareSfBerLevel.get(params);
      }
      catch(UserException e)
      {
      doException(defDeclareSfBerLevel.getAttributeName(), params, e);
      }
      return ((Short)result).shortValue();
    }

     public void setDefDeclareSdBerLevel(eEqType    LineType, 
                                       eEqType    PeerInterfsceType, 
                                       short slope) throws Exception
     {
       // Routed to the SONET line call through DefDeclareSdBerLevel.
       Object[] params = new Object[]{
       LineType, PeerInterfsceType, new AnnotatedShort("", slope, "1E-10")
       };
       try
       {
       defDeclareSdBerLevel.set(params);
       }
       catch(UserException e)
       {
       doException(defDeclareSdBerLevel.getAttributeName(), params, e);
       }
     }

     public short getDefDeclareSdBerLevel(eEqType    LineType, 
                                        eEqType    PeerInterfsceType) throws Exception
     {
       Object result = new Short((short)0);
       Object[] params = new Object[]{LineType, PeerInterfsceType};
       try
       {
       result = defDeclareSdBerLevel.get(params);
       }
       catch(UserException e)
       {
       doException(defDeclareSdBerLevel.getAttributeName(), params, e);
       }
       return ((Short)result).shortValue();
     }
     public void setDefDeclareDSnSfBerLevel(eEqType    LineType, 
                                       eEqType    PeerInterfsceType, 
                                       short slope) throws Exception
     {
       // DSn variant: the same key shape, but the value goes to the Ds123 interface.
       Object[] params = new Object[]{
       LineType, PeerInterfsceType, new AnnotatedShort("", slope, "1E-10")
       };
       try
       {
       defDeclareDSnSfBerLevel.set(params);
       }
       catch(UserException e)
       {
       doException(defDeclareDSnSfBerLevel.getAttributeName(), params, e);
       }
     }

     public short getDefDeclareDSnSfBerLevel(eEqType    LineType, 
                                        eEqType    PeerInterfsceType) throws Exception
     {
       Object result = new Short((short)0);
       Object[] params = new Object[]{LineType, PeerInterfsceType};
       try
       {
       result = defDeclareDSnSfBerLevel.get(params);
       }
       catch(UserException e)
       {
       doException(defDeclareDSnSfBerLevel.getAttributeName(), params, e);
       }
       return ((Short)result).shortValue();
     }
     public void setDefDeclareDSnSdBerLevel(eEqType    LineType, 
                                       eEqType    PeerInterfsceType, 
                                       short slope) throws Exception
     {
       // DSn SD level through the Ds123 interface.
       Object[] params = new Object[]{
       LineType, PeerInterfsceType, new AnnotatedShort("", slope, "1E-10")
       };
       try
       {
       defDeclareDSnSdBerLevel.set(params);
       }
       catch(UserException e)
       {
       doException(defDeclareDSnSdBerLevel.getAttributeName(), params, e);
       }
     }

     public short getDefDeclareDSnSdBerLevel(eEqType    LineType, 
                                        eEqType    PeerInterfsceType) throws Exception
     {
       Object result = new Short((short)0);
       Object[] params = new Object[]{LineType, PeerInterfsceType};
       try
       {
       result = defDeclareDSnSdBerLevel.get(params);
       }
       catch(UserException e)
       {
       doException(defDeclareDSnSdBerLevel.getAttributeName(), params, e);
       }
       return ((Short)result).shortValue();
     }
 public void setDefLineSdBerLevel(eEqType    LineType, 
                                     eEqType    PeerInterfsceType, 
                                     short val) throws Exception
   {
     // The DWDM trunk line SD level; key and AnnotatedShort shape match the SONET BER setters.
     Object[] params = new Object[]{
       LineType, PeerInterfsceType, new AnnotatedShort("", val, "1E-10")
     };
     try
     {
       defLineSdBerLevel.set(params);
     }
     catch(UserException e)
     {
       doException(defLineSdBerLevel.getAttributeName(), params, e);
     }
     }

   public short getDefLineSdBerLevel(eEqType    LineType, 
                                      eEqType    PeerInterfsceType) throws Exception
     {
       Object result = new Short((short)0);
       Object[] params = new Object[]{LineType, PeerInterfsceType};
       try
       {
         result = defLineSdBerLevel.get(params);
       }
       catch(UserException e)
       {
         doException(defLineSdBerLevel.getAttributeName(), params, e);
       }
       return ((Short)result).shortValue();
     }
 	public void setDefLineSyncConfig(eEqType    LineType, 
 			                            eEqType    PeerInterfsceType, eTimingSystem timingSystem,
 			                                          sLineSyncConfig config) throws Exception
 			                            {
                                    // The timing system must come before the config, matching
                                    // DefLineSyncConfig's casts of slots 2 and 3.
                                    Object[] params = new Object[]{
                                              LineType, PeerInterfsceType, timingSystem, config};
  			                             try
  			                             {
  			                               defLineSyncConfig.set(params);
  			                             }
  			                             catch(UserException e)
  			                             {
  			                               doException(defLineSyncConfig.getAttributeName(), params, e);
  			                             }
 			                            }

 		public sLineSyncConfig getDefLineSyncConfig(eEqType LineType, 
     		                                eEqType PeerInterfsceType, eTimingSystem timingSystem) throws Exception
 		{
 			Object result = null;
 			// Key without the config; the read returns one sLineSyncConfig for that timing system.
 			Object[] params = new Object[]{LineType, PeerInterfsceType, timingSystem};
 			try
 			{
 				result = defLineSyncConfig.get(params);
 			}
 			catch(UserException e)
 			{
 				doException(defLineSyncConfig.getAttributeName(), params, e);
 			}
 			return (sLineSyncConfig)result;
 		}

  public void setDefG709OTN(eEqType    LineType, eEqType AttachesTo,
                            eEqType SlotNumber, boolean G709OTN, eDwdmFecMode FecMode) throws Exception
 {
    // Five slots: two eEqType, a third eEqType (SlotNumber), the enable flag as AnnotatedBoolean
    // and the FEC mode, in the order DefG709OTN.setValue reads them.
    Object[] params = new Object[]{
      LineType, AttachesTo, SlotNumber, new AnnotatedBoolean("G709OTNEnabled", G709OTN), FecMode
    };
    try
    {
      defG709OTN.set(params);
    }
    catch(UserException e)
    {
      doException(defG709OTN.getAttributeName(), params, e);
    }
 }

  public boolean getDefG709OTN(eEqType    LineType, 
                    eEqType    PeerInterfsceType) throws Exception
  {
    Object result = new Boolean(false);
    // The read key has only two slots, unlike the five-slot write key.
    Object[] params = new Object[]{LineType, PeerInterfsceType};
    try
    {
      result = defG709OTN.get(params);
    }
    catch(UserException e)
    {
      doException(defG709OTN.getAttributeName(), params, e);
    }
    return ((Boolean)result).booleanValue();
  }
 public void setDefPointerSts(eEqType    eEquipT, 
                                      eEqType    eSubEquipT, 
                                      short sts) throws Exception
 {
   // The STS number is wrapped with unit STS for error text.
   Object[] params = new Object[]{
     eEquipT, eSubEquipT, new AnnotatedShort("", sts, "STS")
   };
   try
   {
     defPointerSts.set(params);
   }
   catch(UserException e)
   {
     doException(defPointerSts.getAttributeName(), params, e);
   }
 }

 public short getDefPointerSts(eEqType    eEquipT, 
                                            eEqType    eSubEquipT) throws Exception
 {
   Object result = new Short((short)0);
   Object[] params = new Object[]{eEquipT, eSubEquipT};
   try
   {
     result = defPointerSts.get(params);
   }
   catch(UserException e)
   {
     doException(defPointerSts.getAttributeName(), params, e);
   }
   return ((Short)result).shortValue();
 }
  public void setDefLineThr(eEqType    eEquipT, 
                                         eEqType             eIntSubEquipT,      
                                         boolean             on,
                                         eIntervalType       eIntervalT,  
                                         sLineThresholds     DefThresholds ) throws Exception
  {
    // SONET form: slot 2 is the AnnotatedBoolean, which makes DefLineThr call the SONET line
    // thresholds method.
    Object[] params = new Object[]{
      eEquipT, eIntSubEquipT, new AnnotatedBoolean("nearEnd", on), eIntervalT, DefThresholds
    };
    try
    {
      defLineThr.set(params);
    }
    catch(UserException e)
    {
      doException(defLineThr.getAttributeName(), params, e);
    }
          
 }
      
  public void setDefLineThr(eEqType    eEquipT, 
                                         eEqType             eIntSubEquipT,
                                         eDataRate           rate,       
                                         boolean             on,
                                         eIntervalType       eIntervalT,  
                                         sLineThresholds     DefThresholds ) throws Exception
  {
    // Payload form: the eDataRate in slot 2 steers DefLineThr to the payload-data-type call and
    // shifts nearEnd, interval and thresholds one slot right.
    Object[] params = new Object[]{
      eEquipT, eIntSubEquipT, rate, new AnnotatedBoolean("nearEnd", on), eIntervalT, DefThresholds
    };
    try
    {
      defLineThr.set(params);
    }
    catch(UserException e)
    {
      doException(defLineThr.getAttributeName(), params, e);
    }
  }
  
  public void setDefLineThr(eEqType    eEquipT, 
                                  eEqType             eIntSubEquipT,
                                  eDwdmLineType           lineType,       
                                  boolean             on,
                                  eIntervalType       eIntervalT,  
                                  sLineThresholds     DefThresholds ) throws Exception
 {
   // Line-type form: the eDwdmLineType in slot 2 steers DefLineThr to the by-line-type call.
   Object[] params = new Object[]{
     eEquipT, eIntSubEquipT, lineType, new AnnotatedBoolean("nearEnd", on), eIntervalT, DefThresholds
   };
   try
   {
     defLineThr.set(params);
   }
   catch(UserException e)
   {
     doException(defLineThr.getAttributeName(), params, e);
   }
 }
      
  public sLineThresholds getDefLineThr(eEqType    eEquipT, 
                                        eEqType             eIntSubEquipT,       
                                        boolean             on,
                                        eIntervalType       eIntervalT
                                      ) throws Exception
  {
    Object result = null;
    // Four-slot SONET read key; DefLineThr sees the AnnotatedBoolean in slot 2 and reads the
    // interval from slot 3.
    Object[] params = new Object[]{
      eEquipT, eIntSubEquipT, new AnnotatedBoolean("nearEnd", on), eIntervalT
    };
    try
    {
      result = defLineThr.get(params);
    }
    catch(UserException e)
    {
      doException(defLineThr.getAttributeName(), params, e);
    }
    return (sLineThresholds)result;
      
  }
      
  public sLineThresholds getDefLineThr(eEqType    eEquipT, 
  									    eEqType             eIntSubEquipT,
                                        eDataRate           rate,       
                                        boolean             on,
                                        eIntervalType       eIntervalT
                                      ) throws Exception
  {
    Object result = null;
    // Five-slot DWDM read key with the data rate in slot 2.
    Object[] params = new Object[]{
      eEquipT, eIntSubEquipT, rate, new AnnotatedBoolean("nearEnd", on), eIntervalT
    };
    try
    {
      result = defLineThr.get(params);
    }
    catch(UserException e)
    {
      doException(defLineThr.getAttributeName(), params, e);
    }
    return (sLineThresholds)result;
      
  }
  
  public sLineThresholds getDefLineThr(eEqType    eEquipT, 
                                        eEqType             eIntSubEquipT,
                                        eDwdmLineType           lineType,       
                                        boolean             on,
                                        eIntervalType       eIntervalT
                                      ) throws Exception
 {
   Object result = null;
   // Five-slot DWDM read key with the line type in slot 2.
   Object[] params = new Object[]{
     eEquipT, eIntSubEquipT, lineType, new AnnotatedBoolean("nearEnd", on), eIntervalT
   };
   try
   {
     result = defLineThr.get(params);
   }
   catch(UserException e)
   {
     doException(defLineThr.getAttributeName(), params, e);
   }
   return (sLineThresholds)result;
     
 }
  public void setDefSectionThr(eEqType    eEquipT, 
                                         eEqType             eIntSubEquipT,       
                                         boolean             on,
                                         eIntervalType       eIntervalT,  
                                         sSectionThresholds  Thresholds) throws Exception
  {
    // SONET form of the section thresholds key; slot 2's AnnotatedBoolean selects the SONET call
    // in DefSectionThr.
    Object[] params = new Object[]{
      eEquipT, eIntSubEquipT, new AnnotatedBoolean("nearEnd", on), eIntervalT, Thresholds
    };
    try
    {
      defSectionThr.set(params);
    }
     catch(UserException e)
     {
       doException(defSectionThr.getAttributeName(), params, e);
     }
      
   }
   
   public void setDefSectionThr(eEqType    eEquipT, 
   									   eEqType             eIntSubEquipT,
                                         eDataRate           rate,       
                                         boolean             on,
                                         eIntervalType       eIntervalT,  
                                         sSectionThresholds  Thresholds) throws Exception
   {
     // Payload form: the eDataRate in slot 2 selects the DWDM payload-data-type call.
     Object[] params = new Object[]{
       eEquipT, eIntSubEquipT, rate, new AnnotatedBoolean("nearEnd", on), eIntervalT, Thresholds
     };
     try
     {
       defSectionThr.set(params);
     }
      catch(UserException e)
      {
        doException(defSectionThr.getAttributeName(), params, e);
      }
       
    }
    
    public void setDefSectionThr(eEqType    eEquipT, 
  									   eEqType             eIntSubEquipT,
                                         eDwdmLineType           lineType,       
                                         boolean             on, 
                                         eIntervalType       eIntervalT,  
                                         sSectionThresholds  Thresholds) throws Exception
    {
      // Line-type form: the eDwdmLineType in slot 2 selects the DWDM by-line-type call.
      Object[] params = new Object[]{
        eEquipT, eIntSubEquipT, lineType, new AnnotatedBoolean("nearEnd", on), eIntervalT, Thresholds
      };
      try
      {
        defSectionThr.set(params);
      }
       catch(UserException e)
       {
         doException(defSectionThr.getAttributeName(), params, e);
       }
        
     }
  public sSectionThresholds getDefSectionThr(eEqType    eEquipT, 
                                         eEqType          eIntSubEquipT,       
                                         boolean             on,
                                         eIntervalType    eIntervalT
                                         ) throws Exception
  {
    Object result = null;
    // SONET read key, four slots.
    Object[] params = new Object[]{eEquipT, eIntSubEquipT, new AnnotatedBoolean("nearEnd", on), eIntervalT};
    try
    {
      result = defSectionThr.get(params);
    }
    catch(UserException e)
    {
      doException(defSectionThr.getAttributeName(), params, e);
    }
    return (sSectionThresholds)result;
      
  }
  
  public sSectionThresholds getDefSectionThr(eEqType    eEquipT, 
  										eEqType          eIntSubEquipT,
                                         eDataRate        rate,       
                                         boolean             on,
                                         eIntervalType    eIntervalT
                                         ) throws Exception
  {
    Object result = null;
    // DWDM payload read key, five slots.
    Object[] params = new Object[]{eEquipT, eIntSubEquipT, rate, new AnnotatedBoolean("nearEnd", on), eIntervalT};
    try
    {
      result = defSectionThr.get(params);
    }
    catch(UserException e)
    {
      doException(defSectionThr.getAttributeName(), params, e);
    }
    return (sSectionThresholds)result;
      
  }
  
  public sSectionThresholds getDefSectionThr(eEqType    eEquipT, 
  										eEqType          eIntSubEquipT,
                                         eDwdmLineType        lineType,       
                                         boolean             on,
                                         eIntervalType    eIntervalT
                                         ) throws Exception
  {
    Object result = null;
    // DWDM line-type read key, five slots.
    Object[] params = new Object[]{eEquipT, eIntSubEquipT, lineType, new AnnotatedBoolean("nearEnd", on), eIntervalT};
    try
    {
      result = defSectionThr.get(params);
    }
    catch(UserException e)
    {
      doException(defSectionThr.getAttributeName(), params, e);
    }
    return (sSectionThresholds)result;
      
  }
  public void setDefPathThrCmn(eEqType          eEquipT, 
          eEqType          eIntSubEquipT,       
          short            LowerBound,
                                          boolean          setNear,
                                          eIntervalType    eIntervalT,
                                          sPathThresholds  Thresholds  )  throws Exception

  {
    // The lower bound precedes nearEnd here, matching DefPathThrCmn's casts of slot 2 as
    // AnnotatedShort and slot 3 as AnnotatedBoolean.
    Object[] params = new Object[]{
      eEquipT, eIntSubEquipT, new AnnotatedShort("STS Range Lower Bound", LowerBound),
      new AnnotatedBoolean("nearEnd", setNear), eIntervalT, Thresholds
    };
    try
    {
      defPathThrCmn.set(params);
    }
    catch(UserException e)
    {
      doException(defPathThrCmn.getAttributeName(), params, e);
    }
  }          

  public sPathThresholds getDefPathThrCmn(eEqType          eEquipT, 
                                         eEqType          eIntSubEquipT,       
                                         short            LowerBound,
                                         boolean          setNear,
                                         eIntervalType    eIntervalT) throws Exception
  {
    Object result = null;
    // Read key is the write key without the trailing sPathThresholds.
    Object[] params = new Object[]{eEquipT, eIntSubEquipT, new AnnotatedShort("STS Range Lower  Bound", LowerBound),
      new AnnotatedBoolean("nearEnd", setNear), eIntervalT};
    try
    {
      result = defPathThrCmn.get(params);
    }
    catch(UserException e)
    {
      doException(defPathThrCmn.getAttributeName(), params, e);
    }
    return (sPathThresholds)result;

  }
  public void setDefVtThr(eEqType       eEquipT, 
                                        eEqType       eIntSubEquipT,      
                                        boolean       on,
                                        eIntervalType eIntervalT,
                                        sVtThresholds DefThresholds) throws Exception
  {
    // Slot order [eq, sub, nearEnd, interval, thresholds] as DefVtThr.setValue reads it.
    Object[] params = new Object[]{
      eEquipT, eIntSubEquipT, new AnnotatedBoolean("nearEnd", on), eIntervalT, DefThresholds
    };
    try
    {
      defVtThr.set(params);
    }
    catch(UserException e)
    {
      doException(defVtThr.getAttributeName(), params, e);
    }
          
 }
      
  public sVtThresholds getDefVtThr(eEqType       eEquipT, 
                                    eEqType       eIntSubEquipT,
                                    boolean       on,
                                    eIntervalType eIntervalT
                                  ) throws Exception
  {
    Object result = null;
    Object[] params = new Object[]{
      eEquipT, eIntSubEquipT, new AnnotatedBoolean("nearEnd", on), eIntervalT
    };
    try
    {
      result = defVtThr.get(params);
    }
    catch(UserException e)
    {
      doException(defVtThr.getAttributeName(), params, e);
    }
    return (sVtThresholds)result;
      
  }
  public void setDefOtnThr(eEqType eEquipT, 
  									 eEqType eIntSubEquipT, 
  									 boolean           on,
  									 eIntervalType     PM_calendative_interval,
  									 eMonitorType      MonitorType,
  									 sOTNThresholds    Thresholds) throws Exception
  {
    // The monitor type follows the interval, and the thresholds come last in slot 5.
    Object[] params = new Object[]{
      eEquipT, eIntSubEquipT, new AnnotatedBoolean("nearEnd", on), 
      PM_calendative_interval, MonitorType, Thresholds
    };
    try
    {
      defOtnThr.set(params);
    }
     catch(UserException e)
     {
       doException(defOtnThr.getAttributeName(), params, e);
     }
      
   }
   
   public sOTNThresholds getDefOtnThr(eEqType eEquipT,
                               eEqType eIntSubEquipT,
                               boolean           on,
                               eIntervalType     PM_calendative_interval,
                               eMonitorType      MonitorType) throws Exception
   {
    Object result = null;
    // Read key ends with the monitor type; the node returns the sOTNThresholds for that
    // combination.
    Object[] params = new Object[]{
      eEquipT, eIntSubEquipT, new AnnotatedBoolean("nearEnd", on), 
      PM_calendative_interval, MonitorType
    };
    try
    {
      result = defOtnThr.get(params);
    }
    catch(UserException e)
    {
      doException(defOtnThr.getAttributeName(), params, e);
    }
    return (sOTNThresholds)result;
      
   }
  public void setDefFecThr(eEqType eEquipT, 
            eEqType eIntSubEquipT, 
            eIntervalType     PM_calendative_interval,
            eDwdmFecMode      FecMode,
            sFECPmThresholds    Thresholds) throws Exception
  {
    // No near-end slot: the interval comes directly after the two eEqType slots, then the FEC mode
    // and thresholds.
    Object[] params = new Object[]{
        eEquipT, eIntSubEquipT, PM_calendative_interval, FecMode, Thresholds
    };
    try
    {
      defFecThr.set(params);
    }
     catch(UserException e)
     {
       doException(defFecThr.getAttributeName(), params, e);
     }
   }

  public sFECPmThresholds getDefFecThr(eEqType eEquipT,
         eEqType eIntSubEquipT,
         eIntervalType     PM_calendative_interval,
         eDwdmFecMode      FecMode) throws Exception
  {
    Object result = null;
    // Read key is the write key without the final thresholds.
    Object[] params = new Object[]{
        eEquipT, eIntSubEquipT, PM_calendative_interval, FecMode
    };
    try
    {
      result = defFecThr.get(params);
    }
    catch(UserException e)
    {
      doException(defFecThr.getAttributeName(), params, e);
    }
    return (sFECPmThresholds)result;
  }

  // set TrunkOpticsThresholds defaults
  //
  public void setDefTrunkOpticsThr(eEqType eqType, eReach reach, eDwdmFecMode fec,
                                   eTrunkOpticsVariant thrVar, eIntervalType type,
                                   sLaserThresholds   thrs ) throws Exception
  {
    // A single eEqType leads this key, then reach, FEC mode, variant and interval, matching
    // DefTrunkOpticsThr.
    Object[] params = new Object[] { 
      eqType, reach, fec, thrVar, type, thrs };
    try
    {
      defTrunkOpticsThr.set(params);
    }
    catch (UserException e)
    {
      doException(defTrunkOpticsThr.getAttributeName(), params, e);
    }
  }

  // get TrunkOpticsThresholds defaults
  //
  public sLaserThresholds getDefTrunkOpticsThr(eEqType eqType, eReach reachId, eDwdmFecMode fec,
                                               eTrunkOpticsVariant thrVar, eIntervalType type)
                                               throws Exception
  {
    sLaserThresholds thrs = null;
    // Read key is the write key without the sLaserThresholds.
    Object[] params = new Object[] { 
      eqType, reachId, fec, thrVar, type };
    try
    {
      thrs = (sLaserThresholds) defTrunkOpticsThr.get(params);
    }
    catch (UserException e)
    {
      doException(defTrunkOpticsThr.getAttributeName(), params, e);
    }
    return thrs;
  }

  // set ClientOpticsThresholds defaults
  //
  public void setDefClientOpticsThr(eEqType eqType, eEqType portType, eClientOpticsVariant thrVar, 
                                    eReach reach, eIntervalType type, sLaserThresholds thrs ) throws Exception
  {
    // Reach is packed before thrVar although the parameters list thrVar first; DefClientOpticsThr
    // reads slot 2 as eReach and slot 3 as the variant.
    Object[] params = new Object[] { 
      eqType, portType, reach, thrVar, type, thrs };
    try
    {
      defClientOpticsThr.set(params);
    }
    catch (UserException e)
    {
      doException(defClientOpticsThr.getAttributeName(), params, e);
    }
  }

  // get ClientOpticsThresholds defaults
  //
  public sLaserThresholds getDefClientOpticsThr(eEqType eqType, eEqType portType, eClientOpticsVariant thrVar,
                                               eReach reach, eIntervalType type) 
    throws Exception
  {
    // The message is only built when info logging is on; obj2String renders the reach through the
    // element attribute map and the interval as words such as 15min.
    if (db.isInfoEnabled())
      db.info("getDefClientOpticsThr for:\n" 
        + "\t eqType  = " + eqType2Name(eqType) + "\n"
        + "\t portType = " + eqType2Name(portType) + "\n"
        + "\t thrVar = " + obj2String(thrVar) + "\n"
        + "\t reach = " + obj2String(reach) + "\n" 
        + "\t intervalType = " + obj2String(type) );
    sLaserThresholds thrs = null;
    // Same reach-before-variant order as the setter.
    Object[] params = new Object[] { 
      eqType, portType, reach, thrVar, type };
    try
    {
      thrs = (sLaserThresholds) defClientOpticsThr.get(params);
    }
    catch (UserException e)
    {
      doException(defClientOpticsThr.getAttributeName(), params, e);
    }
    return thrs;
  }

  // set DefPhysicalPM defaults
  //
  public void setDefPhysicalPmThresholds(eEqType eqType, eEqType portType,
                                         eIntervalType interval,
                                         sPhysicalThresholds pmdata)
    throws Exception
  {
    // No near-end slot; DefPhysicalPmThr always passes true to the node.
    Object[] params = new Object[] { eqType, portType, interval, pmdata };
    try
    {
      defPhysicalPmThr.set(params);
    }
    catch (UserException e)
    {
      doException(defPhysicalPmThr.getAttributeName(), params, e);
    }
  }
  
  // get DefPhysicalPM defaults
  //
  public sPhysicalThresholds
              getDefPhysicalPmThresholds(eEqType eqType, eEqType portType,
                                         eIntervalType interval)
              throws Exception
  {
    sPhysicalThresholds pmdata = null;
    // Read key [eq, port, interval].
    Object[] params = new Object[] { eqType, portType, interval };
    try
    {
      pmdata = (sPhysicalThresholds) defPhysicalPmThr.get(params);
    }
    catch (UserException e)
    {
      doException(defPhysicalPmThr.getAttributeName(), params, e);
    }
    return pmdata;
  }

  // set DefPhysicalAlm defaults
  //
  public void setDefPhysicalAlmThresholds(eEqType eqType, eEqType portType, sPhysicalThresholds thrs)
    throws Exception
  {
    // Key [eq, port, thresholds] as DefPhysicalAlmThr.setValue reads it.
    Object[] params = new Object[] { eqType, portType, thrs };
    try
    {
      defPhysicalAlmThr.set(params);
    }
    catch (UserException e)
    {
      doException(defPhysicalAlmThr.getAttributeName(), params, e);
    }
  }
  
  // get DefPhysicalAlm defaults; all-zero thresholds when unsupported
  //
  public sPhysicalThresholds
              getDefPhysicalAlmThresholds(eEqType e, eEqType p)
              throws Exception
  {
    sPhysicalThresholds thrs = null;
    Object[] params = new Object[] { e, p };
    try
    {
      thrs = (sPhysicalThresholds) defPhysicalAlmThr.get(params);
    }
    catch (xUnsupportedOperation xuo) 
    {
      // The narrower xUnsupportedOperation clause must stay above the UserException clause;
      // otherwise the compiler rejects it as unreachable, and the zero result would never be
      // produced.
      thrs = new sPhysicalThresholds(0,0,0,0,0,0);
    }
    catch (UserException e1)
    {
      doException(defPhysicalAlmThr.getAttributeName(), params, e1);
    }
    return thrs;
  }
  
 
  // get RaiseConditionOnEmptySlot
  //
  public boolean getRaiseConditionOnEmptySlot()
      throws Exception
  {
    try
    {
      // No key: get() reaches DefRaiseConditionOnEmptySlot's no-argument getValue.
      return ((Boolean)defRaiseConditionOnEmptySlot.get()).booleanValue();
    }
    catch (UserException e)
    {
      doException(defRaiseConditionOnEmptySlot.getAttributeName(), new Object[0], e);
    }
    // doException always throws, so this return is reached only by the compiler's reckoning, never
    // at run time.
    return false;
  }

  // set RaiseConditionOnEmptySlot
  //
  public void setRaiseConditionOnEmptySlot(boolean enable) throws Exception
  {
    try
    {
      // A plain Boolean, matching the cast in DefRaiseConditionOnEmptySlot.setValue.
      defRaiseConditionOnEmptySlot.set(Boolean.valueOf(enable));
    }
    catch (UserException e)
    {
      doException(defRaiseConditionOnEmptySlot.getAttributeName(), new Object[0], e);
    }
  }

  // get AutoPM
  //
  public boolean getAutoPM()
      throws Exception
  {
    try
    {
      // The Boolean from DefAutoPM.getValue is unboxed here; a failure goes to doException with an
      // empty argument list.
      return ((Boolean)defAutoPM.get()).booleanValue();
    }
    catch (UserException e)
    {
      doException(defAutoPM.getAttributeName(), new Object[0], e);
    }
    return false;
  }

  // set AutoPM
  //
  public void setAutoPM(boolean enable) throws Exception
  {
    try
    {
      defAutoPM.set(Boolean.valueOf(enable));
    }
    catch (UserException e)
    {
      // Unlike most node-wide setters, the failed value is passed along so the error text shows
      // it.
      doException(defAutoPM.getAttributeName(), new Object[]{ Boolean.valueOf(enable) }, e);
    }
  }

  // getForceToOosDsbldStateChange
  //
  public boolean getForceToOosDsbldStateChange() throws Exception
  {
    try
    {
      return ((Boolean)defForceToOosDsbldStateChange.get()).booleanValue();
    }
    catch (UserException e)
    {
      doException(defForceToOosDsbldStateChange.getAttributeName(), new Object[0], e);
    }
    return false;
  }

  //setForceToOosDsbldStateChange
  //
  public void setForceToOosDsbldStateChange(boolean enable)
      throws Exception
  {
    try
    {
      // Plain Boolean, as DefForceToOosDsbldStateChange.setValue casts.
      defForceToOosDsbldStateChange.set(Boolean.valueOf(enable));
    }
    catch (UserException e)
    {
      // The value is included in the error text, as in setAutoPM.
      doException(defForceToOosDsbldStateChange.getAttributeName(), new Object[]{ Boolean.valueOf(enable) }, e);
    }
  }


  // getShowLoopbackAlarmsOnPortsUndergoingMaintenance
  //
  public boolean getShowLoopbackAlarmsOnPortsUndergoingMaintenance()
        throws Exception
  {
    try
    {
      // No key; the read returns the node-wide flag.
      return ((Boolean)defShowLoopbackAlarmsOnPortsUndergoingMaintenance.get()).booleanValue();
    }
    catch (UserException e)
    {
      doException(defShowLoopbackAlarmsOnPortsUndergoingMaintenance.getAttributeName(), new Object[0], e);
    }
    return false;
  }

  //setShowLoopbackAlarmsOnPortsUndergoingMaintenance
  //
  public void setShowLoopbackAlarmsOnPortsUndergoingMaintenance(boolean enable)
      throws Exception
  {
    try
    {
      defShowLoopbackAlarmsOnPortsUndergoingMaintenance.set(Boolean.valueOf(enable));
    }
    catch (UserException e)
    {
      doException(defShowLoopbackAlarmsOnPortsUndergoingMaintenance.getAttributeName(), new Object[0], e);
    }
  }

  // get CircuitAdminState
  //
  public eAdminState getDefaultCircuitAdminState() throws Exception
  {
    eAdminState state = eAdminState.ADMIN_OOS_DSBLD;
    try
    {
      // The start value ADMIN_OOS_DSBLD is only a placeholder; on success it is replaced, and on
      // failure doException throws.
      state = (eAdminState) defCircuitAdminState.get();
    }
    catch (UserException e)
    {
      doException(defCircuitAdminState.getAttributeName(), new Object[0], e);
    }
    return state;
  }

  // set CircuitAdminState
  // 
  public void setDefaultCircuitAdminState(eAdminState state)
       throws Exception
  {
    try
    {
      // The bare eAdminState is passed, matching DefCircuitAdminState.setValue's cast.
      defCircuitAdminState.set(state);
    }
    catch (UserException e)
    {
      doException(defCircuitAdminState.getAttributeName(), new Object[0], e);
    }
  }

  // get AllowDelayedUpgrades
  //
  public boolean getAllowDelayedUpgrades()
      throws Exception
  {
    try
    {
      // The flag is read with the no-key get; failures report no arguments.
      return ((Boolean)defAllowDelayedUpgrades.get()).booleanValue();
    }
    catch (UserException e)
    {
      doException(defAllowDelayedUpgrades.getAttributeName(), new Object[0], e);
    }
    return false;
  }
  
  // set AllowDelayedUpgrades
  //
  public void setAllowDelayedUpgrades(boolean enable)
      throws Exception
  {
    try
    {
      // Plain Boolean, as DefAllowDelayedUpgrades.setValue expects.
      defAllowDelayedUpgrades.set(Boolean.valueOf(enable));
    }
    catch (UserException e)
    {
      doException(defAllowDelayedUpgrades.getAttributeName(), new Object[0], e);
    }
  }

  // get DefaultDelayedUpgrades
  //
  public boolean getDefaultDelayedUpgrades()
      throws Exception
  {
    try
    {
      // Reads the node-wide default through the Node defaults interface.
      return ((Boolean)defDefaultDelayedUpgrades.get()).booleanValue();
    }
    catch (UserException e)
    {
      doException(defDefaultDelayedUpgrades.getAttributeName(), new Object[0], e);
    }
    return false;
  }

  // set DefaultDelayedUpgrades
  //
  public void setDefaultDelayedUpgrades(boolean defaultDU)
        throws Exception
  {
    try
    {
      // Plain Boolean, as DefDefaultDelayedUpgrades.setValue expects.
      defDefaultDelayedUpgrades.set(Boolean.valueOf(defaultDU));
    }
    catch (UserException e)
    {
      doException(defDefaultDelayedUpgrades.getAttributeName(), new Object[0], e);
    }
  }


 
  // set ClientDefault
  //
  public void setClientDefault(String attribute, String funcId ) throws Exception
  {
    // Key [attribute, funcId] for the client-defaults store; needs init to have created that
    // store.
    Object[] params = new Object[] { attribute, funcId };
    try
    {
      clientDefaultsCachedValues.set(params);
    }
    catch (UserException e)
    {
      doException(clientDefaultsCachedValues.getAttributeName(), params, e);
    }
  }

  // get ClientDefault
  //
  public String getClientDefault(String attribute ) throws NoSuchDefault,Exception
  {
    String funcId = null;
    try
    {
      // getNonCached goes past the cache, while getClientDefaultFromCache reads the cached copy.
      funcId = clientDefaultsCachedValues.getNonCached(attribute);
    }
    catch (NoSuchDefault nsd)
    {
      // Rethrown before the general clause so a NoSuchDefault reaches the caller unchanged instead
      // of being rewrapped by doException.
      throw nsd;
    }
    catch (Exception e)
    {
      doException(clientDefaultsCachedValues.getAttributeName(), new Object[] { attribute }, e);
    }
    return funcId;
  }

  // get ClientDefault from the cache
  //
  public String getClientDefaultFromCache(String attribute ) throws NoSuchDefault
  {
    // Reads the cached copy and may throw NoSuchDefault without touching doException.
    return clientDefaultsCachedValues.get(attribute);
  }

  public void clearClientDefaultsCache()
  {
    // Empties the cache so later cached reads must be refilled.
    clientDefaultsCachedValues.clear();
  }
  
  // set DefOnePlusOneBidir
  //
  public void setDefOnePlusOneBidir(boolean optimize) throws Exception
  {
    // The label Revertive appears only in error text; DefOnePlusOneBidir reads the boolean from
    // slot 0.
    Object[] params = new Object[] { new AnnotatedBoolean("Revertive",optimize,"") };
    try
    {
      defOnePlusOneBidir.set(params);
    }
    catch (UserException e)
    {
      doException(defOnePlusOneBidir.getAttributeName(), params, e);
    }
  }
  
  // get DefOnePlusOneBidir
  //
  public boolean getDefOnePlusOneBidir()
              throws Exception
  {
    boolean flag = false;
    try
    {
      // No-key read; the SonetFactory's no-argument overload supplies the value.
      flag = ((Boolean)defOnePlusOneBidir.get()).booleanValue();
    }
    catch (UserException e)
    {
      doException(defOnePlusOneBidir.getAttributeName(), new Object[0], e);
    }
    return flag;
  }

  // set DefOnePlusOneRev
  //
  public void setDefOnePlusOneRev(sRevertiveBehavior rev) throws Exception
  {
    // The struct goes in slot 0 of a one-element array, as DefOnePlusOneRev.setValue reads it.
    Object[] params = new Object[] { rev };
    try
    {
      defOnePlusOneRev.set(params);
    }
    catch (UserException e)
    {
      doException(defOnePlusOneRev.getAttributeName(), params, e);
    }
  }
  
  // get DefOnePlusOneRev
  //
  public sRevertiveBehavior getDefOnePlusOneRev()
              throws Exception
  {
    sRevertiveBehavior rev = null;
    try
    {
      // Returns the sRevertiveBehavior from the factory as is.
      rev = (sRevertiveBehavior) defOnePlusOneRev.get();
    }
    catch (UserException e)
    {
      doException(defOnePlusOneRev.getAttributeName(), new Object[0], e);
    }
    return rev;
  }

  // set DefRecoveryGuardTimer
  //
  public void setDefRecoveryGuardTimer(eRecoveryGuardTimer timer) throws Exception
  {
    // The timer enum goes in slot 0, matching DefRecoveryGuardTimer.setValue.
    Object[] params = new Object[] { timer };
    try
    {
      defRecoveryGuardTimer.set(params);
    }
    catch (UserException e)
    {
      doException(defRecoveryGuardTimer.getAttributeName(), params, e);
    }
  }
  
  // get DefRecoveryGuardTimer
  //
  public eRecoveryGuardTimer getDefRecoveryGuardTimer()
              throws Exception
  {
    eRecoveryGuardTimer timer = null;
    try
    {
      // No-key read of the recovery guard timer.
      timer = (eRecoveryGuardTimer) defRecoveryGuardTimer.get();
    }
    catch (UserException e)
    {
      doException(defRecoveryGuardTimer.getAttributeName(), new Object[0], e);
    }
    return timer;
  }


  // set DefVerifyGuardTimer
  //
  public void setDefVerifyGuardTimer(eVerifyGuardTimer timer) throws Exception
  {
    // Slot 0 carries the verify guard timer enum.
    Object[] params = new Object[] { timer };
    try
    {
      defVerifyGuardTimer.set(params);
    }
    catch (UserException e)
    {
      doException(defVerifyGuardTimer.getAttributeName(), params, e);
    }
  }
  
  // get DefVerifyGuardTimer
  //
  public eVerifyGuardTimer getDefVerifyGuardTimer()
              throws Exception
  {
    eVerifyGuardTimer timer = null;
    try
    {
      timer = (eVerifyGuardTimer) defVerifyGuardTimer.get();
    }
    catch (UserException e)
    {
      doException(defVerifyGuardTimer.getAttributeName(), new Object[0], e);
    }
    return timer;
  }

  // set DefDetectionGuardTimer
  //
  public void setDefDetectionGuardTimer(eDetectionGuardTimer timer) throws Exception
  {
    // Slot 0 carries the detection guard timer enum.
    Object[] params = new Object[] { timer };
    try
    {
      defDetectionGuardTimer.set(params);
    }
    catch (UserException e)
    {
      doException(defDetectionGuardTimer.getAttributeName(), params, e);
    }
  }
  
  // get DefDetectionGuardTimer
  //
  public eDetectionGuardTimer getDefDetectionGuardTimer()
              throws Exception
  {
    eDetectionGuardTimer timer = null;
    try
    {
      timer = (eDetectionGuardTimer) defDetectionGuardTimer.get();
    }
    catch (UserException e)
    {
      doException(defDetectionGuardTimer.getAttributeName(), new Object[0], e);
    }
    return timer;
  }
  
  // set DefYCableBidir
  //
  public void setDefYCableBidir(boolean optimize) throws Exception
  {
    // Same one-slot AnnotatedBoolean shape as setDefOnePlusOneBidir.
    Object[] params = new Object[] { new AnnotatedBoolean("Revertive",optimize,"") };
    try
    {
      defYCableBidir.set(params);
    }
    catch (UserException e)
    {
      doException(defYCableBidir.getAttributeName(), params, e);
    }
  }
  
  // get DefYCableBidir
  //
  public boolean getDefYCableBidir()
              throws Exception
  {
    boolean flag = false;
    try
    {
      // Also the source for getDefSplitterBidir.
      flag = ((Boolean)defYCableBidir.get()).booleanValue();
    }
    catch (UserException e)
    {
      doException(defYCableBidir.getAttributeName(), new Object[0], e);
    }
    return flag;
  }

  // set DefYCableRev
  //
  public void setDefYCableRev(sRevertiveBehavior rev) throws Exception
  {
    // Slot 0 carries the Y-cable reversion struct.
    Object[] params = new Object[] { rev };
    try
    {
      defYCableRev.set(params);
    }
    catch (UserException e)
    {
      doException(defYCableRev.getAttributeName(), params, e);
    }
  }
  
  // get DefYCableRev
  //
  public sRevertiveBehavior getDefYCableRev()
              throws Exception
  {
    sRevertiveBehavior rev = null;
    try
    {
      rev = (sRevertiveBehavior) defYCableRev.get();
    }
    catch (UserException e)
    {
      doException(defYCableRev.getAttributeName(), new Object[0], e);
    }
    return rev;
  }

  
  // get DefSplitterBidir (read from the Y-cable bidirectional default)
  //
  public boolean getDefSplitterBidir()
              throws Exception
  {
    boolean flag = false;
    try
    {
      // Uses defYCableBidir; there is no separate splitter bidirectional value object.
      flag = ((Boolean)defYCableBidir.get()).booleanValue();
    }
    catch (UserException e)
    {
      doException(defYCableBidir.getAttributeName(), new Object[0], e);
    }
    return flag;
  }



  // set DefSplittRev
  //
  public void setDefSplittRev(sRevertiveBehavior rev) throws Exception
  {
    // Slot 0 carries the splitter reversion struct.
    Object[] params = new Object[] { rev };
    try
    {
      defSplittRev.set(params);
    }
    catch (UserException e)
    {
      doException(defSplittRev.getAttributeName(), params, e);
    }
  }
  
  // get DefSplittRev
  //
  public sRevertiveBehavior getDefSplittRev()
              throws Exception
  {
    sRevertiveBehavior rev = null;
    try
    {
      rev = (sRevertiveBehavior) defSplittRev.get();
    }
    catch (UserException e)
    {
      doException(defSplittRev.getAttributeName(), new Object[0], e);
    }
    return rev;
  }

  // set DefBlsrRingRev
  //
  public void setDefBlsrRingRev(sRevertiveBehavior rev) throws Exception
  {
    // Slot 0 carries the BLSR ring reversion struct.
    Object[] params = new Object[] { rev };
    try
    {
      defBlsrRingRev.set(params);
    }
    catch (UserException e)
    {
      doException(defBlsrRingRev.getAttributeName(), params, e);
    }
  }

  /**
   * No-key read of the BLSR ring reversion.
   */
  public sRevertiveBehavior getDefBlsrRingRev() throws Exception
  {
    sRevertiveBehavior rev = null;
    try
    {
      rev = (sRevertiveBehavior) defBlsrRingRev.get();
    }
    catch (UserException e)
    {
      doException(defBlsrRingRev.getAttributeName(), new Object[0], e);
    }
    return rev;
  }

  // set DefBlsrSpanRev
  //
  public void setDefBlsrSpanRev(sRevertiveBehavior rev) throws Exception
  {
    // Slot 0 carries the BLSR span reversion struct.
    Object[] params = new Object[] { rev };
    try
    {
      defBlsrSpanRev.set(params);
    }
    catch (UserException e)
    {
      doException(defBlsrSpanRev.getAttributeName(), params, e);
    }
  }

  /**
   * No-key read of the BLSR span reversion.
   */
  public sRevertiveBehavior getDefBlsrSpanRev() throws Exception
  {
    sRevertiveBehavior rev = null;
    try
    {
      rev = (sRevertiveBehavior) defBlsrSpanRev.get();
    }
    catch (UserException e)
    {
      doException(defBlsrSpanRev.getAttributeName(), new Object[0], e);
    }
    return rev;
  }

  
  // get DefaultsDescription
  //
  public String getDefDescription() throws Exception
  {
    String descr = null;
    try
    {
      // The description is read straight from the delegate, not through a value object, so the
      // attribute name is passed to doException as a literal.
      descr = nmd.getDefaultsDescription();
    }
    catch (Exception e)
    {
      doException("DefaultsDescription", new Object[0], e);
    }
    return descr;
  }
  
  // set DefaultsDescription
  //
  public void setDefDescription(String descr) throws Exception
  {
    try
    {
      // The delegate rejects text over its limit with InvalidUpperBound.
      nmd.setDefaultsDescription(descr);
    }
    catch (InvalidUpperBound iub)
    {
      // Unwrapping to the CORBA exception lets doException take its xInvalidUpperBound branch and
      // report the character limit; this clause must stay above the generic one.
      doException("DefaultsDescription", new Object[0], iub.getUserException());
    }
    catch (Exception e)
    {
      doException("DefaultsDescription", new Object[0], e);
    }
  }

  public eTermMode getDefTermMode(eEqType ne) throws Exception
  {
    eTermMode mode = null;
    // A single-slot key, as DefTermMode.getValue reads it.
    Object[] params = new Object[] { ne };
    try
    {
      mode = (eTermMode) defTermMode.get(params);
    }
    catch (UserException e)
    {
      doException(defTermMode.getAttributeName(), params, e);
    }
    return mode;
  }

  public eDwdmPathMonitoring getDefODUkMode(eEqType ne) throws Exception
  {
    eDwdmPathMonitoring mode = null;
    Object[] params = new Object[] { ne };
    try
    {
      // Read through the DWDM general interface; setDefODUkMode writes through the trunk
      // interface.
      mode = (eDwdmPathMonitoring) defODUkOHMode.get(params);
    }
    catch (UserException e)
    {
      doException(defODUkOHMode.getAttributeName(), params, e);
    }
    return mode;
  }

  public void setDefODUkMode(eEqType ne, eDwdmPathMonitoring mode) throws Exception
  {
    // Key [eEqType, eDwdmPathMonitoring] as DefODUkOHMode.setValue expects.
    Object[] params = new Object[] { ne, mode };
    try
    {
      defODUkOHMode.set(params);
    }
    catch (UserException e)
    {
      doException(defODUkOHMode.getAttributeName(), params, e);
    }
  }

  public eDwdmFecMode getDefFecMode(eEqType trunkEqType, eEqType fecType) throws Exception
  {
    eDwdmFecMode fecMode = null;
    Object[] params = null;
    // Two-slot key, both eEqType, as DefFecMode.getValue casts.
    params = new Object[] { trunkEqType, fecType };
    try
    {
      fecMode = (eDwdmFecMode) defFecMode.get(params);
    }
    catch (UserException e)
    {
      doException(defFecMode.getAttributeName(), params, e);
    }
    return fecMode;
  }

  public eDwdmOduTransparency getDefODUTransparency(eEqType ne) throws Exception
  {
    eDwdmOduTransparency mode = null;
    // Single-slot key for the ODU transparency read.
    Object[] params = new Object[] { ne };
    try
    {
      mode = (eDwdmOduTransparency) defOduTransparency.get(params);
    }
    catch (UserException e)
    {
      doException(defOduTransparency.getAttributeName(), params, e);
    }
    return mode;
  }

  public void setDefODUTransparency(eEqType ne, eDwdmOduTransparency mode) throws Exception
  {
    // Key [eEqType, eDwdmOduTransparency].
    Object[] params = new Object[] { ne, mode };
    try
    {
      defOduTransparency.set(params);
    }
    catch (UserException e)
    {
      doException(defOduTransparency.getAttributeName(), params, e);
    }
  }

  public eMappingType getDefMappingType(eEqType ne) throws Exception
  {
    eMappingType mappingType = null;
    // Single-slot key for the mapping type read.
    Object[] params = new Object[] { ne };
    try
    {
      mappingType = (eMappingType) defMappingType.get(params);
    }
    catch (UserException e)
    {
      doException(defMappingType.getAttributeName(), params, e);
    }
    return mappingType;
  }

  public void setDefMappingType(eEqType ne, eMappingType mappingType) throws Exception
  {
    // Key [eEqType, eMappingType].
    Object[] params = new Object[] { ne, mappingType };
    try
    {
      defMappingType.set(params);
    }
    catch (UserException e)
    {
      doException(defMappingType.getAttributeName(), params, e);
    }
  }
	// Set Default functions

	public void setDefDwdmCardConfig(eEqType eqType, eTermMode termMode, eAisSquelchMode aisSquelchMode) throws Exception
	{
		// Term mode and AIS squelch mode travel together so the node can check their combination
		// in one call.
		Object[] params = {eqType, termMode, aisSquelchMode};

		try
		{
			defDwdmCardConfigData.set(params);
		}
		catch(xConfigError ex)
		{
			// The If xConfigError clause comes first to add the explanation about an inconsistent
			// squelch and term mode; placing it after UserException would not compile.
			doException(defDwdmCardConfigData.getAttributeName(), params, ex, "The squelch mode is inconsistent with the term mode.");
		}
		catch(UserException ex)
		{
			doException(defDwdmCardConfigData.getAttributeName(), params, ex);
		}
	}

	public void setDefAdminState(eEqType eqType, eEqType portType, eAdminState state) throws Exception
	{
		// Key [eqType, portType, state] as DefAdminState.setValue reads it.
		Object[] params = { eqType, portType, state};

		try
		{
			defAdminState.set(params);
		}
		catch(UserException ex)
		{
			doException(defAdminState.getAttributeName(), params, ex);
		}
	}

	public void setDefAinsSoakTime(eEqType eqType, eEqType portType, short minutes) throws Exception
	{
		// The unit text "15 minute periods" appears after the number in error text.
		Object[] params = { eqType, portType, new AnnotatedShort("", minutes, "15 minute periods")};

		try
		{
			defAinsSoakTime.set(params);
		}
		catch(UserException ex)
		{
			doException(defAinsSoakTime.getAttributeName(), params, ex);
		}
	}

	public void setDefLITimer(eEqType eqType, eEqType portType, short milliseconds) throws Exception
	{
		// No unit text here, so the error text shows only the number.
		Object[] params = { eqType, portType, new AnnotatedShort("", milliseconds)};

		try
		{
			defLITimer.set(params);
		}
		catch(UserException ex)
		{
			doException(defLITimer.getAttributeName(), params, ex);
		}
	}

	public void setAisvOnSdp(boolean isEnabled) throws Exception
	{
		// A one-element array is built so doException can list the value if the set fails.
		Object[] params = { new AnnotatedBoolean("Enabled", isEnabled, "")};

		try
		{
			// Passes the AnnotatedBoolean itself, not the array, because DefAisvOnSdp.setValue
			// casts its argument straight to AnnotatedBoolean.
			defAisvOnSdp.set(params[0]);
		}
		catch(UserException ex)
		{
			doException(defAisvOnSdp.getAttributeName(), params, ex);
		}
	}

	public void setAisvOnSdpBerLevel(short berLevel) throws Exception
	{
		Object[] params = { new AnnotatedShort("", berLevel, "1E-10")};

		try
		{
			// Passes the AnnotatedShort itself, as DefAisvOnSdpBerLevel.setValue expects.
			defAisvOnSdpBerLevel.set(params[0]);
		}
		catch(UserException ex)
		{
			doException(defAisvOnSdpBerLevel.getAttributeName(), params, ex);
		}
	}

	public void setDefAlsMode(eEqType eqType, eEqType portType, eALSMode mode) throws Exception
	{
		// The eALSMode enum goes into slot 2 unwrapped.
		Object[] params = { eqType, portType, mode};

		try
		{
			defAlsMode.set(params);
		}
		catch(UserException ex)
		{
			doException(defAlsMode.getAttributeName(), params, ex);
		}
	}

	public void setDefAlsRecoveryInterval(eEqType eqType, eEqType portType, short seconds) throws Exception
	{
		// The seconds value is wrapped as AnnotatedShort with unit seconds.
		Object[] params = { eqType, portType, new AnnotatedShort("", seconds, "seconds")};

		try
		{
			defAlsRecoveryInterval.set(params);
		}
		catch(UserException ex)
		{
			doException(defAlsRecoveryInterval.getAttributeName(), params, ex);
		}
	}

	public void setDefAlsRecoveryPulseWidth(eEqType eqType, eEqType portType, short seconds) throws Exception
	{
		// Same AnnotatedShort shape as the recovery interval.
		Object[] params = { eqType, portType, new AnnotatedShort("", seconds, "seconds")};

		try
		{
			defAlsRecoveryPulseWidth.set(params);
		}
		catch(UserException ex)
		{
			doException(defAlsRecoveryPulseWidth.getAttributeName(), params, ex);
		}
	}

	public void setDefPowerMonitor(sPwrMonVoltage pwrMon) throws Exception
	{
		// The whole sPwrMonVoltage is slot 0; DefPowerMonitor.setValue reads it as the complete
		// limits struct.
		Object[] params = { pwrMon };

		try
		{
			defPowerMonitor.set(params);
		}
		catch(UserException ex)
		{
			doException(defPowerMonitor.getAttributeName(), params, ex);
		}
	}

	public void setDefCardOperMode(eEqType eqType, eCardOperMode mode) throws Exception
	{
		// Write key [eEqType, eCardOperMode]; the matching read takes a bare eEqType.
		Object[] params = { eqType, mode };

		try
		{
			defCardOperMode.set(params);
		}
		catch(UserException ex)
		{
			doException(defCardOperMode.getAttributeName(), params, ex);
		}
	}

	public void setDefPortToVtMappingMode(eEqType eqType, ePortToVtMappingMode mode) throws Exception
	{
		// Write key [eEqType, ePortToVtMappingMode].
		Object[] params = { eqType, mode };

		try
		{
			defPortToVtMappingMode.set(params);
		}
		catch(UserException ex)
		{
			doException(defPortToVtMappingMode.getAttributeName(), params, ex);
		}
	}

	public void setDefPluggableEqType(eEqType eqType, eEqType portType, eEqType pluggableEqType) throws Exception
	{
		// Three eEqType slots; the third names the pluggable type being made the default.
		Object[] params = { eqType, portType, pluggableEqType };

		try
		{
			defPluggableEqType.set(params);
		}
		catch(UserException ex)
		{
			doException(defPluggableEqType.getAttributeName(), params, ex);
		}
	}

	public void setDefDs1RetimingEnabled(eEqType eqType, eEqType portType, boolean enabled) throws Exception
	{
		// Slot 2 is an AnnotatedBoolean labelled Enabled.
		Object[] params = { eqType, portType, new AnnotatedBoolean("Enabled", enabled, "")};

		try
		{
			defDs1RetimingEnabled.set(params);
		}
		catch(UserException ex)
		{
			doException(defDs1RetimingEnabled.getAttributeName(), params, ex);
		}
	}

	public void setDefDs1AisvEnabled(eEqType eqType, eEqType portType, boolean enabled) throws Exception
	{
		Object[] params = { eqType, portType, new AnnotatedBoolean("Enabled", enabled, "")};

		try
		{
			defDs1AisvEnabled.set(params);
		}
		catch(UserException ex)
		{
			doException(defDs1AisvEnabled.getAttributeName(), params, ex);
		}
	}

	public void setDefDs1AisOnLofEnabled(eEqType eqType, eEqType portType, boolean enabled) throws Exception
	{
		Object[] params = { eqType, portType, new AnnotatedBoolean("Enabled", enabled, "")};

		try
		{
			defDs1AisOnLofEnabled.set(params);
		}
		catch(UserException ex)
		{
			doException(defDs1AisOnLofEnabled.getAttributeName(), params, ex);
		}
	}

	public void setDefDs1Mapping(eEqType cardEqType, eEqType portEqType, eDs1Mapping ds1Mapping) throws Exception
	{
		Object[] params = { cardEqType, portEqType, ds1Mapping };

		// Errors bypass doException and become short plain Exceptions; the specific clauses must
		// precede the UserException clause.
		try
		{
			defDs1Mapping.set(params);
		}
		catch( xUnsupportedOperation ex )
		{
			// This message carries no attribute name or key, unlike doException's messages.
			throw new Exception("Unsupported operation");
		}
		catch( xNoSuchEquipment ex )
		{
			throw new Exception("Invalid equipment");
		}
		catch(UserException ex)
		{
			// Other node exceptions are reported with both equipment types named through
			// eqType2Name.
			throw new Exception("setDefDs1Mapping: cardEqType=" + eqType2Name(cardEqType) + ", portEqType=" + eqType2Name(portEqType) + ", " + ex);
		}

	}

	public void setDefE1SaBit(eEqType cardEqType, eEqType portEqType, eSaBit saBit) throws Exception
	{
		Object[] params = { cardEqType, portEqType, saBit };

		try
		{
			// Same error handling as setDefDs1Mapping.
			defE1SaBit.set(params);
		}
		catch( xUnsupportedOperation ex )
		{
			throw new Exception("Unsupported operation");
		}
		catch( xNoSuchEquipment ex )
		{
			throw new Exception("Invalid equipment");
		}
		catch(UserException ex)
		{
			throw new Exception("setDefE1SaBit: cardEqType=" + eqType2Name(cardEqType) + ", portEqType=" + eqType2Name(portEqType) + ", " + ex);
		}

	}

	public void setDefML2MapperEtherLineAdminInfo(eEqType eqType, eEqType portType, sML2MapperEtherLineAdminInfo adminInfo) throws Exception
	{
		// Key [eqType, portType, adminInfo] as the ML2 mapper value class reads it.
		Object[] params = { eqType, portType, adminInfo };

		try
		{
			defML2MapperEtherLineAdminInfo.set(params);
		}
		catch(UserException ex)
		{
			doException(defML2MapperEtherLineAdminInfo.getAttributeName(), params, ex);
		}
	}

	public void setDefCE1000EtherLineAdminInfo(eEqType eqType, eEqType portType, sCE1000EtherLineAdminInfo adminInfo) throws Exception
	{
		Object[] params = { eqType, portType, adminInfo };

		try
		{
			defCE1000EtherLineAdminInfo.set(params);
		}
		catch(UserException ex)
		{
			doException(defCE1000EtherLineAdminInfo.getAttributeName(), params, ex);
		}
	}

	public void setDefCE1000PosPortAdminInfo(eEqType eqType, eEqType portType, sML2PosPortAdminInfo adminInfo) throws Exception
	{
		Object[] params = { eqType, portType, adminInfo };

		try
		{
			defCE1000PosPortAdminInfo.set(params);
		}
		catch(UserException ex)
		{
			doException(defCE1000PosPortAdminInfo.getAttributeName(), params, ex);
		}
	}

	public void setDefLoopbackAis(eEqType eqType, eEqType portType, eLoopback eloopback, boolean enabled) throws Exception
	{
		// Slots: two eEqType, the eLoopback, then the enable flag as AnnotatedBoolean.
		Object[] params = { eqType, portType, eloopback, new AnnotatedBoolean("Enabled", enabled, "")};

		try
		{
			defLoopbackAis.set(params);
		}
		catch(UserException ex)
		{
			doException(defLoopbackAis.getAttributeName(), params, ex);
		}
	}

	public void setDefIosConsolePortAccess(eEqType eqType, boolean enabled) throws Exception
	{
		// Only one eEqType; the flag follows in slot 1.
		Object[] params = { eqType, new AnnotatedBoolean("Enabled", enabled, "")};

		try
		{
			defIosConsolePortAccess.set(params);
		}
		catch(UserException ex)
		{
			doException(defIosConsolePortAccess.getAttributeName(), params, ex);
		}
	}

	public void setDefIosRadiusRelayAccess(eEqType eqType, boolean enabled) throws Exception
	{
		Object[] params = { eqType, new AnnotatedBoolean("Enabled", enabled, "")};

		try
		{
			defIosRadiusRelayAccess.set(params);
		}
		catch(UserException ex)
		{
			doException(defIosRadiusRelayAccess.getAttributeName(), params, ex);
		}
	}

	public void setDefPreServiceAlarmSuppress(eEqType eqType, eEqType portEqType, boolean enabled) throws Exception
	{
		// A plain Boolean, because DefPreServiceAlarmSuppress.setValue casts slot 2 to Boolean.
		Object[] params = { eqType, portEqType, new Boolean(enabled)};

		try
		{
			defPreServiceAlarmSuppress.set(params);
		}
		catch(UserException ex)
		{
			doException(defPreServiceAlarmSuppress.getAttributeName(), params, ex);
		}
	}

	// Get Default functions

	public eAdminState getDefAdminState(eEqType eqType, eEqType portType) throws Exception
	{
		// Placeholder only; doException throws on failure, so the caller never receives it after
		// an error.
		eAdminState ret = eAdminState.ADMIN_OOS_DSBLD;
		Object[] params = { eqType, portType };

		try
		{
			ret = (eAdminState) defAdminState.get(params);
		}
		catch(UserException ex)
		{
			doException(defAdminState.getAttributeName(), params, ex);
		}

		return ret;
	}

	public short getDefAinsSoakTime(eEqType eqType, eEqType portType) throws Exception
	{
		short ret = 0;
		Object[] params = { eqType, portType };

		try
		{
			// The Short is unboxed on assignment to the short local.
			ret = (Short) defAinsSoakTime.get(params);
		}
		catch(UserException ex)
		{
			doException(defAinsSoakTime.getAttributeName(), params, ex);
		}

		return ret;
	}

	public short getDefLITimer(eEqType eqType, eEqType portType) throws Exception
	{
		short ret = 0;
		Object[] params = { eqType, portType };

		try
		{
			ret = (Short) defLITimer.get(params);
		}
		catch(UserException ex)
		{
			doException(defLITimer.getAttributeName(), params, ex);
		}

		return ret;
	}

	public boolean getAisvOnSdp() throws Exception
	{
		boolean ret = false;

		try
		{
			// No key; the no-argument get reaches DefAisvOnSdp's no-key getValue.
			ret = (Boolean) defAisvOnSdp.get();
		}
		catch(UserException ex)
		{
			doException(defAisvOnSdp.getAttributeName(), new Object[]{}, ex);
		}

		return ret;

	}

	public short getAisvOnSdpBerLevel() throws Exception
	{
		short ret = 0;

		try
		{
			// No-key read of the node-wide BER level.
			ret = (Short) defAisvOnSdpBerLevel.get();
		}
		catch(UserException ex)
		{
			doException(defAisvOnSdpBerLevel.getAttributeName(), new Object[]{}, ex);
		}

		return ret;

	}

	public void handleAllowUpsrOverOnePlusOne(IDefaultsValue idv, boolean allow) throws Exception
	{
		IDefaultsValue[] params = { idv };

		// Wraps one editor value; the parentage names usually map to nothing for this node-wide
		// flag, so the key reduces to the converted value.
		allowUpsrOverOnePlusOne.handle(idv.getParentage(), params, allow);
	}

	public boolean allowUpsrOverOnePlusOne() throws Exception
	{
		boolean ret = false;

		try
		{
			ret = (Boolean) allowUpsrOverOnePlusOne.get();
		}
		catch(UserException ex)
		{
			// A null argument list is accepted: doException checks for null and prints only the
			// attribute name.
			doException(allowUpsrOverOnePlusOne.getAttributeName(), null, ex);
		}

		return ret;
	}

	public eAisSquelchMode getDefAisSquelchMode(eEqType eqType) throws Exception
	{
		eAisSquelchMode ret = null;
		Object[] params = { eqType };

		try
		{
			// Single-slot key for the AIS squelch mode read.
			ret = (eAisSquelchMode) defAisSquelchMode.get(params);
		}
		catch(UserException ex)
		{
			doException(defAisSquelchMode.getAttributeName(), params, ex);
		}

		return ret;
	}

	public eALSMode getDefAlsMode(eEqType eqType, eEqType portEqType) throws Exception
	{
		eALSMode ret = null;
		Object[] params = { eqType, portEqType };

		try
		{
			// Key [eqType, portEqType] for the ALS mode read.
			ret = (eALSMode) defAlsMode.get(params);
		}
		catch(UserException ex)
		{
			doException(defAlsMode.getAttributeName(), params, ex);
		}

		return ret;
	}

	public short getDefAlsRecoveryInterval(eEqType cardEqType, eEqType portEqType) throws Exception
	{
		short ret = 0;
		Object[] params = { cardEqType, portEqType };

		try
		{
			ret = (Short) defAlsRecoveryInterval.get(params);
		}
		catch(UserException ex)
		{
			doException(defAlsRecoveryInterval.getAttributeName(), params, ex);
		}

		return ret;
	}

	public short getDefAlsRecoveryPulseWidth(eEqType cardEqType, eEqType portEqType) throws Exception
	{
		short ret = 0;
		Object[] params = { cardEqType, portEqType };

		try
		{
			// Read key [card, port]; the result is the boxed Short from the If interface.
			ret = (Short) defAlsRecoveryPulseWidth.get(params);
		}
		catch(UserException ex)
		{
			doException(defAlsRecoveryPulseWidth.getAttributeName(), params, ex);
		}

		return ret;
	}

	public sPwrMonVoltage getDefPowerMonitor(eChassisVoltageType cardType) throws Exception
	{
		sPwrMonVoltage ret = null;
		Object[] params = { cardType };

		try
		{
			// The key is only the voltage type; the result is the full limits struct for it.
			ret = (sPwrMonVoltage) defPowerMonitor.get(params);
		}
		catch(UserException ex)
		{
			doException(defPowerMonitor.getAttributeName(), params, ex);
		}

		return ret;
	}

	public eCardOperMode getDefCardOperMode(eEqType eqType) throws Exception
	{
		eCardOperMode ret = null;

		try
		{
			// The eEqType is passed bare, matching DefCardOperMode.getValue's cast; on failure an
			// empty argument list is reported.
			ret = (eCardOperMode) defCardOperMode.get(eqType);
		}
		catch(UserException ex)
		{
			doException(defCardOperMode.getAttributeName(), new Object[]{}, ex);
		}

		return ret;
	}

	public ePortToVtMappingMode getDefPortToVtMappingMode(eEqType eqType) throws Exception
	{
		ePortToVtMappingMode ret = null;

		try
		{
			// Bare eEqType key again, matching DefPortToVtMappingMode.getValue.
			ret = (ePortToVtMappingMode) defPortToVtMappingMode.get(eqType);
		}
		catch(UserException ex)
		{
			doException(defPortToVtMappingMode.getAttributeName(), new Object[]{}, ex);
		}

		return ret;
	}

	public eEqType getDefPluggableEqType(eEqType eqType, eEqType portEqType) throws Exception
	{
		eEqType ret = null;
		Object[] params = { eqType, portEqType };

		try
		{
			// Returns the pluggable eEqType for the given card and port.
			ret = (eEqType) defPluggableEqType.get(params);
		}
		catch(UserException ex)
		{
			doException(defPluggableEqType.getAttributeName(), params, ex);
		}

		return ret;
	}

	public boolean getDefDs1RetimingEnabled(eEqType eqType, eEqType portEqType) throws Exception
	{
		boolean ret = false;
		Object[] params = { eqType, portEqType };

		try
		{
			// Boxed Boolean from the Ds123 interface, unboxed here.
			ret = (Boolean) defDs1RetimingEnabled.get(params);
		}
		catch(UserException ex)
		{
			doException(defDs1RetimingEnabled.getAttributeName(), params, ex);
		}

		return ret;
	}

	public boolean getDefDs1AisvEnabled(eEqType eqType, eEqType portEqType) throws Exception
	{
		boolean ret = false;
		Object[] params = { eqType, portEqType };

		try
		{
			ret = (Boolean) defDs1AisvEnabled.get(params);
		}
		catch(UserException ex)
		{
			doException(defDs1AisvEnabled.getAttributeName(), params, ex);
		}

		return ret;
	}

	public boolean getDefDs1AisOnLofEnabled(eEqType eqType, eEqType portEqType) throws Exception
	{
		boolean ret = false;
		Object[] params = { eqType, portEqType };

		try
		{
			ret = (Boolean) defDs1AisOnLofEnabled.get(params);
		}
		catch(UserException ex)
		{
			doException(defDs1AisOnLofEnabled.getAttributeName(), params, ex);
		}

		return ret;
	}

	public eDs1Mapping getDefDs1Mapping(eEqType eqType, eEqType portEqType) throws Exception
	{
		eDs1Mapping ret = null;
		Object[] params = { eqType, portEqType };

		try
		{
			// Read errors become short plain Exceptions, as in setDefDs1Mapping.
			ret = (eDs1Mapping) defDs1Mapping.get(params);
		}
		catch( xUnsupportedOperation ex )
		{
			throw new Exception("Unsupported operation");
		}
		catch( xNoSuchEquipment ex )
		{
			throw new Exception("Invalid equipment");
		}
		catch(UserException ex)
		{
			// Other node exceptions include both equipment types through eqType2Name.
			throw new Exception("getDefDs1Mapping: cardEqType=" + eqType2Name(eqType) + ", portType=" + eqType2Name(portEqType) + ", " + ex);
		}

		return ret;
	}

	public eSaBit getDefE1SaBit(eEqType eqType, eEqType portEqType) throws Exception
	{
		eSaBit ret = null;

		Object[] params = { eqType, portEqType };

		try
		{
			// xNoSuchEquipment has no clause of its own here, so it lands in the UserException
			// clause with the longer message.
			ret = (eSaBit) defE1SaBit.get(params);
		}
		catch( xUnsupportedOperation ex)
		{
			throw new Exception("Unsupported operation");
		}
		catch( UserException ex)
		{
			throw new Exception("getDefE1SaBit: cardEqType=" + eqType2Name(eqType) + ", portType=" + eqType2Name(portEqType) + ", " + ex);
		}
		return ret;
	}

	public sML2MapperEtherLineAdminInfo getDefML2MapperEtherLineAdminInfo(eEqType eqType, eEqType portEqType) throws Exception
	{
		sML2MapperEtherLineAdminInfo ret = null;

		Object[] params = { eqType, portEqType };

		try
		{
			// Key [eqType, portEqType]; the struct is returned as the node sends it.
			ret = (sML2MapperEtherLineAdminInfo) defML2MapperEtherLineAdminInfo.get(params);
		}
		catch(UserException ex)
		{
			doException(defML2MapperEtherLineAdminInfo.getAttributeName(), params, ex);
		}
		return ret;
	}

	public sCE1000EtherLineAdminInfo getDefCE1000EtherLineAdminInfo(eEqType eqType, eEqType portEqType) throws Exception
	{
		sCE1000EtherLineAdminInfo ret = null;

		Object[] params = { eqType, portEqType };

		try
		{
			ret = (sCE1000EtherLineAdminInfo) defCE1000EtherLineAdminInfo.get(params);
		}
		catch(UserException ex)
		{
			doException(defCE1000EtherLineAdminInfo.getAttributeName(), params, ex);
		}
		return ret;
	}

	public sML2PosPortAdminInfo getDefCE1000PosPortAdminInfo(eEqType eqType, eEqType portEqType) throws Exception
	{
		sML2PosPortAdminInfo ret = null;

		Object[] params = { eqType, portEqType };

		try
		{
			ret = (sML2PosPortAdminInfo) defCE1000PosPortAdminInfo.get(params);
		}
		catch(UserException ex)
		{
			doException(defCE1000PosPortAdminInfo.getAttributeName(), params, ex);
		}
		return ret;
	}

	public boolean getDefLoopbackAis(eEqType eqType, eEqType portEqType, eLoopback loopback) throws Exception
	{
		boolean ret = false;
		Object[] params = { eqType, portEqType, loopback };

		try
		{
			// Three-slot read key including the eLoopback.
			ret = (Boolean) defLoopbackAis.get(params);
		}
		catch(UserException ex)
		{
			doException(defLoopbackAis.getAttributeName(), params, ex);
		}

		return ret;
	}

	public boolean getDefIosConsolePortAccess(eEqType eqType) throws Exception
	{
		boolean ret = false;
		Object[] params = { eqType };

		try
		{
			// Single-slot key holding the eEqType.
			ret = (Boolean) defIosConsolePortAccess.get(params);
		}
		catch(UserException ex)
		{
			doException(defIosConsolePortAccess.getAttributeName(), params, ex);
		}

		return ret;
	}

	public boolean getDefIosRadiusRelayAccess(eEqType eqType) throws Exception
	{
		boolean ret = false;
		Object[] params = { eqType };

		try
		{
			ret = (Boolean) defIosRadiusRelayAccess.get(params);
		}
		catch(UserException ex)
		{
			doException(defIosRadiusRelayAccess.getAttributeName(), params, ex);
		}

		return ret;
	}

	public boolean getDefPreServiceAlarmSuppress(eEqType eqType, eEqType portEqType) throws Exception
	{
		boolean ret = false;
		Object[] params = { eqType, portEqType };

		try
		{
			// Two-slot read key; the write adds a plain Boolean.
			ret = (Boolean) defPreServiceAlarmSuppress.get(params);
		}
		catch(UserException ex)
		{
			doException(defPreServiceAlarmSuppress.getAttributeName(), params, ex);
		}

		return ret;
	}

    /**
     * Long with a label and unit; used by obj2String(sPwrMonVoltage) to label each voltage limit.
     */
    private class AnnotatedLong extends AnnotatedType
    {
        AnnotatedLong(String annotation, long value, String units)
        {
            super(annotation, new Long(value), units);
        }

        public long longValue()
        {
            // The stored value is the Long boxed by the constructor.
            return ((Long)this.value).longValue();
        }
    }

    public void updateLocal()
    {
        super.updateLocal();
    }

    public void update(Observable obs, Object arg)
    {
        // Only CmsObservable sources are handled, and their argument must be an
        // IObjectMessageInfo; other sources are ignored.
        if (obs instanceof CmsObservable) {
            IObjectMessageInfo mesInfo = (IObjectMessageInfo)arg;
            int type = mesInfo.getUpdateType();

            switch (type)
            {
                // Update type 1 marks this observable changed and refreshes local state; type 2 is
                // only logged, type 0 deletes the model, and any other type is logged as unknown.
                case 1:
                    db.info(getClass().getName()+" update():    thisCHANGED");
                    setChanged();
                    updateLocal();
                    break;

                case 2:
                    db.info(getClass().getName()+" update():    STRUCTURE CHANGED");
                    break;

                case 0:
                    db.info(getClass().getName()+"::update():    this DELETED");
                    // delete calls dispose, which clears the caches and drops the OSI and TARP
                    // references.
                    delete();
                    break;

                default:
                    db.info(getClass().getName()+"update():    "+"UNKNOWN NE UPDATE TYPE"+type); 
                    break;
            }
        }
    }


    public void init()
    {
        // The base initialisation runs first, then the lazily created state below.
        super.init0();

        // Created only once; calling init again keeps the existing cache and map.
        if (clientDefaultsCachedValues == null)
            clientDefaultsCachedValues = new ClientDefaultsCachedValues(nmd, db);

        if (nonCachedValues == null)
            nonCachedValues = new HashMap();

        // Both models come from the delegate before either registers, so the delegate must supply
        // them by the time init runs.
        osiModel = nmd.getOsiModel();
        tarpModel = nmd.getTarpModel();

        // Registration passes this model to the OSI and TARP models; a null from the delegate
        // would fail here with NullPointerException.
        osiModel.registerWithDefaults(this);
        tarpModel.registerWithDefaults(this);
    }

    public void delete()
    {
        // Deletion and disposal share one path.
        dispose();
    }

    public void dispose()
    {
        // The map is cleared then nulled, so later add or get calls log severe instead of using
        // stale entries.
        if (nonCachedValues != null) nonCachedValues.clear();
        nonCachedValues = null;

        // The client-default cache is cleared before being dropped; client-default calls after
        // this need init again.
        if (clientDefaultsCachedValues != null) {
            clientDefaultsCachedValues.clear();
            clientDefaultsCachedValues = null;
        }

        osiModel = null;
        tarpModel = null;

        // Base disposal runs last, after this model's own state is released.
        super.dispose();
    }

    public void destroy()
    {
        // The debug channel is released only after base destruction; doException and the logging
        // paths dereference db, so nothing should call into this model afterwards.
        super.destroy();

        if (db != null) {
            db.dispose();
            db = null;
        }
    }


  /**
   * Returns a handle to the CORBA <CODE>Ds123Media.General</CODE>
   * interface for this node.
   * @return a handle to the CORBA <CODE>Ds123Media.General</CODE>
   *         interface for this node
   */
    protected General getDs123Ref() {
        // The reference is looked up through the delegate's IOR repository on each call rather
        // than held in a field.
        return nmd.getIorRepository().getDs123Ref();
    }

  /**
   * Returns a handle to the CORBA <CODE>SonetMedia.General</CODE>
   * interface for this node.
   * @return a handle to the CORBA <CODE>SonetMedia.General</CODE>
   *         interface for this node
   */
    protected sellatix.cms.idl.SonetMedia.General getSonetRef() {
        // SONET media reference, looked up per call like the others.
        return nmd.getIorRepository().getSonetRef();
    }

  /**
   * Return a handle to the CORBA <CODE>Dwdm.General</CODE>
   * interface for this node.
   * @return A handle to the CORBA <CODE>Dwdm.General</CODE>
   *         interface for this node 
   */
    protected sellatix.cms.idl.Dwdm.General getDwdmGenRef() {
        return nmd.getIorRepository().getDwdmCliRef();
    }

  /**
   * Return a handle to the CORBA <CODE>Dwdm.Client</CODE>
   * interface for this node.
   * @return A handle to the CORBA <CODE>Dwdm.Client</CODE>
   *         interface for this node 
   */
    protected Client getDwdmCliRef() {
        // DWDM client reference used by the client optics thresholds.
        return nmd.getIorRepository().getDwdmCliRef();
    }

  /**
   * Return a handle to the CORBA <CODE>Dwdm.Trunk</CODE>
   * interface for this node.
   * @return A handle to the CORBA <CODE>Dwdm.Trunk</CODE>
   *         interface for this node 
   */
    protected Trunk getDwdmTrkRef() {
        // DWDM trunk reference used by the FEC, OTN, line SD, ODUk write and mapping defaults.
        return nmd.getIorRepository().getDwdmTrkRef();
    }

  /**
   * Return a handle to the CORBA <CODE>SonetFactory</CODE>
   * interface for this node.
   * @return A handle to the CORBA <CODE>SonetFactory</CODE>
   *         interface for this node 
   */
    private SonetFactory getSonetFactoryRef() {
        // SonetFactory reference used by the protection and guard-timer defaults.
        return nmd.getIorRepository().getSonetFactoryRef();
    }

  /**
   * Return a handle to the CORBA <CODE>Node.General</CODE>
   * interface for this node.
   * @return A handle to the CORBA <CODE>Node.General</CODE>
   *         interface for this node 
   */
    private sellatix.cms.idl.Node.General getNodeRef() {
        return nmd.getIorRepository().getNodeRef();
    }

  /**
   * Return a handle to the CORBA <CODE>Node.Defaults</CODE>
   * interface for this node.
   * @return A handle to the CORBA <CODE>Node.Defaults</CODE>
   *         interface for this node 
   */
    private Defaults getNodeDefaultsRef() {
        // Node defaults reference used by the node-wide flags and the circuit admin state.
        return nmd.getIorRepository().getNodeDefaultsRef();
    }

  /**
   * Return a handle to the CORBA <CODE>If.General</CODE>
   * interface for this node.
   * @return A handle to the CORBA <CODE>If.General</CODE>
   *         interface for this node 
   */
    private sellatix.cms.idl.If.General getIfRef() {
        // If reference used by the admin state, soak time, ALS, loopback AIS and PPM reach
        // defaults.
        return nmd.getIorRepository().getIfRef();
    } 

  /**
   * Return a handle to the CORBA <CODE>FCMedia.General</CODE>
   * interface for this node.
   * @return A handle to the CORBA <CODE>FCMedia.General</CODE>
   *         interface for this node 
   */
    private sellatix.cms.idl.FCMedia.General getFCMediaRef() {
        return nmd.getIorRepository().getFCMediaRef();
    }

  /**
   * Return a handle to the CORBA <CODE>Equipment.EntityTable</CODE>
   * interface for this node.
   * @return A handle to the CORBA <CODE>Equipment.EntityTable</CODE>
   *         interface for this node 
   */
    private EntityTable getEntityTableRef() {
        return nmd.getIorRepository().getEntityTableRef();
    }

  /**
   * Return a handle to the CORBA <CODE>EtherMedia.General</CODE>
   * interface for this node.
   * @return A handle to the CORBA <CODE>EtherMedia.General</CODE>
   *         interface for this node 
   */
    private sellatix.cms.idl.EtherMedia.General getEtherMediaRef() {
        return nmd.getIorRepository().getEtherMediaRef();
    }

  /**
   * Return a handle to the CORBA <CODE>EtherL2Media.General</CODE>
   * interface for this node.
   * @return A handle to the CORBA <CODE>EtherL2Media.General</CODE>
   *         interface for this node 
   */
    private sellatix.cms.idl.EtherL2Media.General getEtherL2Ref() {
        return nmd.getIorRepository().getEtherL2Ref();
    }
    
    /**
     * Return a handle to the CORBA <CODE>Security.General</CODE>
     * interface for this node.
     * @return A handle to the CORBA <CODE>Security.General</CODE>
     *         interface for this node 
     */
    private sellatix.cms.idl.Security.General getSecurityRef() {
        // The repository lookup declares checked I/O exceptions; both are turned into the
        // unchecked CmsCommFailException carrying the same message.
        try {
            return nmd.getIorRepository().getSecurityRef();
        } catch (MalformedURLException me) {
            throw new CmsCommFailException(me.getMessage());
        } catch (IOException ioe) {
            throw new CmsCommFailException(ioe.getMessage());
        }
    }

  /**
   * Return a handle to the CORBA <CODE>ChassisModule</CODE>
   * interface for this node.
   * @return A handle to the CORBA <CODE>ChassisModule</CODE>
   *         interface for this node 
   */
    private ChassisModule getChassisRef() {
        // Chassis reference used by the power monitor defaults.
        return nmd.getIorRepository().getChassisModuleRef();
    }


    public INodeModel getNodeModel()
    {
        // The delegate itself serves as the node model.
        return nmd;
    }


    public sPPMApplicableReach[] getApplicablePpmReachList(eEqType eType)
        throws Exception
    {
        sPPMApplicableReach[] reachList = null;
        // Single-slot key for ApplicablePpmReachList.getValue.
        Object[] objRay = { eType };

        try {
            reachList = (sPPMApplicableReach[])
              defApplicablePpmReachList.get(objRay);


        } catch (UserException e) {
            doException(defApplicablePpmReachList.getAttributeName(), objRay, e);
        }

        return reachList;
    }

    /**
     * Return the PPM <em>applicable reach</em> list for
     * the given card type, or an empty list if the reaches
     * do not apply to the card.
     *
     * @param cardType The card type.
     * @return <em>applicable reach</em> list as port type / reach pairs.
     */
    public String[][] getApplicablePpmReachListAsStrings(eEqType cardType)
    throws Exception
        {
        // i walks the reach entries, l holds the total reach count, and rix is the next output
        // row.
        int i, l, rix;
        String[][] return_reach_list = null;
        // Keys are the decimal text of an eEqType value and values are editor port words; a port
        // type with no entry yields null in the first column of its rows.
        Map porttype_map = new HashMap();
porttype_map.put(String.valueOf(316),"fastethernet");
porttype_map.put(String.valueOf(167),"1gethernet");
porttype_map.put(String.valueOf(176),"1gfibrechannel");
porttype_map.put(String.valueOf(179),"1gficon");
porttype_map.put(String.valueOf(246),"1gisc3");
porttype_map.put(String.valueOf(177),"2gfibrechannel");
porttype_map.put(String.valueOf(180),"2gficon");
porttype_map.put(String.valueOf(247),"2gisc3");
porttype_map.put(String.valueOf(244),"4gfibrechannel");
porttype_map.put(String.valueOf(245),"4gficon");
porttype_map.put(String.valueOf(178),"10gfibrechannel");
porttype_map.put(String.valueOf(168),"10gethernet");
porttype_map.put(String.valueOf(170),"dv6000");
porttype_map.put(String.valueOf(322),"dvbasi");
porttype_map.put(String.valueOf(174),"etrclo");
porttype_map.put(String.valueOf(169),"escon");
porttype_map.put(String.valueOf(172),"hdtv");
porttype_map.put(String.valueOf(175),"isc");
porttype_map.put(String.valueOf(323),"isc1");
porttype_map.put(String.valueOf(194),"isc3");
porttype_map.put(String.valueOf(315),"ib");
porttype_map.put(String.valueOf(28),"oc3");
porttype_map.put(String.valueOf(29),"oc12");
porttype_map.put(String.valueOf(30),"oc48");
porttype_map.put(String.valueOf(61),"oc192");
porttype_map.put(String.valueOf(171),"sdid1video");

        // The wrapper has already turned any node error into a thrown Exception, so a null here
        // means the node returned no list.
        sPPMApplicableReach[] ncell_reach_list = this.getApplicablePpmReachList(cardType);

        // A null list becomes a zero-row array so callers can iterate without a null check.
        if (ncell_reach_list == null)
            {
            db.info("Reaches do not apply to card");
            return_reach_list = new String[0][2];
            }
        else
            {
            // count the sPPMApplicableReach array elements
            for (i = 0, l = 0; i < ncell_reach_list.length; i++)
                l += ncell_reach_list[i].reachList.length;

            // One row per reach across all entries; e.g. two entries with 2 and 3 reaches give a
            // 5-by-2 array.
            return_reach_list = new String[l][2];

            // convert the result into a simple array for java swing
            for (rix = 0, i = 0; i < ncell_reach_list.length; i++)
                {
                for (int j = 0; j < ncell_reach_list[i].reachList.length; j++)
                    {
                   // Column 0 is the port word for the entry's port type, repeated for each of its
                   // reaches.
                   return_reach_list[rix][0] = (String) porttype_map.get(String.valueOf(ncell_reach_list[i].portType.value()));
                    // Column 1 is the reach text lowercased with spaces removed; an unmapped reach
                    // shows as "unmappedreach".
                    return_reach_list[rix++][1] = obj2String(ncell_reach_list[i].reachList[j]).toLowerCase().replaceAll(" ", "");
                    }
                }

            // rix equals l whenever both loops walk the same lists; the check only logs if they
            // differ.
            if (rix != l)
                db.severe("Coding error: size mismatch "+rix+"/"+l);
            }

        return return_reach_list;
        }

  /**
   * Return the ordered list of default objects for resolving
   * element specific default values.
   * @param map a <CODE>TreeMap</CODE> of the supporting
   *            classes.
   * @return An array of all the <CODE>Model</CODE> objects
   * in the order that they need to be checked to resolve
   * the value of a given default.
   */
    public static Object[] orderDefaultsLists(TreeMap map) {
        // Orders default models for resolution: keys other than NodeDefaults, CTC and shelf come
        // first in TreeMap order, then the node, CTC and shelf models in that fixed order.
        Object[] modelObj;

        Object nodeObj = null, ctcObj = null, shelfObj = null;

        // gather up the models; put the node, CTC and shelf at the end

        Set keySet = map.keySet();

        // Sized to the full key set; each key contributes exactly one element, either in the loop
        // or appended after it, so every slot is filled.
        modelObj = new Object[keySet.size()];

        int i = 0;
        for (Iterator it = keySet.iterator(); it.hasNext(); ) {
            Object listName = it.next();

            // A key recognised here is held back instead of being placed in key order.
            if (listName == "NodeDefaults" ) {
                nodeObj = map.get( listName );
            }
            else if (listName == "CTC" )
                ctcObj = map.get( listName );
            else if (listName == "shelf" )
                shelfObj = map.get( listName );
            else
	        modelObj[i++] = map.get( listName );
        }

        // Example: keys A, CTC, NodeDefaults, Z, shelf give A, Z, then the NodeDefaults, CTC and
        // shelf models.
        if (nodeObj != null) modelObj[i++] = nodeObj;
        if (ctcObj != null) modelObj[i++] = ctcObj;
        if (shelfObj != null) modelObj[i++] = shelfObj;

        return modelObj;
    }

    protected void doException(String attrName, Object[] args, Exception exception)
        throws Exception
    {
        // Delegates with an empty extra text, which the four-argument form leaves out of the
        // message.
        doException(attrName, args, exception, "");
    }

    protected void doException(String attrName, Object[] args, Exception exception, String str)
        throws Exception
    {
        // Builds a prefix of attribute name and key, e.g. "DefLineBuildout: <card>, <port>, LBO: 3
        // feet", then rethrows with a reason chosen by the exception's type.
        StringBuffer buf = new StringBuffer(512);

        // The stack trace is printed only when severe logging is on.
        if (db.isSevereEnabled()) SDebug.printStackTrace(exception);

        buf.append(attrName);

        if (args != null) {
            for (int i = 0; i < args.length; i++) {
                // ": " precedes the first argument and ", " separates the rest; a null or empty
                // array leaves only the attribute name.
                if (i > 0) buf.append(", "); else buf.append(": ");

                // eEqType slots are shown through eqType2Name; all other slots go through
                // obj2String's type dispatch.
                if (args[i] instanceof eEqType) buf.append(eqType2Name((eEqType)args[i]));
                else buf.append(obj2String(args[i]));
            }
        }

        // A non-empty extra text becomes ": text " so it can be appended after each fixed reason.
        if (str.length() > 0) {
            str = ": "+str+" ";
        }

        // Throwing and catching selects a message by the exception's runtime type. The first
        // matching clause wins, so the specific CORBA exceptions must stay above the UserException
        // and Exception clauses, and since every clause throws, this method never returns
        // normally.
        try {
            throw exception;

        } catch (sellatix.cms.idl.Node.xConfigError e) {
            // The Node package's xConfigError is checked first; the If package's xConfigError gets
            // its own interface-configuration message.
            throw new Exception(buf+": The node configuration is invalid. "+str);

        } catch (xConfigError e) {
            throw new Exception(buf+": The interface configuration is invalid. "+str);

        } catch (xInvalidUpperBound e) {
            // The limit comes from the exception's upperBound field; the extra text is not
            // appended here.
            throw new Exception(buf+": Text cannot be longer than "+e.upperBound+" characters. ");

        } catch (xNoSuchDefault e) {
            // Thrown as NoSuchDefault so callers can catch a missing default apart from other
            // failures.
            throw new NoSuchDefault(buf+": No such default exists. "+str);

        } catch (xNoSuchEquipment e) {
            throw new Exception(buf+": The equipment is invalid. "+str);

        } catch (xNotSupportedOnEquipment e) {
            throw new Exception(buf+": The operation is not supported on the equipment. "+str);

        } catch (xProvisionError e) {
            // Provision errors keep the original exception and the node's platform inside an
            // EMCProvisionError, with the prefix and extra text as its message.
            throw new EMCProvisionError(e, buf + str, nmd.getPlatform());
 
        } catch (xAlsConfigError e) {
          // ALS configuration errors are wrapped the same way as provision errors.
          throw new EMCProvisionError(e, buf + str, nmd.getPlatform());
 
        } catch (xPwrMonOrderError e) {
            // The power monitor clauses give fixed reasons and do not append the extra text.
            throw new Exception(buf+": A power monitor ordering error occurred. ");

        } catch (xPwrMonInvalidHi e) {
            throw new Exception(buf+": Use the extremely high threshold instead of the high threshold. ");

        } catch (xPwrMonInvalidLo e) {
            throw new Exception(buf+": Use the extremely low threshold instead of the low threshold. ");

        } catch (xPwrMonInvalidInc e) {
            throw new Exception(buf+": The increment is invalid. ");

        } catch (xPwrMonSavLimits e) {
            throw new Exception(buf+": The value is out of range. ");

        } catch (xInvalidOperation e) {
            throw new Exception(buf+": The node does not support the operation. "+str);

        } catch (xInvalidState e) {
            throw new Exception(buf+": The configuration is invalid. "+str);

        } catch (xUnsupportedOperation e) {
            throw new Exception(buf+": The operation is not supported by this interface. "+str);

        } catch (xUnsupportedOperMode e) {
            throw new Exception(buf+": The card does not support this operating mode. "+str);

        } catch (org.omg.CORBA.UserException e) {
            // Any other CORBA user exception is described through AnnotatedException.prettyString.
            throw new Exception(buf+": An unexpected exception occurred while provisioning "+" ("+AnnotatedException.prettyString(e)+").");

        } catch (Exception e) {
            // Non-CORBA exceptions, such as those passed from getClientDefault or the description
            // accessors, get the same generic text.
            throw new Exception(buf+": An unexpected exception occurred while provisioning "+" ("+AnnotatedException.prettyString(e)+").");
        } 
    }

    private String obj2String(eReach obj) {

        // The fallback "UnmappedReach" is used when the element's declDwdmReach attribute map has
        // no entry for this reach value.
        String s = "UnmappedReach";
        Attribute attr = ElementDefaults.getAttributeMap(getNodeModel()).getAttributeForVal("declDwdmReach", obj.value());
        if (attr != null) {
            s = attr.toString();
        }
        return s;
    }

    private String obj2String(eClientOpticsVariant obj) {
        String s = "";
        // Unlisted variant values fall through and return an empty string.
        switch (obj.value())
            {
            case 1:
                s = "cwdm";
                break;
            case 2:
                s = "dwdm";
                break;
            case 0:
                s = "defaultClientOptics";
                break;
            default:
           }

        return s;
    }

    private String obj2String(eIntervalType obj) {
        String s = "";
        // Interval values map to the same words the editor vocabulary uses, such as 15min and
        // 1day; unlisted values give an empty string.
        switch (obj.value())
            {
            case 0:
                s = "15min";
                break;
            case 1:
                s = "1day";
                break;
            case 3:
                s = "1hour";
                break;
            case 2:
                s = "1min";
                break;
            default:
            }

        return s;
    }

    private String obj2String(eThresholdType obj) {
        String s = "";
        // Only the two threshold intervals are named; any other value gives an empty string.
        switch (obj.value())
            {
            case 0:
                s = "15min";
                break;
            case 1:
                s = "1day";
                break;
            default:
            }

        return s;
    }

    private String obj2String(eMonitorType obj) {
        String s = "";
        // Monitor values map to path, section and the two tandem connection names; others give an
        // empty string.
        switch (obj.value())
            {
            case 1:
                s = "path";
                break;
            case 0:
                s = "section";
                break;
            case 2:
                s = "tandemConnection1";
                break;
            case 3:
                s = "tandemConnection2";
                break;
            default:
            }

        return s;
    }

    private String obj2String(eDwdmFecMode obj) {
        String s = "";
        // Unlisted FEC modes give an empty string.
        switch (obj.value())
            {
            case 0:
                s = "Disabled";
                break;
            case 2:
                s = "Enhanced";
                break;
            case 1:
                s = "Standard";
                break;
            }

        return s;
    }

    private String obj2String(eDwdmLineType obj) {
        String val = "Unknown line type";

        // Values other than client and trunk keep the "Unknown line type" text.
        switch (obj.value())
            {
            case 0:
                val = "client";
                break;
            case 1:
                val = "trunk";
                break;
            }

        return val;
    }

    private String obj2String(eFCMediaType obj) {
        String val = "Unknown media type";

        // Values not listed keep the "Unknown media type" text.
        switch (obj.value())
            {
            case 0:
                val = "Fibre Channel - 1 Gbps ISL";
                break;
            case 1:
                val = "Fibre Channel - 2 Gbps ISL";
                break;
            case 2:
                val = "FICON - 1 Gbps ISL";
                break;
            case 3:
                val = "FICON - 2 Gbps ISL";
                break;
            case 5:
                val = "Undefined";
            }

        return val;
    }

    private String obj2String(sPwrMonVoltage valStruct) {
        String val = null;
        // Starts with the voltage type name, then each limit labelled and shown in Vdc through
        // AnnotatedLong.
        val = chassisVoltageType2String(valStruct.voltage_type);
        val += " "
        +new AnnotatedLong("LWBATVG", valStruct.low_voltage, "Vdc")+" "
        +new AnnotatedLong("HIBATVG", valStruct.high_voltage, "Vdc")+" "
        +new AnnotatedLong("ELWBATVG", valStruct.ex_low_voltage, "Vdc")+" "
        +new AnnotatedLong("EHIBATVG", valStruct.ex_high_voltage, "Vdc");

        return val;
    }

    private String obj2String(eCardOperMode obj) {
        String val = "Unknown operating mode";

        // Two operating-mode values share the ESCON label; unlisted values keep "Unknown operating
        // mode".
        switch (obj.value())
            {
            case 0:
                val = "UNDEFINED";
                break;
            case 3:
            case 6:
                val = "ESCON";
                break;
            case 8:
                val = "GFP_F";
                break;
            case 7:
                val = "HDLC";
                break;
            case 10:
                val = "L2L3";
                break;
            case 9:
                val = "MAPPER";
                break;
            case 2:
                val = "MIXED";
                break;
            case 5:
                val = "Fibre Channel/FICON Enhanced";
                break;
            case 4:
                val = "Fibre Channel Line Rate";
                break;
            case 1:
            val = "FC_GE";
            break;
            case 17:
            val = "RPR 802.17";
            break;
            case 11:
            val = "DS1 Only";
            break;
            case 12:
            val = "E1 Only";
            break;

            }

        return val;
    }


    private String obj2String(Object obj) {
        String s = null;

        // Dispatches on runtime type because key slots arrive as Object; enums and structs first,
        // then annotated scalars, then boxed scalars and strings.
        if (obj instanceof eIntervalType) {
            s = obj2String( (eIntervalType)obj);
        }
        else if (obj instanceof eClientOpticsVariant) {
            s = obj2String( (eClientOpticsVariant)obj);
        }
        else if (obj instanceof eReach) {
            s = obj2String( (eReach)obj);
        }
        else if (obj instanceof eThresholdType) {
            s = obj2String( (eThresholdType)obj);
        }
        else if (obj instanceof eDataRate) {
            // Data rates are shown by raw value, e.g. "PayloadDataType=3" for value 3.
            s = "PayloadDataType="+((eDataRate)obj).value();
        }
        else if (obj instanceof eMonitorType) {
            s = obj2String( (eMonitorType)obj);
        }
        else if (obj instanceof eDwdmFecMode) {
            s = obj2String( (eDwdmFecMode)obj);
        }
        else if (obj instanceof eCardOperMode) {
            s = obj2String( (eCardOperMode)obj);
        }
        else if (obj instanceof sConfig) {
            s = obj2String( (sConfig)obj);
        }
        else if (obj instanceof sLineSyncConfig) {
            s = obj2String( (sLineSyncConfig)obj);
        }
        else if (obj instanceof sFCLineAdminInfo) {
            s = obj2String( (sFCLineAdminInfo)obj);
        }
        else if (obj instanceof sPwrMonVoltage) {
            s = obj2String( (sPwrMonVoltage)obj);
        }
        // scalars
        else if (obj instanceof AnnotatedBoolean) {
            // Annotated scalars use AnnotatedType.toString, so labels and units appear in the
            // message.
            s = obj.toString();
        }
        else if (obj instanceof AnnotatedShort) {
            s = obj.toString();
        }
        else if (obj instanceof AnnotatedInteger) {
            s = obj.toString();
        }
        else if (obj instanceof Boolean) {
            s = ""+((Boolean)obj).booleanValue();
        }
        else if (obj instanceof Short) {
            s = ""+((Short)obj).shortValue();
        }
        else if (obj instanceof Integer) {
            s = ""+((Integer)obj).intValue();
        }
        else if (obj instanceof String) {
            s = ""+((String)obj).intern();
        }
        else {
            // Any other type is logged as severe and shown only by class name.
            db.severe("Unhandled "+obj.getClass().getName());
            s = "data for "+obj.getClass().getName();
        }

        return s;
    }

    private String obj2String(sConfig obj) {
        // Each enum field is shown by its numeric value with a label, since no names are mapped
        // for them here.
        String s = new AnnotatedInteger("Clock Source", obj.clockSource.value()).toString()+", "+
                   new AnnotatedInteger("Line Type", obj.lineType.value()).toString()+", "+
                   new AnnotatedInteger("Line Coding", obj.lineCoding.value()).toString()+", "+
                   new AnnotatedInteger("Signal Mode", obj.signalMode.value()).toString()+", "+
                   new AnnotatedInteger("Line Length", obj.lineLength).toString()+", "+
                   new AnnotatedInteger("FDL Mode Mask", obj.fdlModeMask).toString();
      return s;
    }

    public void addNonCachedValue(NonCachedValue nonCachedValue) {
        // Registered by attribute name, so a second value with the same name replaces the first.
        if (nonCachedValues != null && nonCachedValue != null) {
            db.fine("Adding " + nonCachedValue.getAttributeName());
            nonCachedValues.put(nonCachedValue.getAttributeName(), nonCachedValue);
        } else
            db.severe("Unconstructed nonCachedValues map or value");
    }

    /**
     * Base for defaults edited through the defaults editor: subclasses convert between
     * IDefaultsValue entries and the CORBA value, and handle builds the key from the entry's name
     * path.
     */
    public abstract class ConvertibleValue extends NonCachedValue {

        public ConvertibleValue(NodeModelDelegate nmd) {
            super(nmd);
            // Index 0 of the platform's eq type name maps is used; it must map editor words to
            // eEqType values, since stringsToArgs casts its hits to eEqType.
            eqTypeNameTypeMap = ((HashMap[]) nmd.getPlatform().getEqTypeNameMapsForDefaults())[0];
        }

        /**
         * Copies a value read from the node into the editor entries.
         */
        protected abstract void toDVs(IDefaultsValue ivs[], Object obj) throws ProvisionError;

        /**
         * Builds the CORBA value from editor entries and adds each entry it consumed to the list,
         * which handle then checks for dirty entries.
         */
        protected abstract Object toObject(IDefaultsValue dvalues[], ArrayList ivs);

        protected Object[] stringsToArgs(String name[]) {
            // Read keys carry no value, so nothing is appended after the mapped words.
            return stringsToArgs(name, null);
        }

        protected Object[] stringsToArgs(String name[], Object last) {
            ArrayList os = new ArrayList();
            for (int i = 0; i < name.length; i++) {

                // Excluded words, such as "farend" for network PM path thresholds, are skipped
                // before any lookup.
                if (isExcluded(name[i])) {
                    NeDefaultsModel.this.db.info(getAttributeName() + " " + name[i] + " is excluded");
                    continue;
                }


                // The platform's eEqType map is tried first; the vocabulary is consulted only when
                // it has no entry for the word.
                Object a = eqTypeNameTypeMap.get(name[i]);

                if (a == null) a = NeDefaultsModel.vocabulary.get(name[i]);
                else {

                    // some equipment types are also passed on as their port type, after the original one
                    eEqType etype = null;
                    // For the listed eEqType values, the word yields two slots: the card type
                    // found and then the port type named in each case.
                    switch (((eEqType) a).value()) {

                        case 4:
                            etype = eEqType.DS1_VT_MAPPED;
                            break;

                        case 6:
                        case 57:
                            etype = eEqType.DS3;
                            break;

                        case 8:
                        case 145:
                            etype = eEqType.DS3_TRANS_MUX;
                            break;

                        case 9:
                        case 106:
                            etype = eEqType.OC3_PORT;
                            break;

                        case 10:
                        case 85:
                            etype = eEqType.OC12_PORT;
                            break;

                        case 11:
                        case 87:
                            etype = eEqType.OC48_PORT;
                            break;

                        case 60:
                        case 86:
                        case 220:
                        case 251:
                            etype = eEqType.OC192_PORT;
                            break;

                        case 65:
                            etype = eEqType.E3_PORT;
                            break;

                        case 66:
                            etype = eEqType.DS3I_PORT;
                            break;

                        case 83:
                        case 108:
                            etype = eEqType.E1_PORT;
                            break;

                        case 113:
                            etype = eEqType.STM1E_PORT;
                            break;

                        case 12:
                            etype = eEqType.EC1_PORT;
                            break;
                    }
                    // Example: a word whose eEqType has value 9 adds that type and then
                    // eEqType.OC3_PORT, filling both eEqType slots of the key from one word.
                    if (etype != null) {
                        os.add(a);
                        a = etype;
                    }
                }



                // Unknown words are logged and dropped, so the key keeps only the words that
                // mapped.
                if (a == null) {
                    NeDefaultsModel.this.db.info("unknown word " + name[i]);
                } else {
                    os.add(a);
                }
            }

            // The converted value goes last, where every setValue expects it.
            if (last != null) os.add(last);

            return os.toArray(new Object[os.size()]);
        }

        private void makeClean(IDefaultsValue values[]) {
            if (values != null) {
                // Called only after a successful set, so a failed set leaves the entries dirty.
                for (int i = 0; i < values.length; i++)
                    values[i].makeClean();
            }
        }

        private boolean isDirty(IDefaultsValue values[]) {
            boolean ret = false;
            if (values != null) {
                // Stops at the first dirty entry; a null or empty array counts as clean.
                for (int i = 0; !ret && i < values.length; i++) {
                    if (values[i].isDirty()) ret = true;
                }
            }
            return ret;
        }

        // names that are left out when building the arguments
        protected String[] getExcludedNames() {
            // The default excludes nothing; subclasses return the words to skip.
            return null;
        }

        private boolean isExcluded(String s) {
            boolean ret = false;
            String names[] = getExcludedNames();
            if (names != null) {
                for (int i = 0; !ret && i < names.length; i++) {
                    // Exact, case-sensitive match against each excluded name.
                    if (s.equals(names[i])) ret = true;
                }
            }
            return ret;
        }

        protected String[] getRelatedNames() {
            // The default is null, which isRelated treats as related to every entry.
            return null;
        }

        private boolean isRelated(IDefaultsValue values[]) {
            boolean ret = false;

            // With names given, a read happens only if some entry's name is one of them; e.g. an
            // entry named ESNE is related to network PM path thresholds.
            String names[] = getRelatedNames();
            if (names != null) {
                for (int i = 0; !ret && i < values.length; i++) {
                    for (int j = 0; !ret && j < names.length; j++) {
                        if (values[i].getName().equals(names[j])) {
                            ret = true;
                        }
                    }
                }
            } else {
                ret = true;
            }

            return ret;
        }

        private void debugArgs(Object args[]) {
            // Each slot is logged with its class name and text only when fine logging is on.
            if (NeDefaultsModel.this.db.isFineEnabled()) {
                StringBuffer sb = new StringBuffer();
                for (int i = 0; i < args.length; i++) sb.append(i + " " + args[i].getClass().getName() + " " + args[i] + "\n");
                NeDefaultsModel.this.db.fine(sb.toString());
            }
        }

        /**
         * toServer true converts the editor entries and writes them if any is dirty; false reads
         * from the node into the entries when they are related to this default.
         */
        public void handle(String name[], IDefaultsValue values[], boolean toServer) throws Exception {

            NeDefaultsModel.this.db.fine(getAttributeName() + " handle():" + toServer);
            try {
                if (toServer) {
                    ArrayList dvalues = new ArrayList();
                    // The converted value comes first so stringsToArgs can append it as the key's
                    // last slot.
                    Object obj = toObject(values, dvalues);
                    Object args[] = stringsToArgs(name, obj);
                    debugArgs(args);
                    IDefaultsValue dvs[] = (IDefaultsValue[]) dvalues.toArray(new IDefaultsValue[dvalues.size()]);

                    // Nothing is sent unless an entry this class consumed was changed in the
                    // editor.
                    if(isDirty(dvs)) {
                        set(args);
                        makeClean(dvs);
                    }
                } else {
                    // Unrelated entries skip the remote read entirely.
                    if (isRelated(values)) { // don't get unless have to
                        Object args[] = stringsToArgs(name);
                        debugArgs(args);
                        // An empty key means a node-wide default, so the no-key get is used
                        // instead of the keyed one.
                        if (args == null || args.length == 0) {
                            toDVs(values, super.get());
                        } else {
                            toDVs(values, super.get(args));
                        }
                    } else {
                        NeDefaultsModel.this.db.info(getAttributeName() + " is not related to these defaults values");
                    }
                }
            } catch (UserException ex) {
                // The name path, not the built key, is reported as the arguments, so error text
                // lists the editor words.
                NeDefaultsModel.this.doException(getAttributeName(), name, ex);
            }
        }

        /**
         * The eq type name map taken from the platform at construction.
         */
        protected Map eqTypeNameTypeMap;
    }

    /**
     * Maps editor PM parameter names to sThresholds fields; several names alias one field, e.g.
     * CV, CVCP, CVP and EB all map to cv.
     */
    public abstract class sThresholdsConvertibleValue extends ConvertibleValue {

        protected sThresholdsConvertibleValue(NodeModelDelegate nmd) {
            super(nmd);
        }

        protected void toDVs(IDefaultsValue ivs[], Object obj) throws ProvisionError {
            // The value must be a single sThresholds; the pair subclass picks one half before
            // calling this.
            sThresholds th = (sThresholds) obj;

            for (int i = 0; i < ivs.length; i++) {
                String name = ivs[i].getName();
                String val;
                // Example: entries named ES and SESP receive the struct's es and ses values as
                // decimal text.
                if (name.equals("CV") || name.equals("CVCP") || name.equals("CVP") || name.equals("EB")) val = String.valueOf(th.cv);
                else if (name.equals("ES") || name.equals("ESCP") || name.equals("ESP")) val = String.valueOf(th.es);
                else if (name.equals("SES") || name.equals("SESCP") || name.equals("SESP")) val = String.valueOf(th.ses);
                else if (name.equals("UAS") || name.equals("UASCP") || name.equals("UASP")) val = String.valueOf(th.uas);
                else if (name.equals("AISS") || name.equals("AISSP")) val = String.valueOf(th.ais);
                else if (name.equals("SAS") || name.equals("SASCP") || name.equals("SASP")) val = String.valueOf(th.sas);
                else if (name.equals("LOSS")) val = String.valueOf(th.loss);
                else if (name.equals("BBE")) val = String.valueOf(th.bbe);
                else if (name.equals("CSS")) val = String.valueOf(th.css);
                else if (name.equals("ESA")) val = String.valueOf(th.esa);
                else if (name.equals("ESB")) val = String.valueOf(th.esb);
                else if (name.equals("SEFS")) val = String.valueOf(th.sefs);
                else if (name.equals("FC")) val = String.valueOf(th.fc);
                else {
                    // An unknown name is logged as severe and left without a value; the loop
                    // continues with the next entry.
                    NeDefaultsModel.this.db.severe(getAttributeName() + " unknown pm parameter: " + name);
                    continue;
                }
                ivs[i].initValue(val);
            }
        }

        protected Object toObject(IDefaultsValue dvalues[], ArrayList ivs) {
            // Fields with no matching entry keep the values the no-argument constructor leaves.
            sThresholds th = new sThresholds();

            for (int i = 0; i < dvalues.length; i++) {
                IDefaultsValue value = dvalues[i];
                String name = value.getName();
                // Each value must be integer text; Integer.parseInt throws NumberFormatException
                // otherwise, and handle does not catch that.
                int val = Integer.parseInt(value.getValue());

                // Added first, then removed below for unknown names, so only mapped entries take
                // part in the dirty check.
                ivs.add(value);
                if (name.equals("CV") || name.equals("CVCP") || name.equals("CVP") || name.equals("EB")) th.cv = val;
                else if (name.equals("ES") || name.equals("ESCP") || name.equals("ESP")) th.es = val;
                else if (name.equals("SES") || name.equals("SESCP") || name.equals("SESP")) th.ses = val;
                else if (name.equals("UAS") || name.equals("UASCP") || name.equals("UASP")) th.uas = val;
                else if (name.equals("AISS") || name.equals("AISSP")) th.ais = val;
                else if (name.equals("SAS") || name.equals("SASCP") || name.equals("SASP")) th.sas = val;
                else if (name.equals("LOSS")) th.loss = val;
                else if (name.equals("BBE")) th.bbe = val;
                else if (name.equals("CSS")) th.css = val;
                else if (name.equals("ESA")) th.esa = val;
                else if (name.equals("ESB")) th.esb = val;
                else if (name.equals("SEFS")) th.sefs = val;
                else if (name.equals("FC")) th.fc = val;
                else {
                    NeDefaultsModel.this.db.info(getAttributeName() + " unknown pm parameter " + name);
                    // Removing the unknown entry keeps it out of the dirty check and out of
                    // makeClean.
                    ivs.remove(value);
                }
            }
            return th;
        }
    }

    /**
     * Handles the DS3XM [path-1, path-2] pair: each edit touches one half, and the other half is
     * read from the node so the write sends both.
     */
    public abstract class sThresholdsPairConvertibleValue extends sThresholdsConvertibleValue {

        protected sThresholdsPairConvertibleValue(NodeModelDelegate nmd) {
            super(nmd);
        }

        protected void toDVs(IDefaultsValue ivs[], Object obj) throws ProvisionError {
            // The pair is kept for the duration of one handle call.
            currentPair = (sThresholds[]) obj;
            sThresholds th = null;
            // A ds1path word in the name path selects index 0; any other path selects index 1.
            if (wantLow) th = currentPair[0];
            else th = currentPair[1];
            super.toDVs(ivs, th);
        }

        protected Object toObject(IDefaultsValue dvalues[], ArrayList ivs) {
            // Replaces only the selected half of the pair fetched earlier by handle and returns
            // the whole pair as the value to write.
            sThresholds th = (sThresholds) super.toObject(dvalues, ivs);
            if (wantLow) currentPair[0] = th;
            else currentPair[1] = th;
            return currentPair;
        }

        public void handle(String name[], IDefaultsValue values[], boolean toServer) throws Exception {
            // State is reset at entry so a previous call cannot leak into this one.
            currentPair = null;
            wantLow = false;
            // Example: a path containing "ds1path" sets wantLow, so the editor entries map to the
            // first sThresholds of the pair.
            for (int i = 0; i < name.length; i++) {
                if (name[i].equals("ds1path")) {
                    wantLow = true;
                    break;
                }
            }
            // On write the current pair is read first; toObject relies on it, since it writes into
            // currentPair.
            if (toServer) currentPair = (sThresholds[]) super.get(stringsToArgs(name));
            super.handle(name, values, toServer);

            // Cleared again after the call; an exception thrown from handle leaves these fields
            // set until the next call resets them.
            currentPair = null;
            wantLow = false;
        }

        /**
         * Shared between handle, toObject and toDVs for one call; it is not safe for overlapping
         * calls on the same object.
         */
        sThresholds currentPair[] = null;
        private boolean wantLow = false;
    }

    /**
     * Maps the six editor names ESNE, SESNE, UASNE, ESFE, SESFE and UASFE to the fields of
     * sNetworkPmPathThresholds.
     */
    public abstract class sNetworkPmPathThresholdsConvertibleValue extends ConvertibleValue {

        protected sNetworkPmPathThresholdsConvertibleValue(NodeModelDelegate nmd) {
            super(nmd);
        }

        protected String[] getRelatedNames() {
            // Only entries with these names trigger a read from the node.
            return new String[]{"ESNE", "SESNE", "UASNE",
                        "ESFE", "SESFE", "UASFE"};
        }

        protected String[] getExcludedNames() {
            // The far-end word is dropped from the key because one struct already holds both ends.
            return new String[]{"farend"};
        }

        protected void toDVs(IDefaultsValue ivs[], Object obj) throws ProvisionError {
            sNetworkPmPathThresholds th = (sNetworkPmPathThresholds) obj;
            for (int i = 0; i < ivs.length; i++) {
                String name = ivs[i].getName();
                String val;
                if (name.equals("ESNE")) val = String.valueOf(th.esne);
                else if (name.equals("SESNE")) val = String.valueOf(th.sesne);
                else if (name.equals("UASNE")) val = String.valueOf(th.uasne);
                else if (name.equals("ESFE")) val = String.valueOf(th.esfe);
                else if (name.equals("SESFE")) val = String.valueOf(th.sesfe);
                else if (name.equals("UASFE")) val = String.valueOf(th.uasfe);
                else {
                    // Unknown names are only logged here, at info level, and skipped.
                    NeDefaultsModel.this.db.info(getAttributeName() + " unknown pm parameter " + name);
                    continue;
                }
                ivs[i].initValue(val);
            }
        }

        protected Object toObject(IDefaultsValue dvalues[], ArrayList ivs) {
            // Fields without a matching entry stay 0, since the struct is built with all six
            // fields set to 0.
            sNetworkPmPathThresholds th = new sNetworkPmPathThresholds(0, 0, 0, 0, 0, 0);
            for (int i = 0; i < dvalues.length; i++) {
                IDefaultsValue value = dvalues[i];
                String name = value.getName();
                // As in the sThresholds conversion, non-integer text throws NumberFormatException
                // out of handle.
                int val = Integer.parseInt(value.getValue());

                ivs.add(value);
                if (name.equals("ESNE")) th.esne = val;
                else if (name.equals("SESNE")) th.sesne = val;
                else if (name.equals("UASNE")) th.uasne = val;
                else if (name.equals("ESFE")) th.esfe = val;
                else if (name.equals("SESFE")) th.sesfe = val;
                else if (name.equals("UASFE")) th.uasfe = val;
                else {
                    NeDefaultsModel.this.db.info(getAttributeName() + " unknown pm parameter " + name);
                    ivs.remove(value);
                }
            }
            return th;
        }
    }

    protected NonCachedValue getNonCachedValue(String nonCachedValueAttributeName) {
        NonCachedValue null_ret = null;
        if (nonCachedValues != null) {
            // Returns null for an unregistered name after logging severe; the map exists only
            // between init and dispose.
            null_ret = (NonCachedValue) nonCachedValues.get(nonCachedValueAttributeName);
            if (null_ret == null) db.severe("Unknown nonCachedValueAttributeName " + nonCachedValueAttributeName);
        } else db.severe("Unconstructed nonCachedValues map or value");
        return null_ret;
    }

    public void removeNonCachedValue(NonCachedValue nonCachedValue) {
        // A null value or a map outside the init-to-dispose span is only logged.
        if (nonCachedValues != null && nonCachedValue != null) {
            db.fine("Removing " + nonCachedValue.getAttributeName());
            nonCachedValues.remove(nonCachedValue.getAttributeName());
        } else {
            db.severe("Unconstructed nonCachedValues map or value");
        }
    }
    // value accessors
    public sL1Info getDefXPGEL1EtherInfo(eEqType xcoid, eEqType linetype) throws Exception {
        sL1Info ret = null;
        // Key [xcoid, linetype] as DefXPGEL1EtherInfo.getValue reads it.
        Object[] args = {xcoid, linetype};

        try
        {
            ret = (sL1Info) defXPGEL1EtherInfo.get(args);
        } catch(UserException ex)
        {
            doException(defXPGEL1EtherInfo.getAttributeName(), args, ex);
        }

        return ret;
    }

    public void setDefXPGEL1EtherInfo(eEqType xcoid, eEqType linetype, sL1Info val) throws Exception
    {
        // The sL1Info goes in slot 2.
        Object[] args = {xcoid, linetype, val};
        try
        {
            defXPGEL1EtherInfo.set(args);
        } catch(UserException ex)
        {
            doException(defXPGEL1EtherInfo.getAttributeName(), args, ex);
        }
    }

    public sBasicL2Info getDefXPGEL2EtherInfo(eEqType xcoid, eEqType linetype) throws Exception {
        sBasicL2Info ret = null;
        // Key [xcoid, linetype] for the layer-2 read through the EtherL2Media interface.
        Object[] args = {xcoid, linetype};

        try
        {
            ret = (sBasicL2Info) defXPGEL2EtherInfo.get(args);
        } catch(UserException ex)
        {
            doException(defXPGEL2EtherInfo.getAttributeName(), args, ex);
        }

        return ret;
    }

    public void setDefXPGEL2EtherInfo(eEqType xcoid, eEqType linetype, sBasicL2Info val) throws Exception {
        // The sBasicL2Info goes in slot 2.
        Object[] args = {xcoid, linetype, val};

        try
        {
            defXPGEL2EtherInfo.set(args);
        } catch(UserException ex)
        {
            doException(defXPGEL2EtherInfo.getAttributeName(), args, ex);
        }
    }

    private String obj2String(sFCLineAdminInfo adminInfo) {
        // Lists the media type name followed by each labelled field, joined by commas, for error
        // text.
        return
            obj2String(adminInfo.portMediaType) +
            ", " + new AnnotatedBoolean("LinkRecovery", adminInfo.portLinkRecovery) +
            ", " + new AnnotatedBoolean("DistanceExtension", adminInfo.portDistanceExtension) +
            ", " + new AnnotatedBoolean("AutoDetect", adminInfo.creditAutoDetect) +
            ", " + new AnnotatedShort("NumCredits", adminInfo.numCredits) +
            ", " + new AnnotatedShort("MaxFrameSize", adminInfo.maxFrameSize) +
            ", " + new AnnotatedBoolean("AutoadjustGFPBufferThreshold", adminInfo.gfpBufferAutoThreshold) +
            ", " + new AnnotatedShort("NumGFPBuffers", adminInfo.gfpNumBuffers) +
            ", " + new AnnotatedBoolean("IngressIdleFiltering", adminInfo.ingressFiltering)
            ;
    }

    private String obj2String(sLineSyncConfig lineSync)
    {
        // Labelled sync flags plus the admin SSM shown by its numeric value.
        return
            new AnnotatedBoolean("Provides sync from card", lineSync.providesSyncFromCard) +
            ", " + new AnnotatedBoolean("Sync message In", lineSync.syncMessageIn) +
            ", " + new AnnotatedBoolean("Send Do Not Use", lineSync.sendDoNotUse) +
            ", " + new AnnotatedInteger("Quality Level", lineSync.adminSSM.value(), "") +
            ", " + new AnnotatedBoolean("Send Do Not Use FF", lineSync.sendDoNotUseFF)
            ;
    }

    private String chassisVoltageType2String(eChassisVoltageType type) {
        String ret = "Unknown Voltage";
        // Unlisted voltage types give "Unknown Voltage".
        switch (type.value()) {
            case 1:
                ret = "48V";
                break;
            case 2:
                ret = "60V";
                break;
            case 3:
                ret = "MIXED";
                break;
        }
        return ret;
    }

    public String eqType2Name(eEqType type) {
        int val = type.value();
        try {
            // Names come from the entity model using the node's TDM terminology; any exception
            // there is swallowed and the numeric fallback below is returned.
            return EntityModel.eqType2Name(nmd.getTDMTerminology(), val);
        } catch (Exception e) {
        }
        return "unknown equipment: " + val;
    }

    // value with an optional label before it and an optional unit after it
    private abstract class AnnotatedType {
        /**
         * Null label or unit become empty strings so toString can concatenate them without
         * printing "null".
         */
        AnnotatedType(String prefix, Object value, String postfix) {
            this.prefix = prefix != null ? prefix : "";
            this.value = value;
            this.postfix = postfix != null ? postfix : "";
        }

        /**
         * Example: label "nearEnd", value true, empty unit gives "nearEnd: true"; empty label,
         * value 5, unit "seconds" gives "5 seconds".
         */
        public String toString() {
            return
                (prefix != null && prefix.length() != 0 ? prefix + ": " : "") +
                value +
                (postfix != null && postfix.length() != 0 ? " " + postfix : "");
        }

        protected String prefix;
        protected Object value;
        protected String postfix;
    }
}
