/*
 * Ties an AmplifiedOpticalLineOperations implementation to the POA. Every operation method here
 * forwards its arguments unchanged to the held delegate, returns its result, and lets any
 * exception it throws propagate. The delegate can be swapped through _delegate(...). A POA given
 * at construction replaces the inherited default that _default_POA reports. _this() and _this(orb)
 * turn the servant's reference into a typed AmplifiedOpticalLine through
 * AmplifiedOpticalLineHelper.narrow.
 */
package sellatix.cms.idl.Optics;

public class AmplifiedOpticalLinePOATie extends AmplifiedOpticalLinePOA {
	/**
	 * Target of every forwarding call; if it is null, each operation throws NullPointerException.
	 */
	private sellatix.cms.idl.Optics.AmplifiedOpticalLineOperations _delegate;
	/**
	 * Null unless the two-argument constructor set it.
	 */
	private org.omg.PortableServer.POA _poa;

	public AmplifiedOpticalLinePOATie(sellatix.cms.idl.Optics.AmplifiedOpticalLineOperations delegate) {
		_delegate = delegate;
	}

	public AmplifiedOpticalLinePOATie(sellatix.cms.idl.Optics.AmplifiedOpticalLineOperations delegate, org.omg.PortableServer.POA poa) {
		_delegate = delegate;
		_poa = poa;
	}

	/**
	 * Narrows the generic reference from _this_object; narrow throws BAD_PARAM if that reference
	 * does not support the AmplifiedOpticalLine repository id.
	 */
	public AmplifiedOpticalLine _this() {
		return AmplifiedOpticalLineHelper.narrow(_this_object());
	}

	/**
	 * The ORB overload of _this_object associates the servant with that ORB before producing the
	 * reference.
	 */
	public AmplifiedOpticalLine _this(org.omg.CORBA.ORB orb) {
		return AmplifiedOpticalLineHelper.narrow(_this_object(orb));
	}

	public sellatix.cms.idl.Optics.AmplifiedOpticalLineOperations _delegate() {
		return _delegate;
	}

	/**
	 * Replaces only the implementation; _poa and the servant object stay the same, so later calls
	 * to this servant reach the new delegate.
	 */
	public void _delegate(sellatix.cms.idl.Optics.AmplifiedOpticalLineOperations delegate) {
		_delegate = delegate;
	}

	/**
	 * Example: built with POA p, it returns p; built with the one-argument constructor, it returns
	 * super._default_POA().
	 */
	public org.omg.PortableServer.POA _default_POA() {
		if (_poa != null)
			return _poa;
		else
			return super._default_POA();
	}

	/**
	 * Besides xWrongInterfaceType and xNoSuchInterface, the delegate may raise xInternalCommError
	 * or xFeatureUnsupported, and each reaches the caller unchanged.
	 */
	public sellatix.cms.idl.Optics.eLaserStatus getLaserStatus(int statusOid) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.If.xNoSuchInterface {
		return _delegate.getLaserStatus(statusOid);
	}

	/**
	 * Unlike most operations here it omits xWrongInterfaceType, so its only checked failures are
	 * xFeatureUnsupported and xNoSuchInterface.
	 */
	public int getTdcuCfg(int statusOid) throws sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.If.xNoSuchInterface {
		return _delegate.getTdcuCfg(statusOid);
	}

