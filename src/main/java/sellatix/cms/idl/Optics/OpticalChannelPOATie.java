/*
 * Serves the OpticalChannel remote interface by holding a separate OpticalChannelOperations object
 * and passing each operation on to it, so the implementation does not have to extend the POA
 * skeleton itself. Each public operation calls the method of the same name on the current delegate
 * with its arguments unchanged, then returns that result or lets the delegate's exceptions pass
 * through. The only state is the delegate and an optional POA. The delegate can be replaced at run
 * time, and the POA decides where _this() places the servant when no ORB or POA is given
 * explicitly.
 */
package sellatix.cms.idl.Optics;

public class OpticalChannelPOATie extends OpticalChannelPOA
{

  /**
   * Receives every forwarded call and is read again on each call, so a replacement set through
   * _delegate(...) applies from the next request on. If it is null, every operation throws
   * NullPointerException.
   */
  private OpticalChannelOperations _impl;
  /**
   * Optional POA that _default_POA() returns. It stays null when the one-argument constructor is
   * used, and _default_POA() then falls back to the inherited choice.
   */
  private org.omg.PortableServer.POA _poa;

  // Constructors

  public OpticalChannelPOATie (OpticalChannelOperations delegate)
  {
    // There is no null check here: a null delegate is accepted and fails only when an operation is
    // first invoked.
    this._impl = delegate;
  }

  public OpticalChannelPOATie (OpticalChannelOperations delegate, org.omg.PortableServer.POA poa)
  {
    // Binding a POA here makes _this() activate the servant in that POA instead of the inherited
    // default.
    this._impl = delegate;
    this._poa = poa;
  }

  // _this() method

  public sellatix.cms.idl.Optics.OpticalChannel _this()
  {
    // _this_object() gives a reference for this servant and may activate it implicitly in the POA
    // from _default_POA(), depending on that POA's policies. OpticalChannelHelper.narrow then
    // turns the generic reference into the typed interface.
    return sellatix.cms.idl.Optics.OpticalChannelHelper.narrow(_this_object());
  }

  public sellatix.cms.idl.Optics.OpticalChannel _this(org.omg.CORBA.ORB orb)
  {
    // Works like _this(), but first associates the servant with the given ORB. That ORB's default
    // POA is used only when _poa was not set.
    return sellatix.cms.idl.Optics.OpticalChannelHelper.narrow(_this_object(orb));
  }

  // Delegator accessor methods

  public OpticalChannelOperations _delegate()
  {
    // Returns the object that currently receives all forwarded calls, which may be null.
    return this._impl;
  }

  public void _delegate(OpticalChannelOperations delegate)
  {
    // Later requests go to the new target, while the servant, its POA and any references already
    // handed out stay the same.
    this._impl = delegate;
  }

  public org.omg.PortableServer.POA _default_POA()
  {
    // Uses the POA given to the two-argument constructor if there is one, and otherwise defers to
    // the inherited implementation.
    if (this._poa != null)
      {
        return this._poa;
      }
    else
      {
        return super._default_POA();
      }
  }

  // Delegate methods

  public sellatix.cms.idl.Optics.eLaserStatus getLaserStatus (int ifID) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.If.xNoSuchInterface
  {
    // Like every operation below, this is a single call on the delegate. Nothing is validated,
    // cached or caught here, so any declared exception or runtime error from the delegate
    // propagates out of this method.
    return this._impl.getLaserStatus(ifID);
  }

  public int getTdcuCfg (int ifID) throws sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.If.xNoSuchInterface
  {
    return this._impl.getTdcuCfg(ifID);
  }

