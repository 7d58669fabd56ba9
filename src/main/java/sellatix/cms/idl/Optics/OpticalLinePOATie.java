/*
 * Serves OpticalLine requests by delegation. A POA dispatches requests into this servant, and each
 * operation method forwards its arguments unchanged to the OpticalLineOperations object held in
 * _delegate. It then returns that object's result or lets its exception pass through. The
 * implementation therefore only has to implement the operations interface, not extend the POA
 * skeleton. An optional POA given at construction replaces the one the superclass would report
 * from _default_POA, and _this narrows the servant's object reference through OpticalLineHelper.
 * The _delegate setter can replace the implementation at runtime, and later calls then reach the
 * new object.
 */
package sellatix.cms.idl.Optics;

public class OpticalLinePOATie extends OpticalLinePOA
{

  /**
   * Binds the tie to an implementation without a POA, so _poa stays null and _default_POA falls
   * back to the inherited choice.
   */
  public OpticalLinePOATie (OpticalLineOperations delegate) { 

    this._delegate = delegate;
  }
  /**
   * Binds the tie to an implementation and to the POA that _default_POA should report; passing
   * null for poa behaves the same as the one-argument constructor.
   */
  public OpticalLinePOATie (OpticalLineOperations delegate, org.omg.PortableServer.POA poa) {

    this._delegate = delegate;
    this._poa = poa;
  }
  /**
   * Gets a generic reference from _this_object and converts it to the OpticalLine type with
   * OpticalLineHelper.narrow. Outside a request, _this_object may implicitly activate the servant
   * on the POA that _default_POA returns.
   */
  public sellatix.cms.idl.Optics.OpticalLine _this ()
  {
    return OpticalLineHelper.narrow(_this_object());
  }
  /**
   * Same as _this(), but passes the ORB so _this_object(orb) can associate the servant with that
   * ORB before yielding the reference.
   */
  public sellatix.cms.idl.Optics.OpticalLine _this (org.omg.CORBA.ORB orb)
  {
    return OpticalLineHelper.narrow(_this_object(orb));
  }
  /**
   * Returns the implementation object that every operation below forwards to.
   */
  public OpticalLineOperations _delegate() {

    return this._delegate;
  }

  /**
   * Swaps the implementation so that each later call goes to the new object; setting null makes
   * every forwarding method throw NullPointerException.
   */
  public void _delegate (OpticalLineOperations delegate) {

    this._delegate = delegate;
  }
  /**
   * Prefers the POA supplied to the two-argument constructor, and only when that is null falls
   * back to the POA chosen by the superclass.
   */
  public org.omg.PortableServer.POA _default_POA() {

    if (_poa != null) { 

      return _poa;
    } else {

      return super._default_POA();
    }
  }
  /**
   * From here on, each operation passes the index and any other arguments unchanged to the
   * delegate and returns its result. Checked exceptions such as xNoSuchInterface or
   * xWrongInterfaceType come from the delegate and reach the caller as they are.
   */
  public sellatix.cms.idl.Optics.eLaserStatus getLaserStatus(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.If.xNoSuchInterface {
    return _delegate.getLaserStatus(index);
  }

  public int getTdcuCfg(int index) throws sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.If.xNoSuchInterface {
    return _delegate.getTdcuCfg(index);
  }

  public sellatix.cms.idl.Optics.sOpticsAlmThresholds getOpticsAlmThresholds(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
    return _delegate.getOpticsAlmThresholds(index);
  }

  public int getPowerReference(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
    return _delegate.getPowerReference(index);
  }

  public sellatix.cms.idl.Optics.sAlarmThresholds getAddPowerThreshold(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface {
    return _delegate.getAddPowerThreshold(index);
  }

  public sellatix.cms.idl.Optics.sBulkOpticsPmStats getBulkOpticsStats(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
    return _delegate.getBulkOpticsStats(index);
  }

  public sellatix.cms.idl.Optics.eSwitchablePortState getPortState(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface {
    return _delegate.getPortState(index);
  }

  public int getPowerCalibration(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
    return _delegate.getPowerCalibration(index);
  }

  public void setOpticsTCAThresholds(int index, sellatix.cms.idl.Optics.sOpticsTCAThresholds alarms, sellatix.cms.idl.Common.eIntervalType interval) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface {
    _delegate.setOpticsTCAThresholds(index, alarms, interval);
  }

  public void setVOAPower(int index, int power) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface {
    _delegate.setVOAPower(index, power);
  }

  public void setCTdcuCfg(int index, sellatix.cms.idl.Optics.eCtdcu_comp value) throws sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface {
    _delegate.setCTdcuCfg(index, value);
  }

  public void setFTdcuCfg(int index, sellatix.cms.idl.Optics.eFtdcu_comp value) throws sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface {
    _delegate.setFTdcuCfg(index, value);
  }

  public void clearOpticsStats(int index, sellatix.cms.idl.Common.eIntervalType interval) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
    _delegate.clearOpticsStats(index, interval);
  }

  public void setPowerCalibration(int index, int calibration) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xSettingDisabled, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface {
    _delegate.setPowerCalibration(index, calibration);
  }

  public void setForceVOA(int index, boolean value) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface {
    _delegate.setForceVOA(index, value);
  }

  public sellatix.cms.idl.Optics.sOChPowerAttributes[] getAllWLPowerOnPort(int index) throws sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.If.xNoSuchInterface {
    return _delegate.getAllWLPowerOnPort(index);
  }

  public void setOSRI(int index, sellatix.cms.idl.Optics.eOSRIStatus status) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
    _delegate.setOSRI(index, status);
  }

  public int getOscBasedRamanStartup(int index) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
    return _delegate.getOscBasedRamanStartup(index);
  }

