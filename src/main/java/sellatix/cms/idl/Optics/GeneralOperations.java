/*
 * Declares the operations of the Optics General CORBA interface: optical power and calibration,
 * VOA, laser and port state, performance statistics, alarm and TCA thresholds, maintenance
 * channels, Raman tuning and TDCU configuration. Nearly every operation names its target by an int
 * id and declares checked IDL exceptions such as xNoSuchInterface and xWrongInterfaceType.
 * Operations with several results hand them back through CORBA holder arguments instead of a
 * return value. GeneralPOATie implements this interface by forwarding each call to a delegate, and
 * OchAllocationOperations extends it.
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
import org.omg.CORBA.StringHolder;

public interface GeneralOperations {
	int getSide(int id) throws xWrongInterfaceType, xNoSuchInterface;

	int getPowerCalibration(int id) throws xWrongInterfaceType, xNoSuchInterface;

	int getPowerReference(int id) throws xWrongInterfaceType, xNoSuchInterface;

	/**
	 * The only operation here that can throw xSettingDisabled, so callers of the calibration
	 * setter must handle a refusal that the other setters never report.
	 */
	void setPowerCalibration(int id, int pwr) throws xWrongInterfaceType, xSettingDisabled, xProvisioningError, xNoSuchInterface;

	void setVOAAttenuation(int id, int att) throws xWrongInterfaceType, xInternalCommError, xFeatureUnsupported, xProvisioningError, xNoSuchInterface;

	void setVOAPower(int id, int pwr) throws xWrongInterfaceType, xInternalCommError, xFeatureUnsupported, xProvisioningError, xNoSuchInterface;

	void setForceVOA(int id, boolean force) throws xWrongInterfaceType, xInternalCommError, xFeatureUnsupported, xProvisioningError, xNoSuchInterface;

	eLaserStatus getLaserStatus(int id) throws xWrongInterfaceType, xInternalCommError, xFeatureUnsupported, xNoSuchInterface;

	void setOSRI(int id, eOSRIStatus osri) throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface;

	int getPmValidIntervals(int id) throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface;

	void clearOpticsStats(int id, eIntervalType interval) throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface;

	sOpticsPmStats getOpticsStats(int id, eIntervalType interval, short index) throws xWrongInterfaceType, xInternalCommError, xFeatureUnsupported, xNoSuchInterface;

	sBulkOpticsPmStats getBulkOpticsStats(int id) throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface;

	void setOpticsTCAThresholds(int id, sOpticsTCAThresholds thresholds, eIntervalType interval) throws xWrongInterfaceType, xFeatureUnsupported, xProvisioningError, xNoSuchInterface;

	sOpticsTCAThresholds getOpticsTCAThresholds(int id, eIntervalType interval) throws xWrongInterfaceType, xNoSuchInterface;

	void setOpticsAlmThresholds(int id, sOpticsAlmThresholds thresholds) throws xWrongInterfaceType, xReadOnlyAttr, xProvisioningError, xNoSuchInterface;

	sOpticsAlmThresholds getOpticsAlmThresholds(int id) throws xWrongInterfaceType, xNoSuchInterface;

	sActualOpticsAttributes getActualOpticsAttributes(int id) throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface;

	sGeneralOpticsAttributes getGeneralOpticsAttributes(int id) throws xWrongInterfaceType, xNoSuchInterface;

	void setPortState(int id, eSwitchablePortState state) throws xWrongInterfaceType, xProvisioningError, xNoSuchInterface;

	eSwitchablePortState getPortState(int id) throws xWrongInterfaceType, xProvisioningError, xNoSuchInterface;

	void setAddPowerThreshold(int id, sAlarmThresholds threshold) throws xWrongInterfaceType, xProvisioningError, xNoSuchInterface;

	sAlarmThresholds getAddPowerThreshold(int id) throws xWrongInterfaceType, xProvisioningError, xNoSuchInterface;

	/**
	 * Forms a set with getMaintenanceChannelPower and disableMaintenanceChannel; all three are
	 * keyed by the same id, and enable takes the ddmId, wavelength, side and la that the power
	 * query later reports back.
	 */
	void enableMaintenanceChannel(int id, int ddmId, eWavelength ochWavelength, int side, int la) throws xWrongInterfaceType, xFeatureUnsupported, xProvisioningError, xNoSuchInterface;

	/**
	 * Gives back five values by storing them in the value fields of the holders the caller passes
	 * in, which is the standard CORBA out-parameter pattern; the method itself returns nothing.
	 */
	void getMaintenanceChannelPower(int id, IntHolder ddmId, eWavelengthHolder ochWavelength, IntHolder side, IntHolder la, IntHolder powerdBm10th) throws xWrongInterfaceType, xInternalCommError, xFeatureUnsupported, xNoSuchInterface;

	void disableMaintenanceChannel(int id) throws xWrongInterfaceType, xFeatureUnsupported, xProvisioningError, xNoSuchInterface;

	sOChEqualizationInfo getOChEqualizationAttributes(int id) throws xWrongInterfaceType, xNoSuchInterface;

	/**
	 * Keyed by side rather than id, and unlike its neighbours it does not declare
	 * xWrongInterfaceType.
	 */
	sOChPowerAttributes[] getAllWLPowerOnPort(int side) throws xFeatureUnsupported, xNoSuchInterface;

	/**
	 * The only operation that declares xNotReady, so a working-channel query can fail even for a
	 * valid id of the right type.
	 */
	short getWorkingChannel(int id) throws xWrongInterfaceType, xNotReady, xNoSuchInterface;

	/**
	 * Takes an array of ids and declares no checked exceptions, so any failure can only reach the
	 * caller as an unchecked exception such as a CORBA system exception.
	 */
	sApcEstimationInfo[] getApcEstimationInfo(int[] id, eWavelength spacing);

	/**
	 * The Raman operations from here through setOscBasedRamanStartup all declare xConfigError; the
	 * getters that have several results write them into holders instead of returning them.
	 */
	void getRamanTuningState(int id, eRamanSetupStateHolder state) throws xConfigError, xWrongInterfaceType, xNoSuchInterface;

	/**
	 * Gives back three results at once, a mode, a parameter struct and a description string, each
	 * through its own holder.
	 */
	void getRamanParams(int id, IntHolder mode, sRamanParamsHolder params, StringHolder paramsDescription) throws xConfigError, xWrongInterfaceType, xNoSuchInterface;

	void setRamanParams(int id, int start, int end) throws xConfigError, xWrongInterfaceType, xNoSuchInterface;

	void getRamanGainTiltObt(int id, IntHolder gain, IntHolder tilt) throws xConfigError, xWrongInterfaceType, xNoSuchInterface;

	int getOscBasedRamanStartup(int id) throws xConfigError, xWrongInterfaceType, xNoSuchInterface;

	void setOscBasedRamanStartup(int id, int start) throws xConfigError, xWrongInterfaceType, xNoSuchInterface;

	/**
	 * The two TDCU setters take different enum types, but getTdcuCfg returns a plain int. None of
	 * the three declares xWrongInterfaceType.
	 */
	void setFTdcuCfg(int id, eFtdcu_comp config) throws xFeatureUnsupported, xProvisioningError, xNoSuchInterface;

	void setCTdcuCfg(int id, eCtdcu_comp config) throws xFeatureUnsupported, xProvisioningError, xNoSuchInterface;

	int getTdcuCfg(int id) throws xFeatureUnsupported, xNoSuchInterface;
}
