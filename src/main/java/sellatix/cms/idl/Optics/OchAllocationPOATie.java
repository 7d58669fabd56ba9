/*
 * Server-side tie servant for the OchAllocation interface. Every operation method forwards its
 * arguments unchanged to a replaceable OchAllocationOperations delegate and returns that
 * delegate's result or lets its declared exceptions through. The POA given to the two-argument
 * constructor decides which POA _default_POA reports; without one, the inherited default is used.
 * Typed object references are produced by narrowing the servant's own reference through
 * OchAllocationHelper.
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
import org.omg.PortableServer.POA;

public class OchAllocationPOATie extends OchAllocationPOA{

	/**
	 * Target of every forwarded call. It must be set before any operation arrives, since a null
	 * delegate makes each call fail with NullPointerException.
	 */
	private OchAllocationOperations delegate;

	/**
	 * Optional POA. Null means _default_POA falls back to the superclass default.
	 */
	private POA poa;
	
	/**
	 * Leaves poa null, so the servant is associated with the inherited default POA.
	 */
	public OchAllocationPOATie(OchAllocationOperations delegate)
	{
		this.delegate = delegate;
	}
	
	/**
	 * Pins the servant to the given POA, which _default_POA then returns.
	 */
	public OchAllocationPOATie(OchAllocationOperations delegate, POA poa)
	{
		this.delegate = delegate;
		this.poa = poa;
	}
	
	/**
	 * Gets this servant's object reference from the Servant base and narrows it to the typed
	 * OchAllocation through the helper.
	 */
	public OchAllocation _this()
	{
		
		return OchAllocationHelper.narrow(_this_object());
		
	}
	
	/**
	 * Same as _this(), but gives the ORB to the Servant base. Activation through that ORB goes
	 * through the POA chosen by _default_POA below.
	 */
	public OchAllocation _this(org.omg.CORBA.ORB orb)
	{
		
		return OchAllocationHelper.narrow(_this_object(orb));
		
	}
	
	public OchAllocationOperations _delegate()
	{
		
		return this.delegate;
		
	}
	
	/**
	 * Swaps the implementation at run time. Calls dispatched after this go to the new delegate,
	 * and the POA binding is left unchanged.
	 */
	public void _delegate(OchAllocationOperations delegate)
	{
		
		this.delegate = delegate;
		
	}
	
	/**
	 * Overriding this lets a tie created with an explicit POA report that POA instead of the
	 * Servant default.
	 */
	public POA _default_POA()
	{
		
		if(poa != null)
		{
			return poa;
		}
		else
		{
			return super._default_POA();
		}
		
	}
	
	/**
	 * Each operation from here on is a one-line pass-through. The tie does no index validation
	 * itself, so range checks and the choice of exception (for example xNoSuchInterface) belong to
	 * the delegate.
	 */
	public eLaserStatus getLaserStatus(int index) throws xWrongInterfaceType,
			xInternalCommError, xFeatureUnsupported, xNoSuchInterface {

		return delegate.getLaserStatus(index);
	}

	public int getTdcuCfg(int index) throws xFeatureUnsupported,
			xNoSuchInterface {

		return delegate.getTdcuCfg(index);
	}

	public int getIngressPort(int index) throws xWrongInterfaceType,
			xFeatureUnsupported, xNoSuchInterface {

		return delegate.getIngressPort(index);
	}

	public sOpticsAlmThresholds getOpticsAlmThresholds(int index)
			throws xWrongInterfaceType, xNoSuchInterface {

		return delegate.getOpticsAlmThresholds(index);
	}

	public int getPowerReference(int index) throws xWrongInterfaceType,
			xNoSuchInterface {

		return delegate.getPowerReference(index);
	}

	public sAlarmThresholds getAddPowerThreshold(int index)
			throws xWrongInterfaceType, xProvisioningError, xNoSuchInterface {

		return delegate.getAddPowerThreshold(index);
	}

	public sBulkOpticsPmStats getBulkOpticsStats(int index)
			throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface {

		return delegate.getBulkOpticsStats(index);
	}

	public eSwitchablePortState getPortState(int index)
			throws xWrongInterfaceType, xProvisioningError, xNoSuchInterface {

		return delegate.getPortState(index);
	}

	public int getPowerCalibration(int index) throws xWrongInterfaceType,
			xNoSuchInterface {

		return delegate.getPowerCalibration(index);
	}

	public void setOpticsTCAThresholds(int index, sOpticsTCAThresholds thrInDb,
			eIntervalType interval) throws xWrongInterfaceType,
			xFeatureUnsupported, xProvisioningError, xNoSuchInterface {

		delegate.setOpticsTCAThresholds(index, thrInDb, interval);
	}

	public void setVOAPower(int index, int powerInDb)
			throws xWrongInterfaceType, xInternalCommError,
			xFeatureUnsupported, xProvisioningError, xNoSuchInterface {

		delegate.setVOAPower(index, powerInDb);
	}

	public void setCTdcuCfg(int index, eCtdcu_comp component)
			throws xFeatureUnsupported, xProvisioningError, xNoSuchInterface {

		delegate.setCTdcuCfg(index, component);
	}

	public void setFTdcuCfg(int index, eFtdcu_comp component)
			throws xFeatureUnsupported, xProvisioningError, xNoSuchInterface {

		delegate.setFTdcuCfg(index, component);
	}

	public int getPhysicalPort(int index) throws xWrongInterfaceType,
			xNoSuchInterface {

		return delegate.getPhysicalPort(index);
	}

	public void clearOpticsStats(int index, eIntervalType interval)
			throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface {

		delegate.clearOpticsStats(index, interval);
	}

	public void setPowerCalibration(int index, int powerToSubtractInDb)
			throws xWrongInterfaceType, xSettingDisabled, xProvisioningError,
			xNoSuchInterface {

		delegate.setPowerCalibration(index, powerToSubtractInDb);
	}

	public void setForceVOA(int index, boolean forceMaxAttnu)
			throws xWrongInterfaceType, xInternalCommError,
			xFeatureUnsupported, xProvisioningError, xNoSuchInterface {

		delegate.setForceVOA(index, forceMaxAttnu);
	}

	public sOChPowerAttributes[] getAllWLPowerOnPort(int index)
			throws xFeatureUnsupported, xNoSuchInterface {

		return delegate.getAllWLPowerOnPort(index);
	}

	public void setOSRI(int index, eOSRIStatus status)
			throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface {

		delegate.setOSRI(index, status);
	}

	public int getOscBasedRamanStartup(int index) throws xConfigError,
			xWrongInterfaceType, xNoSuchInterface {

		return delegate.getOscBasedRamanStartup(index);
	}

	/**
	 * The array comes straight from the delegate; the tie does not copy it.
	 */
	public int[] getOppositeOchAllocation(int index)
			throws xWrongInterfaceType, xFeatureUnsupported, xNoSuchInterface {

		return delegate.getOppositeOchAllocation(index);
	}

	public sOchAllocationAttributes getOpticsAttributes(int index)
			throws xWrongInterfaceType, xNoSuchInterface {

		return delegate.getOpticsAttributes(index);
	}

	public void disableMaintenanceChannel(int index)
			throws xWrongInterfaceType, xFeatureUnsupported,
			xProvisioningError, xNoSuchInterface {

		delegate.disableMaintenanceChannel(index);
	}

	public int getPmValidIntervals(int index) throws xWrongInterfaceType,
			xInternalCommError, xNoSuchInterface {

		return delegate.getPmValidIntervals(index);
	}

	public void setVOAAttenuation(int index, int attenuationInDb)
			throws xWrongInterfaceType, xInternalCommError,
			xFeatureUnsupported, xProvisioningError, xNoSuchInterface {

		delegate.setVOAAttenuation(index, attenuationInDb);
	}

	public void setOscBasedRamanStartup(int index, int power)
			throws xConfigError, xWrongInterfaceType, xNoSuchInterface {

		delegate.setOscBasedRamanStartup(index, power);
	}

	/**
	 * gain and obt are out parameters. The delegate fills their value fields, and the caller reads
	 * them after the call returns.
	 */
	public void getRamanGainTiltObt(int index, IntHolder gain, IntHolder obt)
			throws xConfigError, xWrongInterfaceType, xNoSuchInterface {

		delegate.getRamanGainTiltObt(index, gain, obt);
	}

	public void setRamanParams(int index, int gain, int tilt)
			throws xConfigError, xWrongInterfaceType, xNoSuchInterface {

		delegate.setRamanParams(index, gain, tilt);
	}

	public sGeneralOpticsAttributes getGeneralOpticsAttributes(int index)
			throws xWrongInterfaceType, xNoSuchInterface {

		return delegate.getGeneralOpticsAttributes(index);
	}

	public short getWorkingChannel(int index) throws xWrongInterfaceType,
			xNotReady, xNoSuchInterface {

		return delegate.getWorkingChannel(index);
	}

	public int getSide(int index) throws xWrongInterfaceType, xNoSuchInterface {

		return delegate.getSide(index);
	}

	public void getRamanTuningState(int index, eRamanSetupStateHolder state)
			throws xConfigError, xWrongInterfaceType, xNoSuchInterface {

		delegate.getRamanTuningState(index, state);
	}

	/**
	 * Three out parameters (power, sramanparams, vendor) are filled by the delegate. The caller
	 * must pass non-null holders.
	 */
	public void getRamanParams(int index, IntHolder power,
			sRamanParamsHolder sramanparams, StringHolder vendor)
			throws xConfigError, xWrongInterfaceType, xNoSuchInterface {

		delegate.getRamanParams(index, power, sramanparams, vendor);
	}

	public sOChEqualizationInfo getOChEqualizationAttributes(int index)
			throws xWrongInterfaceType, xNoSuchInterface {

		return delegate.getOChEqualizationAttributes(index);
	}

	public sActualOpticsAttributes getActualOpticsAttributes(int index)
			throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface {

		return delegate.getActualOpticsAttributes(index);
	}

	/**
	 * Declares no user exceptions, so a failure in the delegate can only surface as an unchecked
	 * exception.
	 */
	public sOchAllocationAttributes[] getOpticsInterfacesOnSlot(int slotId) {

		return delegate.getOpticsInterfacesOnSlot(slotId);
	}

	public sOpticsTCAThresholds getOpticsTCAThresholds(int index,
			eIntervalType interval) throws xWrongInterfaceType,
			xNoSuchInterface {

		return delegate.getOpticsTCAThresholds(index, interval);
	}

	public int[] getOppositePort(int index) throws xWrongInterfaceType,
			xFeatureUnsupported, xNoSuchInterface {

		return delegate.getOppositePort(index);
	}

	/**
	 * interval and pmNumber pass through unchanged; which PM bucket they select is decided by the
	 * delegate.
	 */
	public sOpticsPmStats getOpticsStats(int index, eIntervalType interval,
			short pmNumber) throws xWrongInterfaceType, xInternalCommError,
			xFeatureUnsupported, xNoSuchInterface {

		return delegate.getOpticsStats(index, interval, pmNumber);
	}

	public void enableMaintenanceChannel(int index, int channel,
			eWavelength wavelength, int powerInDb, int offsetInDb)
			throws xWrongInterfaceType, xFeatureUnsupported,
			xProvisioningError, xNoSuchInterface {

		delegate.enableMaintenanceChannel(index, channel, wavelength, powerInDb, offsetInDb);
	}

	/**
	 * Takes a list of ports rather than a single index, and declares no user exceptions.
	 */
	public sApcEstimationInfo[] getApcEstimationInfo(int[] portList,
			eWavelength wavelength) {

		return delegate.getApcEstimationInfo(portList, wavelength);
	}

	/**
	 * Five holders are written by the delegate: channel, wavelength, start index, power and
	 * automatic power.
	 */
	public void getMaintenanceChannelPower(int index, IntHolder channel,
			eWavelengthHolder wavelength, IntHolder startindexHolder,
			IntHolder powerInDb, IntHolder powerAutoInDb)
			throws xWrongInterfaceType, xInternalCommError,
			xFeatureUnsupported, xNoSuchInterface {

		delegate.getMaintenanceChannelPower(index, channel, wavelength, startindexHolder, powerInDb, powerAutoInDb);
	}

	public void setAddPowerThreshold(int index, sAlarmThresholds thresholds)
			throws xWrongInterfaceType, xProvisioningError, xNoSuchInterface {
		
		delegate.setAddPowerThreshold(index, thresholds);
	}

	public void setPortState(int index, eSwitchablePortState state)
			throws xWrongInterfaceType, xProvisioningError, xNoSuchInterface {

		delegate.setPortState(index, state);
	}

	public void setOpticsAlmThresholds(int index,
			sOpticsAlmThresholds alarmThresholds) throws xWrongInterfaceType,
			xReadOnlyAttr, xProvisioningError, xNoSuchInterface {

		delegate.setOpticsAlmThresholds(index, alarmThresholds);
	}

}
