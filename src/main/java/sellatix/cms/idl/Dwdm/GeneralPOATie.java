/*
 * CORBA tie servant for the General interface. It extends the generated skeleton GeneralPOA, and
 * each operation override passes its arguments unchanged to a GeneralOperations delegate and
 * returns that delegate's result, so the class doing the real work needs no skeleton superclass.
 * Checked exceptions the delegate throws pass straight out of the override. The delegate is set at
 * construction and can be replaced later through _delegate(GeneralOperations). An optional POA
 * given at construction takes the place of the inherited default POA. Holder arguments are filled
 * in by the delegate rather than returned.
 */
package sellatix.cms.idl.Dwdm;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eReach;
import sellatix.cms.idl.Common.sEtherMacAddr;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xUnsupportedOperation;
import sellatix.cms.idl.If.xWrongInterfaceType;
import sellatix.cms.idl.SonetMedia.sSectionThresholds;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class GeneralPOATie extends GeneralPOA {
    //
    // Interface IDL to POA delegation.
    //
    private GeneralOperations _delegate;

    /**
     * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
     * the superclass's choice.
     */
    private POA _poa;

    /**
     * Leaves _poa null, so the servant is reported under whatever POA super._default_POA()
     * returns.
     */
    public GeneralPOATie(final GeneralOperations delegate) {
        _delegate = delegate;
    }

    /**
     * Pins the servant to the given POA. Passing null here behaves like the one-argument
     * constructor, because _default_POA tests for null.
     */
    public GeneralPOATie(final GeneralOperations delegate, final POA poa) {
        _delegate = delegate;
        _poa = poa;
    }

    /**
     * Gets this servant's object reference through _this_object() and narrows it with
     * GeneralHelper, so callers receive a typed General reference instead of a plain CORBA object.
     */
    public General _this() {
        return GeneralHelper.narrow(_this_object());
    }

    /**
     * Same as _this(), but it passes orb to _this_object so the servant is associated with that
     * ORB before the reference is produced.
     */
    public General _this(ORB orb) {
        return GeneralHelper.narrow(_this_object(orb));
    }

    /**
     * Returns the current delegate, which is null if null was passed to a constructor or to the
     * setter.
     */
    public GeneralOperations _delegate() {
        return _delegate;
    }

    /**
     * Replaces the delegate. Each forwarded call reads the field when it runs, so calls made after
     * this one go to the new object.
     */
    public void _delegate(final GeneralOperations delegate) {
        _delegate = delegate;
    }

    /**
     * Prefers the POA given to the two-argument constructor and otherwise defers to the
     * superclass.
     */
    public POA _default_POA() {
        if (_poa != null) {
            return _poa;
        } else {
            return super._default_POA();
        }
    }

    /**
     * The eTermMode argument is named wait but is the mode to set. It is passed on unchanged.
     */
    @Override
    public void setTermMode(int idx, eTermMode wait) throws xWrongInterfaceType, xConfigError, xNoSuchInterface {
        _delegate.setTermMode(idx, wait);
    }

    /**
     * Here wait really is a boolean. It and the short n go to the delegate untouched, so any
     * limits on n are enforced there, not here.
     */
    @Override
    public sLinePmStats getLineStats(int idx, boolean wait, eIntervalType eIntervalType, short n) throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface {
        return _delegate.getLineStats(idx, wait, eIntervalType, n);
    }

    @Override
    public eDwdmPathMonitoring getDefaultPathMonitoringMode(eEqType eqType) throws xUnsupportedOperation, xNoSuchEquipment {
        return _delegate.getDefaultPathMonitoringMode(eqType);
    }

    /**
     * Failures surface as xDetailedConfigError, which resolves to the Dwdm package's own type.
     * setTermMode and similar setters use the If package's xConfigError instead.
     */
    @Override
    public void setDwdmLineConfig(int idx, sDwdmLineConfig config) throws xWrongInterfaceType, xDetailedConfigError, xNoSuchInterface {
        _delegate.setDwdmLineConfig(idx, config);
    }

    /**
     * The threshold type is fully qualified because the Dwdm package has its own sLineThresholds,
     * used unqualified by getLineThresholds and setLineThresholds, and the two are distinct
     * classes. eqType and eqType1 keep their positions, and since both are eEqType the compiler
     * would not catch a swap.
     */
    @Override
    public void setDefaultLinePmThresholdsByLineType(eEqType eqType, eEqType eqType1, eDwdmLineType eDwdmLineType, boolean wait, eIntervalType eIntervalType, sellatix.cms.idl.SonetMedia.sLineThresholds config) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
        _delegate.setDefaultLinePmThresholdsByLineType(eqType, eqType1, eDwdmLineType, wait, eIntervalType, config);
    }

    /**
     * Returns nothing directly. The delegate stores the result in holder t, and it comes back to
     * the caller through t.value.
     */
    @Override
    public void getCardThresholds(int idx, sLineThresholdsListHolder t) throws xNoSuchInterface {
        _delegate.getCardThresholds(idx, t);
    }

    /**
     * Five keys select the trunk optics defaults to replace. getDefaultTrunkOpticsThresholds takes
     * the same five keys in the same order.
     */
    @Override
    public void setDefaultTrunkOpticsThresholds(eEqType eqType, eReach eReach, eDwdmFecMode eDwdmFecMode, eTrunkOpticsVariant eTrunkOpticsVariant, eIntervalType eIntervalType, sLaserThresholds config) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
        _delegate.setDefaultTrunkOpticsThresholds(eqType, eReach, eDwdmFecMode, eTrunkOpticsVariant, eIntervalType, config);
    }

    @Override
    public sLineThresholds getLineThresholds(int idx) throws xWrongInterfaceType, xNoSuchInterface {
        return _delegate.getLineThresholds(idx);
    }

    @Override
    public sOpticsCurrentValues getOpticsCurrentValues(int idx) throws xWrongInterfaceType, xUnsupportedOperation, xInternalCommError, xNoSuchInterface {
        return _delegate.getOpticsCurrentValues(idx);
    }

    @Override
    public void setOpticsAlmThresholds(int idx, sLaserThresholds almbits) throws xConfigError, xWrongInterfaceType, xUnsupportedOperation, xNoSuchInterface {
        _delegate.setOpticsAlmThresholds(idx, almbits);
    }

    @Override
    public void setLineThresholds(int idx, sLineThresholds config) throws xConfigError, xWrongInterfaceType, xNoSuchInterface {
        _delegate.setLineThresholds(idx, config);
    }

    @Override
    public void setDpskVal(int idx, eDwdmDpsk dpsk) throws xWrongInterfaceType, xConfigError, xNoSuchInterface {
        _delegate.setDpskVal(idx, dpsk);
    }

    /**
     * Like setDefaultPathMonitoringMode, setDefaultDPSK and setDefaultODUTransparency, this
     * declares only xUnsupportedOperation. The matching getters can also throw xNoSuchEquipment.
     */
    @Override
    public void setDefaultOverclock(eEqType eqType, eDwdmOverClock eDwdmOverClock) throws xUnsupportedOperation {
        _delegate.setDefaultOverclock(eqType, eDwdmOverClock);
    }

    @Override
    public ePayloadType getPayloadType(int idx) throws xWrongInterfaceType, xNoSuchInterface {
        return _delegate.getPayloadType(idx);
    }

    @Override
    public sLaserThresholds getDefaultTrunkOpticsThresholds(eEqType eqType, eReach eReach, eDwdmFecMode eDwdmFecMode, eTrunkOpticsVariant eTrunkOpticsVariant, eIntervalType eIntervalType) throws xUnsupportedOperation, xNoSuchEquipment {
        return _delegate.getDefaultTrunkOpticsThresholds(eqType, eReach, eDwdmFecMode, eTrunkOpticsVariant, eIntervalType);
    }

    /**
     * Bulk variant whose result arrives only through holder s. Unlike getOpticsStats, it takes no
     * interval type or count and does not declare xWrongInterfaceType.
     */
    @Override
    public void getBulkOpticsStats(int idx, sBulkOpticsPmStatsListHolder s) throws xInternalCommError, xNoSuchInterface {
        _delegate.getBulkOpticsStats(idx, s);
    }

    @Override
    public s8B10BPmStats get8B10BStats(int idx, eIntervalType eIntervalType, short n) throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface {
        return _delegate.get8B10BStats(idx, eIntervalType, n);
    }

    /**
     * The eLoopback argument is named wait. It is the loopback mode itself and is forwarded as
     * given.
     */
    @Override
    public void setLoopback(int idx, eLoopback wait) throws xWrongInterfaceType, xDetailedConfigError, xNoSuchInterface {
        _delegate.setLoopback(idx, wait);
    }

    /**
     * wait here carries the eDwdmPathMonitoring mode to apply, not a flag.
     */
    @Override
    public void setPathMonitoring(int idx, eDwdmPathMonitoring wait) throws xWrongInterfaceType, xConfigError, xNoSuchInterface {
        _delegate.setPathMonitoring(idx, wait);
    }

    @Override
    public int getOpticsPmValidIntervals(int idx) throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface {
        return _delegate.getOpticsPmValidIntervals(idx);
    }

    @Override
    public eTermMode getDefaultTermMode(eEqType eqType) throws xUnsupportedOperation, xNoSuchEquipment {
        return _delegate.getDefaultTermMode(eqType);
    }

    /**
     * Takes one more argument than clearOpticsStats, pmRegId, which is forwarded as is. Its
     * interpretation is left entirely to the delegate.
     */
    @Override
    public void clearOpticsStatsByRegister(int idx, eIntervalType eIntervalType, int pmRegId) throws xWrongInterfaceType, xUnsupportedOperation, xInternalCommError, xNoSuchInterface {
        _delegate.clearOpticsStatsByRegister(idx, eIntervalType, pmRegId);
    }

    @Override
    public sLaserThresholds getOpticsTCAThresholds(int idx, eIntervalType eIntervalType) throws xWrongInterfaceType, xUnsupportedOperation, xNoSuchInterface {
        return _delegate.getOpticsTCAThresholds(idx, eIntervalType);
    }

    /**
     * The argument named dontsaislol is the eAisSquelchMode to set.
     */
    @Override
    public void setAisSquelchMode(int idx, eAisSquelchMode dontsaislol) throws xWrongInterfaceType, xConfigError, xNoSuchInterface {
        _delegate.setAisSquelchMode(idx, dontsaislol);
    }

    @Override
    public eDwdmPathMonitoring getPathMonitoring(int idx) throws xWrongInterfaceType, xNoSuchInterface {
        return _delegate.getPathMonitoring(idx);
    }

    /**
     * Keyed by port rather than idx, as is setMacAddress. The value passes through unchanged.
     */
    @Override
    public sEtherMacAddr getMacAddress(int port) throws xWrongInterfaceType, xNoSuchInterface {
        return _delegate.getMacAddress(port);
    }

    /**
     * Argument order is idx, config, then interval type, while getOpticsTCAThresholds takes idx
     * then interval type. set8B10BThresholds uses the same order as this method.
     */
    @Override
    public void setOpticsTCAThresholds(int idx, sLaserThresholds config, eIntervalType eIntervalType) throws xConfigError, xWrongInterfaceType, xUnsupportedOperation, xNoSuchInterface {
        _delegate.setOpticsTCAThresholds(idx, config, eIntervalType);
    }

    @Override
    public sSectionThresholds getDefaultSectionPmThresholdsByLineType(eEqType eqType, eEqType eqType1, eDwdmLineType eDwdmLineType, boolean wait, eIntervalType eIntervalType) throws xUnsupportedOperation, xNoSuchEquipment {
        return _delegate.getDefaultSectionPmThresholdsByLineType(eqType, eqType1, eDwdmLineType, wait, eIntervalType);
    }

    @Override
    public sOpticsPmStats getOpticsStats(int idx, eIntervalType eIntervalType, short n) throws xWrongInterfaceType, xUnsupportedOperation, xInternalCommError, xNoSuchInterface {
        return _delegate.getOpticsStats(idx, eIntervalType, n);
    }

    @Override
    public eDwdmOverClock getDefaultOverclock(eEqType eqType) throws xUnsupportedOperation, xNoSuchEquipment {
        return _delegate.getDefaultOverclock(eqType);
    }

    @Override
    public void setDefaultPathMonitoringMode(eEqType eqType, eDwdmPathMonitoring eDwdmPathMonitoring) throws xUnsupportedOperation {
        _delegate.setDefaultPathMonitoringMode(eqType, eDwdmPathMonitoring);
    }

    @Override
    public void setDwdmCardConfig(int idx, sDwdmCardConfig config) throws xWrongInterfaceType, xDetailedConfigError, xNoSuchInterface {
        _delegate.setDwdmCardConfig(idx, config);
    }

    @Override
    public eDwdmOverClock getOverclocking(int idx) throws xWrongInterfaceType, xNoSuchInterface {
        return _delegate.getOverclocking(idx);
    }

    @Override
    public sellatix.cms.idl.SonetMedia.sLineThresholds getDefaultLinePmThresholdsByPayloadDataType(eEqType eqType, eEqType eqType1, eDataRate eDataRate, boolean wait, eIntervalType eIntervalType) throws xUnsupportedOperation, xNoSuchEquipment {
        return _delegate.getDefaultLinePmThresholdsByPayloadDataType(eqType, eqType1, eDataRate, wait, eIntervalType);
    }

    @Override
    public void setMacAddress(int port, sEtherMacAddr macaddr) throws xWrongInterfaceType, xConfigError, xNoSuchInterface {
        _delegate.setMacAddress(port, macaddr);
    }

    @Override
    public sDwdmLineConfig getDwdmLineConfig(int idx) throws xWrongInterfaceType, xNoSuchInterface {
        return _delegate.getDwdmLineConfig(idx);
    }

    /**
     * Declares no checked exceptions, so only unchecked exceptions from the delegate can reach the
     * caller. getOTU2InterfacesOnSlot and getPassThruInterfacesOnSlot behave the same way, and all
     * three take a card number instead of idx.
     */
    @Override
    public sGFPAttributes[] getGFPInterfacesOnSlot(int card) {
        return _delegate.getGFPInterfacesOnSlot(card);
    }

    @Override
    public eDwdmDpsk getDefaultDPSK(eEqType eqType) throws xUnsupportedOperation, xNoSuchEquipment {
        return _delegate.getDefaultDPSK(eqType);
    }

    @Override
    public void setDefaultDPSK(eEqType eqType, eDwdmDpsk eDwdmDpsk) throws xUnsupportedOperation {
        _delegate.setDefaultDPSK(eqType, eDwdmDpsk);
    }

    @Override
    public sTrunkLineAttributes[] getOTU2InterfacesOnSlot(int card) {
        return _delegate.getOTU2InterfacesOnSlot(card);
    }

    @Override
    public eDwdmOduTransparency getODUTransparency(int idx) throws xWrongInterfaceType, xNoSuchInterface {
        return _delegate.getODUTransparency(idx);
    }

    @Override
    public eDwdmDpsk getDpskVal(int idx) throws xWrongInterfaceType, xNoSuchInterface {
        return _delegate.getDpskVal(idx);
    }

    @Override
    public void setDefaultODUTransparency(eEqType eqType, eDwdmOduTransparency eDwdmOduTransparency) throws xUnsupportedOperation {
        _delegate.setDefaultODUTransparency(eqType, eDwdmOduTransparency);
    }

    @Override
    public void setDispersionVal(int idx, short disp) throws xWrongInterfaceType, xConfigError, xNoSuchInterface {
        _delegate.setDispersionVal(idx, disp);
    }

    @Override
    public sPassThruAttributes[] getPassThruInterfacesOnSlot(int card) {
        return _delegate.getPassThruInterfacesOnSlot(card);
    }

    /**
     * Stores defaults keyed by eDataRate. setDefaultLinePmThresholdsByLineType stores the same
     * threshold type keyed by eDwdmLineType instead.
     */
    @Override
    public void setDefaultLinePmThresholdsByPayloadDataType(eEqType eqType, eEqType eqType1, eDataRate eDataRate, boolean wait, eIntervalType eIntervalType, sellatix.cms.idl.SonetMedia.sLineThresholds config) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
        _delegate.setDefaultLinePmThresholdsByPayloadDataType(eqType, eqType1, eDataRate, wait, eIntervalType, config);
    }

    @Override
    public sDwdmCardConfig getDwdmCardConfig(int idx) throws xWrongInterfaceType, xNoSuchInterface {
        return _delegate.getDwdmCardConfig(idx);
    }

    @Override
    public sSectionThresholds getDefaultSectionPmThresholdsByPayloadDataType(eEqType eqType, eEqType eqType1, eDataRate eDataRate, boolean wait, eIntervalType eIntervalType) throws xUnsupportedOperation, xNoSuchEquipment {
        return _delegate.getDefaultSectionPmThresholdsByPayloadDataType(eqType, eqType1, eDataRate, wait, eIntervalType);
    }

    @Override
    public s8B10BPmThresholds getDefault8B10BPmThresholds(eEqType eqType, eEqType eqType1, eDataRate eDataRate, eIntervalType eIntervalType) throws xUnsupportedOperation, xNoSuchEquipment {
        return _delegate.getDefault8B10BPmThresholds(eqType, eqType1, eDataRate, eIntervalType);
    }

    @Override
    public boolean isOTNConfigurable(int idx) throws xWrongInterfaceType, xNoSuchInterface {
        return _delegate.isOTNConfigurable(idx);
    }

    /**
     * The only clear operation taking a wait flag. clearOpticsStats and clear8B10BStats take just
     * idx and the interval type.
     */
    @Override
    public void clearLineStats(int idx, boolean wait, eIntervalType eIntervalType) throws xWrongInterfaceType, xUnsupportedOperation, xInternalCommError, xNoSuchInterface {
        _delegate.clearLineStats(idx, wait, eIntervalType);
    }

    @Override
    public eDwdmLineType getLineType(int idx) throws xWrongInterfaceType, xNoSuchInterface {
        return _delegate.getLineType(idx);
    }

    @Override
    public void clearOpticsStats(int idx, eIntervalType eIntervalType) throws xWrongInterfaceType, xUnsupportedOperation, xInternalCommError, xNoSuchInterface {
        _delegate.clearOpticsStats(idx, eIntervalType);
    }

    @Override
    public short getDispersionVal(int idx) throws xWrongInterfaceType, xNoSuchInterface {
        return _delegate.getDispersionVal(idx);
    }

    @Override
    public void clear8B10BStats(int idx, eIntervalType eIntervalType) throws xWrongInterfaceType, xUnsupportedOperation, xInternalCommError, xNoSuchInterface {
        _delegate.clear8B10BStats(idx, eIntervalType);
    }

    @Override
    public void setDefault8B10BPmThresholds(eEqType eqType, eEqType eqType1, eDataRate eDataRate, eIntervalType eIntervalType, s8B10BPmThresholds config) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
        _delegate.setDefault8B10BPmThresholds(eqType, eqType1, eDataRate, eIntervalType, config);
    }

    /**
     * The only setter in this class for the values read back by getDefaultTermMode and
     * getDefaultAisSquelchMode. Both are set together for one equipment type.
     */
    @Override
    public void setDefaultDwdmConfigData(eEqType eqType, eTermMode eTermMode, eAisSquelchMode eAisSquelchMode) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
        _delegate.setDefaultDwdmConfigData(eqType, eTermMode, eAisSquelchMode);
    }

    @Override
    public sLaserThresholds getOpticsAlmThresholds(int idx) throws xWrongInterfaceType, xUnsupportedOperation, xNoSuchInterface {
        return _delegate.getOpticsAlmThresholds(idx);
    }

    @Override
    public void setDefaultSectionPmThresholdsByPayloadDataType(eEqType eqType, eEqType eqType1, eDataRate eDataRate, boolean wait, eIntervalType eIntervalType, sSectionThresholds config) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
        _delegate.setDefaultSectionPmThresholdsByPayloadDataType(eqType, eqType1, eDataRate, wait, eIntervalType, config);
    }

    @Override
    public sellatix.cms.idl.SonetMedia.sLineThresholds getDefaultLinePmThresholdsByLineType(eEqType eqType, eEqType eqType1, eDwdmLineType eDwdmLineType, boolean wait, eIntervalType eIntervalType) throws xUnsupportedOperation, xNoSuchEquipment {
        return _delegate.getDefaultLinePmThresholdsByLineType(eqType, eqType1, eDwdmLineType, wait, eIntervalType);
    }

    @Override
    public void clear8B10BStatsByRegister(int idx, eIntervalType eIntervalType, int pmRegId) throws xWrongInterfaceType, xUnsupportedOperation, xInternalCommError, xNoSuchInterface {
        _delegate.clear8B10BStatsByRegister(idx, eIntervalType, pmRegId);
    }

    @Override
    public eDataRate getDataRate(int idx) throws xWrongInterfaceType, xNoSuchInterface {
        return _delegate.getDataRate(idx);
    }

    /**
     * Client optics defaults are keyed by two eEqType values plus reach and variant. The trunk
     * optics defaults use one eEqType plus an eDwdmFecMode.
     */
    @Override
    public void setDefaultClientOpticsThresholds(eEqType eqType, eEqType eqType1, eReach eReach, eClientOpticsVariant eClientOpticsVariant, eIntervalType eIntervalType, sLaserThresholds config) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
        _delegate.setDefaultClientOpticsThresholds(eqType, eqType1, eReach, eClientOpticsVariant, eIntervalType, config);
    }

    @Override
    public s8B10BPmThresholds get8B10BThresholds(int idx, eIntervalType eIntervalType) throws xWrongInterfaceType, xNoSuchInterface {
        return _delegate.get8B10BThresholds(idx, eIntervalType);
    }

    @Override
    public eAisSquelchMode getDefaultAisSquelchMode(eEqType eqType) throws xUnsupportedOperation, xNoSuchEquipment {
        return _delegate.getDefaultAisSquelchMode(eqType);
    }

    @Override
    public void setOverclocking(int idx, eDwdmOverClock eDwdmOverClock) throws xWrongInterfaceType, xConfigError, xNoSuchInterface {
        _delegate.setOverclocking(idx, eDwdmOverClock);
    }

    @Override
    public void set8B10BThresholds(int idx, s8B10BPmThresholds config, eIntervalType eIntervalType) throws xConfigError, xWrongInterfaceType, xNoSuchInterface {
        _delegate.set8B10BThresholds(idx, config, eIntervalType);
    }

    @Override
    public eLoopback getLoopback(int idx) throws xWrongInterfaceType, xNoSuchInterface {
        return _delegate.getLoopback(idx);
    }

    @Override
    public eDwdmOduTransparency getDefaultODUTransparency(eEqType eqType) throws xUnsupportedOperation, xNoSuchEquipment {
        return _delegate.getDefaultODUTransparency(eqType);
    }

    @Override
    public eTermMode getTermMode(int idx) throws xWrongInterfaceType, xNoSuchInterface {
        return _delegate.getTermMode(idx);
    }

    @Override
    public eAisSquelchMode getAisSquelchMode(int idx) throws xWrongInterfaceType, xNoSuchInterface {
        return _delegate.getAisSquelchMode(idx);
    }

    /**
     * Like getBulkOpticsStats, the result comes back only through holder s, with no interval type
     * or count.
     */
    @Override
    public void getBulk8B10BStats(int idx, sBulk8B10BPmStatsListHolder s) throws xInternalCommError, xNoSuchInterface {
        _delegate.getBulk8B10BStats(idx, s);
    }

    @Override
    public sLaserThresholds getDefaultClientOpticsThresholds(eEqType eqType, eEqType eqType1, eReach eReach, eClientOpticsVariant eClientOpticsVariant, eIntervalType eIntervalType) throws xUnsupportedOperation, xNoSuchEquipment {
        return _delegate.getDefaultClientOpticsThresholds(eqType, eqType1, eReach, eClientOpticsVariant, eIntervalType);
    }

    @Override
    public void setDefaultSectionPmThresholdsByLineType(eEqType eqType, eEqType eqType1, eDwdmLineType eDwdmLineType, boolean wait, eIntervalType eIntervalType, sSectionThresholds config) throws xConfigError, xUnsupportedOperation, xNoSuchEquipment {
        _delegate.setDefaultSectionPmThresholdsByLineType(eqType, eqType1, eDwdmLineType, wait, eIntervalType, config);
    }

    @Override
    public boolean isClient(int idx) throws xWrongInterfaceType, xNoSuchInterface {
        return _delegate.isClient(idx);
    }

}