  public sellatix.cms.idl.Optics.sOpticsAlmThresholds getOpticsAlmThresholds (int ifID) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
    return this._impl.getOpticsAlmThresholds(ifID);
  }

  public int getPowerReference (int ifID) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
    return this._impl.getPowerReference(ifID);
  }

  public sellatix.cms.idl.Optics.sAlarmThresholds getAddPowerThreshold (int ifID) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface
  {
    return this._impl.getAddPowerThreshold(ifID);
  }

  public sellatix.cms.idl.Optics.sBulkOpticsPmStats getBulkOpticsStats (int ifID) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface
  {
    return this._impl.getBulkOpticsStats(ifID);
  }

  public sellatix.cms.idl.Optics.eSwitchablePortState getPortState (int ifID) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface
  {
    return this._impl.getPortState(ifID);
  }

  public int getPowerCalibration (int ifID) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
    return this._impl.getPowerCalibration(ifID);
  }

  public void setOpticsTCAThresholds (int ifID, sellatix.cms.idl.Optics.sOpticsTCAThresholds opticsTcaThresholds, sellatix.cms.idl.Common.eIntervalType intervalType) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface
  {
    // All three arguments reach the delegate as received, and the threshold struct is passed by
    // reference, not copied here.
    this._impl.setOpticsTCAThresholds(ifID, opticsTcaThresholds, intervalType);
  }

  public void setVOAPower (int ifID, int power) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface
  {
    this._impl.setVOAPower(ifID, power);
  }

  public void setCTdcuCfg (int ifID, sellatix.cms.idl.Optics.eCtdcu_comp cTdcu) throws sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface
  {
    this._impl.setCTdcuCfg(ifID, cTdcu);
  }

  public void setFTdcuCfg (int ifID, sellatix.cms.idl.Optics.eFtdcu_comp fTdcu) throws sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface
  {
    this._impl.setFTdcuCfg(ifID, fTdcu);
  }

  public sellatix.cms.idl.Common.eWavelength getExpectedWavelength (int ifID) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
    return this._impl.getExpectedWavelength(ifID);
  }

  public void clearOpticsStats (int ifID, sellatix.cms.idl.Common.eIntervalType intervalType) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface
  {
    this._impl.clearOpticsStats(ifID, intervalType);
  }

  public void setPowerCalibration (int ifID, int powerCalibrationMdBm) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xSettingDisabled, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface
  {
    this._impl.setPowerCalibration(ifID, powerCalibrationMdBm);
  }

  public void setForceVOA (int ifID, boolean forceVOA) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface
  {
    this._impl.setForceVOA(ifID, forceVOA);
  }

  public sellatix.cms.idl.Optics.sOChPowerAttributes[] getAllWLPowerOnPort (int ifID) throws sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.If.xNoSuchInterface
  {
    // Returns the delegate's array instance without copying it.
    return this._impl.getAllWLPowerOnPort(ifID);
  }

  public void setOSRI (int ifID, sellatix.cms.idl.Optics.eOSRIStatus status) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface
  {
    this._impl.setOSRI(ifID, status);
  }

  public int getOscBasedRamanStartup (int shelfId) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
    // Takes a shelf identifier instead of an interface identifier and passes it through unchanged.
    return this._impl.getOscBasedRamanStartup(shelfId);
  }

  public sellatix.cms.idl.Optics.sOpticalChannelAttributes getOpticsAttributes (int ifID) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
    return this._impl.getOpticsAttributes(ifID);
  }

  public sellatix.cms.idl.Common.eWavelength getActualWavelength (int ifID) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
    return this._impl.getActualWavelength(ifID);
  }

  public void disableMaintenanceChannel (int ifID) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface
  {
    this._impl.disableMaintenanceChannel(ifID);
  }

  public int getPmValidIntervals (int ifID) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface
  {
    return this._impl.getPmValidIntervals(ifID);
  }

  public void setVOAAttenuation (int ifID, int voaAtt) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface
  {
    this._impl.setVOAAttenuation(ifID, voaAtt);
  }

  public void setOscBasedRamanStartup (int shelfId, int status) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
    this._impl.setOscBasedRamanStartup(shelfId, status);
  }

  public void getRamanGainTiltObt (int ifID, org.omg.CORBA.IntHolder leftGainTilt, org.omg.CORBA.IntHolder rightGainTilt) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
    // leftGainTilt and rightGainTilt are output holders: the results come back only through the
    // value fields the delegate sets, and the method itself returns nothing.
    this._impl.getRamanGainTiltObt(ifID, leftGainTilt, rightGainTilt);
  }

  public void setRamanParams (int ifID, int gainTorsdB, int pumpPowerdBm) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
    this._impl.setRamanParams(ifID, gainTorsdB, pumpPowerdBm);
  }

  public sellatix.cms.idl.Optics.sGeneralOpticsAttributes getGeneralOpticsAttributes (int ifID) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
    return this._impl.getGeneralOpticsAttributes(ifID);
  }

  public short getWorkingChannel (int ifID) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xNotReady, sellatix.cms.idl.If.xNoSuchInterface
  {
    return this._impl.getWorkingChannel(ifID);
  }

  public int getSide (int ifID) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
    return this._impl.getSide(ifID);
  }

  public void getRamanTuningState (int ifID, sellatix.cms.idl.Optics.eRamanSetupStateHolder status) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
    // status is an output holder, and its value field carries the result back to the caller.
    this._impl.getRamanTuningState(ifID, status);
  }

  public void getRamanParams (int shelfId, org.omg.CORBA.IntHolder status, sellatix.cms.idl.Optics.sRamanParamsHolder ramanParams, org.omg.CORBA.StringHolder errMsg) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
    // Returns three results at once through the status, ramanParams and errMsg holders, and is
    // keyed by shelf instead of by interface.
    this._impl.getRamanParams(shelfId, status, ramanParams, errMsg);
  }

  public void setExpectedWavelength (int ifID, sellatix.cms.idl.Common.eWavelength wl) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xSettingDisabled, sellatix.cms.idl.If.xNoSuchInterface
  {
    this._impl.setExpectedWavelength(ifID, wl);
  }

  public sellatix.cms.idl.Optics.sOChEqualizationInfo getOChEqualizationAttributes (int ifID) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
    return this._impl.getOChEqualizationAttributes(ifID);
  }

  public sellatix.cms.idl.Optics.sActualOpticsAttributes getActualOpticsAttributes (int ifID) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface
  {
    return this._impl.getActualOpticsAttributes(ifID);
  }

  /**
   * Declares no user exceptions, so a failure in the delegate can only surface here as an
   * unchecked exception.
   */
  public sellatix.cms.idl.Optics.sOpticalChannelAttributes[] getOpticsInterfacesOnSlot (int ifID)
  {
    return this._impl.getOpticsInterfacesOnSlot(ifID);
  }

  public sellatix.cms.idl.Optics.sOpticsTCAThresholds getOpticsTCAThresholds (int ifID, sellatix.cms.idl.Common.eIntervalType intervalType) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface
  {
    return this._impl.getOpticsTCAThresholds(ifID, intervalType);
  }

  public sellatix.cms.idl.Optics.sOpticsPmStats getOpticsStats (int ifID, sellatix.cms.idl.Common.eIntervalType intervalType, short backInterval) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.If.xNoSuchInterface
  {
    // backInterval is forwarded as a short without any range check here.
    return this._impl.getOpticsStats(ifID, intervalType, backInterval);
  }

  public void enableMaintenanceChannel (int ifID, int nodeID, sellatix.cms.idl.Common.eWavelength wLength, int bitRate, int alotedVOABandwidth) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface
  {
    this._impl.enableMaintenanceChannel(ifID, nodeID, wLength, bitRate, alotedVOABandwidth);
  }

  /**
   * This call is not keyed by interface: it works from an int array of target wavelengths plus one
   * added-channel wavelength, and it declares no user exceptions.
   */
  public sellatix.cms.idl.Optics.sApcEstimationInfo[] getApcEstimationInfo (int[] targetWavelengths, sellatix.cms.idl.Common.eWavelength addedChannelWavelength)
  {
    return this._impl.getApcEstimationInfo(targetWavelengths, addedChannelWavelength);
  }

  public void getMaintenanceChannelPower (int ifID, org.omg.CORBA.IntHolder channelPower, sellatix.cms.idl.Common.eWavelengthHolder wavelength, org.omg.CORBA.IntHolder bitRate, org.omg.CORBA.IntHolder voaAttn, org.omg.CORBA.IntHolder costMargin) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.If.xNoSuchInterface
  {
    // Five holders carry the results back, and ifID is the only pure input.
    this._impl.getMaintenanceChannelPower(ifID, channelPower, wavelength, bitRate, voaAttn, costMargin);
  }

  public void setAddPowerThreshold (int ifID, sellatix.cms.idl.Optics.sAlarmThresholds addPowerThresh) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface
  {
    this._impl.setAddPowerThreshold(ifID, addPowerThresh);
  }

  public void setPortState (int ifID, sellatix.cms.idl.Optics.eSwitchablePortState portState) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface
  {
    this._impl.setPortState(ifID, portState);
  }

  public void setOpticsAlmThresholds (int ifID, sellatix.cms.idl.Optics.sOpticsAlmThresholds opticsAlmThrehsold) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xReadOnlyAttr, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface
  {
    // The only operation in this class that can raise xReadOnlyAttr, which comes from the
    // delegate.
    this._impl.setOpticsAlmThresholds(ifID, opticsAlmThrehsold);
  }

} // class OpticalChannelPOATie
