/*
 * Tie-style CORBA servant for the General interface: it extends the GeneralPOA skeleton and
 * forwards every operation to a GeneralOperations delegate. The delegate is given at construction
 * or replaced later through _delegate(GeneralOperations). Arguments, holders, results and
 * exceptions pass through unchanged. An optional POA given to the constructor is returned by
 * _default_POA; without one, the superclass decides. Each forwarding method dereferences
 * _delegate, so a non-null delegate must be in place before any request is dispatched, or the call
 * ends in a NullPointerException.
 */
package sellatix.cms.idl.Optics;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eWavelength;
import sellatix.cms.idl.Common.eWavelengthHolder;
import sellatix.cms.idl.If.xConfigError;
import sellatix.cms.idl.If.xInternalCommError;
import sellatix.cms.idl.If.xNoSuchInterface;
import sellatix.cms.idl.If.xReadOnlyAttr;
import sellatix.cms.idl.If.xWrongInterfaceType;

import org.omg.CORBA.IntHolder;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StringHolder;
import org.omg.PortableServer.POA;

public class GeneralPOATie extends GeneralPOA {
	// implementation object
	private GeneralOperations _delegate;

	// POA object
	private POA _poa;

	// constructors
	public GeneralPOATie(GeneralOperations d) {
		// Leaves _poa null, so _default_POA defers to the superclass.
		_delegate = d;
	}

	/**
	 * Stores the POA that _default_POA will report, so implicit activation through _this() targets
	 * this POA instead of the superclass default.
	 */
	public GeneralPOATie(GeneralOperations d, POA poa) {
		_delegate = d;
		_poa = poa;
	}

	// typed reference to this servant
	public General _this() {
		// _this_object() comes from the standard Servant base; the untyped reference it yields is
		// narrowed to General through GeneralHelper.
		return GeneralHelper.narrow(_this_object());
	}

	/**
	 * The ORB-taking variant first ties the servant to the given ORB through the standard
	 * Servant._this_object(ORB), for use outside a request context, then narrows the result the
	 * same way.
	 */
	public General _this(ORB orb) {
		return GeneralHelper.narrow(_this_object(orb));
	}

	// method for getting delegate (implementation object)
	public GeneralOperations _delegate() {
		return _delegate;
	}

	// method for specifying delegate (implementation object)
	public void _delegate(GeneralOperations delegate) {
		// Later forwarded calls go to the new object, because each forwarding method reads the
		// field when it runs.
		_delegate = delegate;
	}

	// returns the POA given at construction, if any
	public POA _default_POA() {
		// The standard POA machinery consults this when the servant is activated implicitly, so
		// the POA passed to the two-argument constructor overrides the inherited choice.
		if (_poa != null)
			return _poa;
		return super._default_POA();
	}

	/**
	 * Like every operation below, this adds no logic: the delegate's result is returned as-is and
	 * its exceptions propagate to the skeleton unchanged.
	 */
	public int getTdcuCfg(int id) throws xFeatureUnsupported, xNoSuchInterface {
		return _delegate.getTdcuCfg(id);
	}

	public eLaserStatus getLaserStatus(int id) throws xWrongInterfaceType, xInternalCommError, xFeatureUnsupported, xNoSuchInterface {
		return _delegate.getLaserStatus(id);
	}

	public sOpticsAlmThresholds getOpticsAlmThresholds(int id) throws xWrongInterfaceType, xNoSuchInterface {
		return _delegate.getOpticsAlmThresholds(id);
	}

	public int getPowerReference(int id) throws xWrongInterfaceType, xNoSuchInterface {
		return _delegate.getPowerReference(id);
	}

	public sAlarmThresholds getAddPowerThreshold(int id) throws xWrongInterfaceType, xProvisioningError, xNoSuchInterface {
		return _delegate.getAddPowerThreshold(id);
	}

	public sBulkOpticsPmStats getBulkOpticsStats(int id) throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface {
		return _delegate.getBulkOpticsStats(id);
	}