	/**
	 * Read side of setOpticsAlmThresholds; of the pair, only the setter adds xReadOnlyAttr and
	 * xProvisioningError.
	 */
	public sellatix.cms.idl.Optics.sOpticsAlmThresholds getOpticsAlmThresholds(int statusOid) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
		return _delegate.getOpticsAlmThresholds(statusOid);
	}

	/**
	 * The int goes back exactly as the delegate returned it; the tie applies no scaling or range
	 * check.
	 */
	public int getPowerReference(int statusOid) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
		return _delegate.getPowerReference(statusOid);
	}

	/**
	 * Both this getter and setAddPowerThreshold declare xProvisioningError, so reading the
	 * threshold can fail with it too.
	 */
	public sellatix.cms.idl.Optics.sAlarmThresholds getAddPowerThreshold(int statusOid) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface {
		return _delegate.getAddPowerThreshold(statusOid);
	}

	/**
	 * The sBulkOpticsPmStats object is returned as received from the delegate, with no copy made
	 * in the tie.
	 */
	public sellatix.cms.idl.Optics.sBulkOpticsPmStats getBulkOpticsStats(int statusOid) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
		return _delegate.getBulkOpticsStats(statusOid);
	}

	/**
	 * Declares the same exceptions as setPortState, xProvisioningError included.
	 */
	public sellatix.cms.idl.Optics.eSwitchablePortState getPortState(int statusOid) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface {
		return _delegate.getPortState(statusOid);
	}

	/**
	 * Read side of setPowerCalibration, which can also fail with xSettingDisabled or
	 * xProvisioningError.
	 */
	public int getPowerCalibration(int statusOid) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
		return _delegate.getPowerCalibration(statusOid);
	}

	/**
	 * getOpticsTCAThresholds reads back with the same eIntervalType argument; both the values
	 * struct and the interval pass through untouched.
	 */
	public void setOpticsTCAThresholds(int statusOid, sellatix.cms.idl.Optics.sOpticsTCAThresholds values, sellatix.cms.idl.Common.eIntervalType timeInterval) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface {
		_delegate.setOpticsTCAThresholds(statusOid, values, timeInterval);
	}

	/**
	 * setVOAPower and setVOAAttenuation declare the same five exceptions and forward their int
	 * value without validation.
	 */
	public void setVOAPower(int statusOid, int value) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface {
		_delegate.setVOAPower(statusOid, value);
	}

	/**
	 * setCTdcuCfg and setFTdcuCfg take different enums, eCtdcu_comp and eFtdcu_comp, and neither
	 * declares xWrongInterfaceType.
	 */
	public void setCTdcuCfg(int statusOid, sellatix.cms.idl.Optics.eCtdcu_comp conf) throws sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface {
		_delegate.setCTdcuCfg(statusOid, conf);
	}

	/**
	 * Companion of setControlMode; of the pair, only the setter adds xConfigError and
	 * xSettingDisabled.
	 */
	public sellatix.cms.idl.Optics.eOpticalAmplifierControlMode getControlMode(int statusOid) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
		return _delegate.getControlMode(statusOid);
	}

	public void setFTdcuCfg(int statusOid, sellatix.cms.idl.Optics.eFtdcu_comp conf) throws sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface {
		_delegate.setFTdcuCfg(statusOid, conf);
	}

	/**
	 * The interval is forwarded as given, null included; the tie does not validate it.
	 */
	public void clearOpticsStats(int statusOid, sellatix.cms.idl.Common.eIntervalType timeInterval) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
		_delegate.clearOpticsStats(statusOid, timeInterval);
	}

	public void setPowerCalibration(int statusOid, int powerCalibration) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xSettingDisabled, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface {
		_delegate.setPowerCalibration(statusOid, powerCalibration);
	}

	/**
	 * The boolean is forwarded untouched, and the tie keeps no record of the forced state.
	 */
	public void setForceVOA(int statusOid, boolean newValue) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface {
		_delegate.setForceVOA(statusOid, newValue);
	}

	/**
	 * Declares no xWrongInterfaceType; the delegate's array is returned without copying or a
	 * length check.
	 */
	public sellatix.cms.idl.Optics.sOChPowerAttributes[] getAllWLPowerOnPort(int statusOid) throws sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.If.xNoSuchInterface {
		return _delegate.getAllWLPowerOnPort(statusOid);
	}

	/**
	 * Pairs with setAmpliRole; this getter cannot raise xConfigError or xSettingDisabled.
	 */
	public sellatix.cms.idl.Optics.eOpticalAmplifierRole getAmpliRole(int statusOid) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
		return _delegate.getAmpliRole(statusOid);
	}

	public void setControlMode(int statusOid, sellatix.cms.idl.Optics.eOpticalAmplifierControlMode controlMode) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xSettingDisabled, sellatix.cms.idl.If.xNoSuchInterface {
		_delegate.setControlMode(statusOid, controlMode);
	}

	/**
	 * Declares xInternalCommError but not xProvisioningError, unlike the VOA setters.
	 */
	public void setOSRI(int statusOid, sellatix.cms.idl.Optics.eOSRIStatus osriStatus) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
		_delegate.setOSRI(statusOid, osriStatus);
	}

	/**
	 * Both this getter and setOscBasedRamanStartup declare xConfigError, so even the read may be
	 * refused.
	 */
	public int getOscBasedRamanStartup(int statusOid) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
		return _delegate.getOscBasedRamanStartup(statusOid);
	}

	public sellatix.cms.idl.Optics.sOpticalLineAmplifierAttributes getOpticsAttributes(int statusOid) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
		return _delegate.getOpticsAttributes(statusOid);
	}

	/**
	 * Needs only statusOid, whereas enableMaintenanceChannel also takes power, wavelength, timeout
	 * and port.
	 */
	public void disableMaintenanceChannel(int statusOid) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface {
		_delegate.disableMaintenanceChannel(statusOid);
	}

	public int getPmValidIntervals(int statusOid) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
		return _delegate.getPmValidIntervals(statusOid);
	}

	public void setVOAAttenuation(int statusOid, int value) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface {
		_delegate.setVOAAttenuation(statusOid, value);
	}

	public void setTiltCalibration(int statusOid, int tiltCalibration) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xSettingDisabled, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface {
		_delegate.setTiltCalibration(statusOid, tiltCalibration);
	}

	public void setOscBasedRamanStartup(int statusOid, int mode) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
		_delegate.setOscBasedRamanStartup(statusOid, mode);
	}

	/**
	 * Results travel in the two IntHolder arguments, not in a return value. The same holder
	 * objects reach the delegate, so whatever it stores in their value fields is what the caller
	 * reads.
	 */
	public void getRamanGainTiltObt(int statusOid, org.omg.CORBA.IntHolder ramanGain, org.omg.CORBA.IntHolder ramanTiltGain) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
		_delegate.getRamanGainTiltObt(statusOid, ramanGain, ramanTiltGain);
	}

	/**
	 * The two pump levels are forwarded in declaration order; swapping ramPumpLevel0 and
	 * ramPumpLevel would reach the delegate unnoticed.
	 */
	public void setRamanParams(int statusOid, int ramPumpLevel0, int ramPumpLevel) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
		_delegate.setRamanParams(statusOid, ramPumpLevel0, ramPumpLevel);
	}

	public sellatix.cms.idl.Optics.sGeneralOpticsAttributes getGeneralOpticsAttributes(int statusOid) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
		return _delegate.getGeneralOpticsAttributes(statusOid);
	}

	public sellatix.cms.idl.Optics.sActualOpticalLineAmplifierAttributes getActualAmplifierOpticsAttributes(int statusOid) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
		return _delegate.getActualAmplifierOpticsAttributes(statusOid);
	}

	/**
	 * Returns a short and may raise xNotReady, which no other operation here declares.
	 */
	public short getWorkingChannel(int statusOid) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xNotReady, sellatix.cms.idl.If.xNoSuchInterface {
		return _delegate.getWorkingChannel(statusOid);
	}

	public int getSide(int statusOid) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
		return _delegate.getSide(statusOid);
	}

	/**
	 * Three holders come back through the delegate: an IntHolder, an sRamanParamsHolder and a
	 * StringHolder.
	 */
	public void getRamanParams(int statusOid, org.omg.CORBA.IntHolder ramanGain, sellatix.cms.idl.Optics.sRamanParamsHolder ramparamsvector, org.omg.CORBA.StringHolder ramparamsstring) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
		_delegate.getRamanParams(statusOid, ramanGain, ramparamsvector, ramparamsstring);
	}

	/**
	 * The tuning state is delivered through the holder argument, so callers pass a holder instance
	 * rather than null.
	 */
	public void getRamanTuningState(int statusOid, sellatix.cms.idl.Optics.eRamanSetupStateHolder ramanTuningState) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
		_delegate.getRamanTuningState(statusOid, ramanTuningState);
	}

	public void setGainSetPoint(int statusOid, int gain) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xSettingDisabled, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface {
		_delegate.setGainSetPoint(statusOid, gain);
	}

	public sellatix.cms.idl.Optics.sOChEqualizationInfo getOChEqualizationAttributes(int statusOid) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
		return _delegate.getOChEqualizationAttributes(statusOid);
	}

	/**
	 * Declares the same three exceptions as getActualAmplifierOpticsAttributes, though it returns
	 * sActualOpticsAttributes.
	 */
	public sellatix.cms.idl.Optics.sActualOpticsAttributes getActualOpticsAttributes(int statusOid) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
		return _delegate.getActualOpticsAttributes(statusOid);
	}

	/**
	 * Keyed by slot number with no checked exceptions, so any failure from the delegate must be an
	 * unchecked exception.
	 */
	public sellatix.cms.idl.Optics.sOpticalLineAmplifierAttributes[] getOpticsInterfacesOnSlot(int slotNumber) {
		return _delegate.getOpticsInterfacesOnSlot(slotNumber);
	}

	public sellatix.cms.idl.Optics.sOpticsTCAThresholds getOpticsTCAThresholds(int statusOid, sellatix.cms.idl.Common.eIntervalType timeInterval) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
		return _delegate.getOpticsTCAThresholds(statusOid, timeInterval);
	}

	/**
	 * The only operation here that takes a short channel; it and the interval type reach the
	 * delegate unchanged.
	 */
	public sellatix.cms.idl.Optics.sOpticsPmStats getOpticsStats(int statusOid, sellatix.cms.idl.Common.eIntervalType timeInterval, short channel) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.If.xNoSuchInterface {
		return _delegate.getOpticsStats(statusOid, timeInterval, channel);
	}

	/**
	 * Forwards five inputs in order; getMaintenanceChannelPower returns the same quantities
	 * through holders, plus actualPower.
	 */
	public void enableMaintenanceChannel(int statusOid, int power, sellatix.cms.idl.Common.eWavelength wavelength, int timeout, int port) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface {
		_delegate.enableMaintenanceChannel(statusOid, power, wavelength, timeout, port);
	}

	/**
	 * Takes an int array of ports instead of one statusOid, and declares no checked exceptions.
	 */
	public sellatix.cms.idl.Optics.sApcEstimationInfo[] getApcEstimationInfo(int[] apcPortList, sellatix.cms.idl.Common.eWavelength targetWavelength) {
		return _delegate.getApcEstimationInfo(apcPortList, targetWavelength);
	}

	/**
	 * Each of the five holders is passed through, so the caller reads enablePower,
	 * targetWavelength, timeout, port and actualPower from them afterwards.
	 */
	public void getMaintenanceChannelPower(int statusOid, org.omg.CORBA.IntHolder enablePower, sellatix.cms.idl.Common.eWavelengthHolder targetWavelength, org.omg.CORBA.IntHolder timeout, org.omg.CORBA.IntHolder port, org.omg.CORBA.IntHolder actualPower) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.If.xNoSuchInterface {
		_delegate.getMaintenanceChannelPower(statusOid, enablePower, targetWavelength, timeout, port, actualPower);
	}

	public void setAddPowerThreshold(int statusOid, sellatix.cms.idl.Optics.sAlarmThresholds alarmThresholds) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface {
		_delegate.setAddPowerThreshold(statusOid, alarmThresholds);
	}

	public void setPortState(int statusOid, sellatix.cms.idl.Optics.eSwitchablePortState portState) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface {
		_delegate.setPortState(statusOid, portState);
	}

	/**
	 * The only operation here that declares xReadOnlyAttr.
	 */
	public void setOpticsAlmThresholds(int statusOid, sellatix.cms.idl.Optics.sOpticsAlmThresholds alarmLimits) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xReadOnlyAttr, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface {
		_delegate.setOpticsAlmThresholds(statusOid, alarmLimits);
	}

	/**
	 * Adds xInternalCommError to the exceptions that a plain getter such as getSide declares.
	 */
	public int getDcuLoss(int statusOid) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
		return _delegate.getDcuLoss(statusOid);
	}

	/**
	 * Forwarded like the other setters; xConfigError and xSettingDisabled from the delegate reach
	 * the caller unchanged.
	 */
	public void setAmpliRole(int statusOid, sellatix.cms.idl.Optics.eOpticalAmplifierRole role) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xSettingDisabled, sellatix.cms.idl.If.xNoSuchInterface {
		_delegate.setAmpliRole(statusOid, role);
	}

}