  public sellatix.cms.idl.Optics.sGeneralOpticsAttributes getOpticsAttributes(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
    return _delegate.getOpticsAttributes(index);
  }

  public void disableMaintenanceChannel(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface {
    _delegate.disableMaintenanceChannel(index);
  }

  public int getPmValidIntervals(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
    return _delegate.getPmValidIntervals(index);
  }

  public void setVOAAttenuation(int index, int attenuation) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface {
    _delegate.setVOAAttenuation(index, attenuation);
  }

  public void setOscBasedRamanStartup(int index, int value) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
    _delegate.setOscBasedRamanStartup(index, value);
  }

  /**
   * The two IntHolder objects are the caller's own, so whatever the delegate stores in their value
   * fields is what the caller reads once the call returns.
   */
  public void getRamanGainTiltObt(int index, org.omg.CORBA.IntHolder raman_gain, org.omg.CORBA.IntHolder raman_tilt) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
    _delegate.getRamanGainTiltObt(index, raman_gain, raman_tilt);
  }

  public void setRamanParams(int index, int target_gain, int target_tilt) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
    _delegate.setRamanParams(index, target_gain, target_tilt);
  }

  public sellatix.cms.idl.Optics.sGeneralOpticsAttributes getGeneralOpticsAttributes(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
    return _delegate.getGeneralOpticsAttributes(index);
  }

  public short getWorkingChannel(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xNotReady, sellatix.cms.idl.If.xNoSuchInterface {
    return _delegate.getWorkingChannel(index);
  }

  public int getSide(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
    return _delegate.getSide(index);
  }

  /**
   * The state comes back through the caller's eRamanSetupStateHolder, which the delegate fills,
   * rather than through a return value.
   */
  public void getRamanTuningState(int index, sellatix.cms.idl.Optics.eRamanSetupStateHolder state) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
    _delegate.getRamanTuningState(index, state);
  }

  /**
   * Three results come back through holders, all filled by the delegate: a count in values_num,
   * the parameters in values and a text in label.
   */
  public void getRamanParams(int index, org.omg.CORBA.IntHolder values_num, sellatix.cms.idl.Optics.sRamanParamsHolder values, org.omg.CORBA.StringHolder label) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
    _delegate.getRamanParams(index, values_num, values, label);
  }

  public sellatix.cms.idl.Optics.sOChEqualizationInfo getOChEqualizationAttributes(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
    return _delegate.getOChEqualizationAttributes(index);
  }

  public sellatix.cms.idl.Optics.sActualOpticsAttributes getActualOpticsAttributes(int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
    return _delegate.getActualOpticsAttributes(index);
  }

  /**
   * Declares no checked exceptions, so a failure in the delegate can only reach the caller as an
   * unchecked exception.
   */
  public sellatix.cms.idl.Optics.sGeneralOpticsAttributes[] getOpticsInterfacesOnSlot(int slotId)
  {
    return _delegate.getOpticsInterfacesOnSlot(slotId);
  }

  public sellatix.cms.idl.Optics.sOpticsTCAThresholds getOpticsTCAThresholds(int index, sellatix.cms.idl.Common.eIntervalType interval) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
    return _delegate.getOpticsTCAThresholds(index, interval);
  }

  public sellatix.cms.idl.Optics.sOpticsPmStats getOpticsStats(int index, sellatix.cms.idl.Common.eIntervalType interval, short mdBin) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.If.xNoSuchInterface {
    return _delegate.getOpticsStats(index, interval, mdBin);
  }

  public void enableMaintenanceChannel(int index, int channel, sellatix.cms.idl.Common.eWavelength wavelength, int fec_mode, int tx_rate) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface {
    _delegate.enableMaintenanceChannel(index, channel, wavelength, fec_mode, tx_rate);
  }

  /**
   * Takes an array of interface indexes in one call instead of a single index; the array and the
   * wavelength reach the delegate unchanged, and no checked exception is declared.
   */
  public sellatix.cms.idl.Optics.sApcEstimationInfo[] getApcEstimationInfo(int[] Indexes, sellatix.cms.idl.Common.eWavelength wl)
  {
    return _delegate.getApcEstimationInfo(Indexes, wl);
  }

  /**
   * Returns nothing itself: channel, wavelength, fec_mode, tx_rate and power are all out values
   * that the delegate writes into the caller's holders.
   */
  public void getMaintenanceChannelPower(int index, org.omg.CORBA.IntHolder channel, sellatix.cms.idl.Common.eWavelengthHolder wavelength, org.omg.CORBA.IntHolder fec_mode, org.omg.CORBA.IntHolder tx_rate, org.omg.CORBA.IntHolder power) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.If.xNoSuchInterface {
    _delegate.getMaintenanceChannelPower(index, channel, wavelength, fec_mode, tx_rate, power);
  }

  public void setAddPowerThreshold(int index, sellatix.cms.idl.Optics.sAlarmThresholds thresholds) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface {
    _delegate.setAddPowerThreshold(index, thresholds);
  }

  public void setPortState(int index, sellatix.cms.idl.Optics.eSwitchablePortState state) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface {
    _delegate.setPortState(index, state);
  }

  public void setOpticsAlmThresholds(int index, sellatix.cms.idl.Optics.sOpticsAlmThresholds thresholds) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xReadOnlyAttr, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface {
    _delegate.setOpticsAlmThresholds(index, thresholds);
  }

  /**
   * Receives every forwarded call; the constructors and the setter assign it, and nothing here
   * checks it for null.
   */
  private OpticalLineOperations _delegate;
  /**
   * Optional POA for _default_POA; only the two-argument constructor assigns it, so it is null
   * otherwise.
   */
  private org.omg.PortableServer.POA _poa;
} // class OpticalLinePOATie