	public eSwitchablePortState getPortState(int id) throws xWrongInterfaceType, xProvisioningError, xNoSuchInterface {
		return _delegate.getPortState(id);
	}

	public int getPowerCalibration(int id) throws xWrongInterfaceType, xNoSuchInterface {
		return _delegate.getPowerCalibration(id);
	}

	public void setOpticsTCAThresholds(int id, sOpticsTCAThresholds thresholds, eIntervalType interval) throws xWrongInterfaceType, xFeatureUnsupported, xProvisioningError, xNoSuchInterface {
		_delegate.setOpticsTCAThresholds(id, thresholds, interval);
	}

	public void setVOAPower(int id, int pwr) throws xWrongInterfaceType, xInternalCommError, xFeatureUnsupported, xProvisioningError, xNoSuchInterface {
		_delegate.setVOAPower(id, pwr);
	}

	public void setCTdcuCfg(int id, eCtdcu_comp config) throws xFeatureUnsupported, xProvisioningError, xNoSuchInterface {
		_delegate.setCTdcuCfg(id, config);
	}

	public void setFTdcuCfg(int id, eFtdcu_comp config) throws xFeatureUnsupported, xProvisioningError, xNoSuchInterface {
		_delegate.setFTdcuCfg(id, config);
	}

	public void clearOpticsStats(int id, eIntervalType interval) throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface {
		_delegate.clearOpticsStats(id, interval);
	}

	/**
	 * xSettingDisabled from the delegate passes straight through; it is declared only on this
	 * operation.
	 */
	public void setPowerCalibration(int id, int pwr) throws xWrongInterfaceType, xSettingDisabled, xProvisioningError, xNoSuchInterface {
		_delegate.setPowerCalibration(id, pwr);
	}

	public void setForceVOA(int id, boolean force) throws xWrongInterfaceType, xInternalCommError, xFeatureUnsupported, xProvisioningError, xNoSuchInterface {
		_delegate.setForceVOA(id, force);
	}

	/**
	 * Forwards the side value unchanged; the delegate interprets it, not an interface id.
	 */
	public sOChPowerAttributes[] getAllWLPowerOnPort(int side) throws xFeatureUnsupported, xNoSuchInterface {
		return _delegate.getAllWLPowerOnPort(side);
	}

	public void setOSRI(int id, eOSRIStatus osri) throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface {
		_delegate.setOSRI(id, osri);
	}

	public int getOscBasedRamanStartup(int id) throws xConfigError, xWrongInterfaceType, xNoSuchInterface {
		return _delegate.getOscBasedRamanStartup(id);
	}

	public void disableMaintenanceChannel(int id) throws xWrongInterfaceType, xFeatureUnsupported, xProvisioningError, xNoSuchInterface {
		_delegate.disableMaintenanceChannel(id);
	}

	public int getPmValidIntervals(int id) throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface {
		return _delegate.getPmValidIntervals(id);
	}

	public void setVOAAttenuation(int id, int att) throws xWrongInterfaceType, xInternalCommError, xFeatureUnsupported, xProvisioningError, xNoSuchInterface {
		_delegate.setVOAAttenuation(id, att);
	}

	public void setOscBasedRamanStartup(int id, int start) throws xConfigError, xWrongInterfaceType, xNoSuchInterface {
		_delegate.setOscBasedRamanStartup(id, start);
	}

	/**
	 * The caller's holder objects are passed on as the same instances, so values the delegate
	 * writes into them are what the caller sees after this returns.
	 */
	public void getRamanGainTiltObt(int id, IntHolder gain, IntHolder tilt) throws xConfigError, xWrongInterfaceType, xNoSuchInterface {
		_delegate.getRamanGainTiltObt(id, gain, tilt);
	}

	public void setRamanParams(int id, int start, int end) throws xConfigError, xWrongInterfaceType, xNoSuchInterface {
		_delegate.setRamanParams(id, start, end);
	}

	public sGeneralOpticsAttributes getGeneralOpticsAttributes(int id) throws xWrongInterfaceType, xNoSuchInterface {
		return _delegate.getGeneralOpticsAttributes(id);
	}

	public short getWorkingChannel(int id) throws xWrongInterfaceType, xNotReady, xNoSuchInterface {
		return _delegate.getWorkingChannel(id);
	}

	public int getSide(int id) throws xWrongInterfaceType, xNoSuchInterface {
		return _delegate.getSide(id);
	}

	public void getRamanTuningState(int id, eRamanSetupStateHolder state) throws xConfigError, xWrongInterfaceType, xNoSuchInterface {
		_delegate.getRamanTuningState(id, state);
	}

	/**
	 * Four arguments reach the delegate unchanged: the id and three holders, whose filled values
	 * become visible to the caller.
	 */
	public void getRamanParams(int id, IntHolder mode, sRamanParamsHolder params, StringHolder paramsDescription) throws xConfigError, xWrongInterfaceType, xNoSuchInterface {
		_delegate.getRamanParams(id, mode, params, paramsDescription);
	}

	public sOChEqualizationInfo getOChEqualizationAttributes(int id) throws xWrongInterfaceType, xNoSuchInterface {
		return _delegate.getOChEqualizationAttributes(id);
	}

	public sActualOpticsAttributes getActualOpticsAttributes(int id) throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface {
		return _delegate.getActualOpticsAttributes(id);
	}

	public sOpticsTCAThresholds getOpticsTCAThresholds(int id, eIntervalType interval) throws xWrongInterfaceType, xNoSuchInterface {
		return _delegate.getOpticsTCAThresholds(id, interval);
	}

	public sOpticsPmStats getOpticsStats(int id, eIntervalType interval, short index) throws xWrongInterfaceType, xInternalCommError, xFeatureUnsupported, xNoSuchInterface {
		return _delegate.getOpticsStats(id, interval, index);
	}

	public void enableMaintenanceChannel(int id, int ddmId, eWavelength ochWavelength, int side, int la) throws xWrongInterfaceType, xFeatureUnsupported, xProvisioningError, xNoSuchInterface {
		_delegate.enableMaintenanceChannel(id, ddmId, ochWavelength, side, la);
	}

	/**
	 * Declares no checked exceptions, matching the interface, so only unchecked exceptions from
	 * the delegate can escape.
	 */
	public sApcEstimationInfo[] getApcEstimationInfo(int[] id, eWavelength spacing) {
		return _delegate.getApcEstimationInfo(id, spacing);
	}

	public void setPortState(int id, eSwitchablePortState state) throws xWrongInterfaceType, xProvisioningError, xNoSuchInterface {
		_delegate.setPortState(id, state);
	}

	public void setAddPowerThreshold(int id, sAlarmThresholds threshold) throws xWrongInterfaceType, xProvisioningError, xNoSuchInterface {
		_delegate.setAddPowerThreshold(id, threshold);
	}

	/**
	 * All five holders are forwarded as the same instances, so the ddmId, wavelength, side, la and
	 * power the delegate stores in them reach the caller.
	 */
	public void getMaintenanceChannelPower(int id, IntHolder ddmId, eWavelengthHolder ochWavelength, IntHolder side, IntHolder la, IntHolder powerdBm10th) throws xWrongInterfaceType, xInternalCommError, xFeatureUnsupported, xNoSuchInterface {
		_delegate.getMaintenanceChannelPower(id, ddmId, ochWavelength, side, la, powerdBm10th);
	}

	public void setOpticsAlmThresholds(int id, sOpticsAlmThresholds thresholds) throws xWrongInterfaceType, xReadOnlyAttr, xProvisioningError, xNoSuchInterface {
		_delegate.setOpticsAlmThresholds(id, thresholds);
	}
}
