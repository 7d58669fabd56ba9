/*
 * Binds the optics-section operations to a POA servant by delegation. Each operation on this
 * servant is forwarded unchanged to a separate OpticalMultiplexSectionOperations object. Its
 * return value, holder out-parameters and declared exceptions pass back to the caller untouched.
 * The servant keeps two pieces of state: the delegate that does the work and an optional POA. A
 * delegate must be supplied, by a constructor or the setter, before any operation arrives, because
 * every forwarding method dereferences it directly.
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

public class OpticalMultiplexSectionPOATie
    extends sellatix.cms.idl.Optics.OpticalMultiplexSectionPOA
{
  /**
   * Target of every forwarded operation; it can be replaced at any time through
   * _delegate(OpticalMultiplexSectionOperations), and later calls then reach the new object.
   */
  private OpticalMultiplexSectionOperations _delegate;

  /**
   * Optional POA override; it stays null when the one-argument constructor is used, and
   * _default_POA() then falls back to the inherited choice.
   */
  private POA _poa;

  /**
   * Leaves _poa null, so the servant uses the inherited default POA.
   */
  public OpticalMultiplexSectionPOATie(OpticalMultiplexSectionOperations delegate)
  {
    _delegate = delegate;
  }

  /**
   * Pins the servant to the given POA; passing null acts like the one-argument constructor,
   * because _default_POA() tests for null.
   */
  public OpticalMultiplexSectionPOATie(OpticalMultiplexSectionOperations delegate, POA poa)
  {
    _delegate = delegate;
    _poa = poa;
  }

  /**
   * Gets the object reference for this servant and narrows it to the typed OpticalMultiplexSection
   * interface, so callers receive the IDL-level methods rather than a bare org.omg.CORBA.Object.
   */
  public sellatix.cms.idl.Optics.OpticalMultiplexSection _this()
  {
    return sellatix.cms.idl.Optics.OpticalMultiplexSectionHelper.narrow(_this_object());
  }

  /**
   * Same as _this(), but hands the ORB to _this_object(orb) so that a servant not yet tied to an
   * ORB can be associated with it before the reference is produced.
   */
  public sellatix.cms.idl.Optics.OpticalMultiplexSection _this(ORB orb)
  {
    return sellatix.cms.idl.Optics.OpticalMultiplexSectionHelper.narrow(_this_object(orb));
  }

  /**
   * Returns the object that currently receives all forwarded calls, which is null if a null
   * delegate was supplied.
   */
  public OpticalMultiplexSectionOperations _delegate()
  {
    return _delegate;
  }

  /**
   * Swaps the implementation without re-activating the servant; each forwarding method reads the
   * field once, so a call already running keeps the delegate it read.
   */
  public void _delegate(OpticalMultiplexSectionOperations delegate)
  {
    _delegate = delegate;
  }

  /**
   * Lets a POA passed to the two-argument constructor take precedence over the superclass's
   * choice.
   */
  public POA _default_POA()
  {
    if (_poa != null)
    {
      return _poa;
    }
    else
    {
      // No explicit POA was given, so defer to the superclass; for a standard Servant this is the
      // ORB's root POA.
      return super._default_POA();
    }
  }

  /**
   * Like every operation below, this is a single call on the delegate with the arguments in the
   * same order; the interface number is not checked here, so an invalid one is reported only if
   * the delegate throws xNoSuchInterface.
   */
  public eBand getActualBand(int ifNum)
      throws xWrongInterfaceType, xNoSuchInterface
  {
    return _delegate.getActualBand(ifNum);
  }

  public eLaserStatus getLaserStatus(int ifNum)
      throws xWrongInterfaceType, xInternalCommError, xFeatureUnsupported, xNoSuchInterface
  {
    return _delegate.getLaserStatus(ifNum);
  }

  public int getTdcuCfg(int ifNum)
      throws xFeatureUnsupported, xNoSuchInterface
  {
    return _delegate.getTdcuCfg(ifNum);
  }

  public sellatix.cms.idl.Optics.sOpticsAlmThresholds getOpticsAlmThresholds(int ifNum)
      throws xWrongInterfaceType, xNoSuchInterface
  {
    return _delegate.getOpticsAlmThresholds(ifNum);
  }

  public int getPowerReference(int ifNum)
      throws xWrongInterfaceType, xNoSuchInterface
  {
    return _delegate.getPowerReference(ifNum);
  }

  public sAlarmThresholds getAddPowerThreshold(int ifNum)
      throws xWrongInterfaceType, xProvisioningError, xNoSuchInterface
  {
    return _delegate.getAddPowerThreshold(ifNum);
  }

  public sBulkOpticsPmStats getBulkOpticsStats(int ifNum)
      throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface
  {
    return _delegate.getBulkOpticsStats(ifNum);
  }

  public eSwitchablePortState getPortState(int ifNum)
      throws xWrongInterfaceType, xProvisioningError, xNoSuchInterface
  {
    return _delegate.getPortState(ifNum);
  }

  public int getPowerCalibration(int ifNum)
      throws xWrongInterfaceType, xNoSuchInterface
  {
    return _delegate.getPowerCalibration(ifNum);
  }

  /**
   * Setters return nothing and leave all validation to the delegate; the thresholds and interval
   * objects are passed on by reference.
   */
  public void setOpticsTCAThresholds(int ifNum, sOpticsTCAThresholds thresholds, eIntervalType interval)
      throws xWrongInterfaceType, xFeatureUnsupported, xProvisioningError, xNoSuchInterface
  {
    _delegate.setOpticsTCAThresholds(ifNum,
                                     thresholds, interval);
  }

  /**
   * Any limit on power is left to the delegate; the tie passes the int through as received.
   */
  public void setVOAPower(int ifNum, int power)
      throws xWrongInterfaceType, xInternalCommError, xFeatureUnsupported, xProvisioningError, xNoSuchInterface
  {
    _delegate.setVOAPower(ifNum,
                          power);
  }

  public void setCTdcuCfg(int ifNum, eCtdcu_comp ctdcuMask)
      throws xFeatureUnsupported, xProvisioningError, xNoSuchInterface
  {
    _delegate.setCTdcuCfg(ifNum,
                          ctdcuMask);
  }

  public void setFTdcuCfg(int ifNum, eFtdcu_comp ftdcuMask)
      throws xFeatureUnsupported, xProvisioningError, xNoSuchInterface
  {
    _delegate.setFTdcuCfg(ifNum,
                          ftdcuMask);
  }

  public void clearOpticsStats(int ifNum, eIntervalType interval)
      throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface
  {
    _delegate.clearOpticsStats(ifNum,
                               interval);
  }

  public void setPowerCalibration(int ifNum, int newVal)
      throws xWrongInterfaceType, xSettingDisabled, xProvisioningError, xNoSuchInterface
  {
    _delegate.setPowerCalibration(ifNum,
                                  newVal);
  }

  public void setExpectedBand(int ifNum, eBand band)
      throws xConfigError, xWrongInterfaceType, xSettingDisabled, xNoSuchInterface
  {
    _delegate.setExpectedBand(ifNum,
                              band);
  }

  public void setForceVOA(int ifNum, boolean forced)
      throws xWrongInterfaceType, xInternalCommError, xFeatureUnsupported, xProvisioningError, xNoSuchInterface
  {
    _delegate.setForceVOA(ifNum,
                          forced);
  }

  public sOChPowerAttributes[] getAllWLPowerOnPort(int ifNum)
      throws xFeatureUnsupported, xNoSuchInterface
  {
    return _delegate.getAllWLPowerOnPort(ifNum);
  }

  public void setOSRI(int ifNum, eOSRIStatus status)
      throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface
  {
    _delegate.setOSRI(ifNum,
                      status);
  }

  public int getOscBasedRamanStartup(int ifNum)
      throws xConfigError, xWrongInterfaceType, xNoSuchInterface
  {
    return _delegate.getOscBasedRamanStartup(ifNum);
  }

  public sOpticalMultiplexSectionAttributes getOpticsAttributes(int ifNum)
      throws xWrongInterfaceType, xNoSuchInterface
  {
    return _delegate.getOpticsAttributes(ifNum);
  }

  public void disableMaintenanceChannel(int ifNum)
      throws xWrongInterfaceType, xFeatureUnsupported, xProvisioningError, xNoSuchInterface
  {
    _delegate.disableMaintenanceChannel(ifNum);
  }

  public int getPmValidIntervals(int ifNum)
      throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface
  {
    return _delegate.getPmValidIntervals(ifNum);
  }

  public void setVOAAttenuation(int ifNum, int value)
      throws xWrongInterfaceType, xInternalCommError, xFeatureUnsupported, xProvisioningError, xNoSuchInterface
  {
    _delegate.setVOAAttenuation(ifNum,
                                value);
  }

  public void setOscBasedRamanStartup(int ifNum, int level)
      throws xConfigError, xWrongInterfaceType, xNoSuchInterface
  {
    _delegate.setOscBasedRamanStartup(ifNum,
                                      level);
  }

  /**
   * Results come back through the IntHolder objects. The delegate receives the caller's own holder
   * instances, so whatever it stores in gain.value and tilt.value is what the caller reads after
   * return.
   */
  public void getRamanGainTiltObt(int ifNum, IntHolder gain, IntHolder tilt)
      throws xConfigError, xWrongInterfaceType, xNoSuchInterface
  {
    _delegate.getRamanGainTiltObt(ifNum,
                                  gain, tilt);
  }

  public void setRamanParams(int ifNum, int gain, int tilt)
      throws xConfigError, xWrongInterfaceType, xNoSuchInterface
  {
    _delegate.setRamanParams(ifNum,
                             gain, tilt);
  }

  public sGeneralOpticsAttributes getGeneralOpticsAttributes(int ifNum)
      throws xWrongInterfaceType, xNoSuchInterface
  {
    return _delegate.getGeneralOpticsAttributes(ifNum);
  }

  public short getWorkingChannel(int ifNum)
      throws xWrongInterfaceType, xNotReady, xNoSuchInterface
  {
    return _delegate.getWorkingChannel(ifNum);
  }

  public int getSide(int ifNum)
      throws xWrongInterfaceType, xNoSuchInterface
  {
    return _delegate.getSide(ifNum);
  }

  /**
   * The tuning state is also an out-parameter: the delegate writes it into the caller's holder
   * rather than returning it.
   */
  public void getRamanTuningState(int ifNum, eRamanSetupStateHolder state)
      throws xConfigError, xWrongInterfaceType, xNoSuchInterface
  {
    _delegate.getRamanTuningState(ifNum,
                                  state);
  }

  /**
   * Returns three results through holders, an int, a parameter structure and the model string,
   * each filled in by the delegate.
   */
  public void getRamanParams(int ifNum, IntHolder gain, sRamanParamsHolder params, StringHolder model)
      throws xConfigError, xWrongInterfaceType, xNoSuchInterface
  {
    _delegate.getRamanParams(ifNum,
                             gain, params, model);
  }

  public sOChEqualizationInfo getOChEqualizationAttributes(int ifNum)
      throws xWrongInterfaceType, xNoSuchInterface
  {
    return _delegate.getOChEqualizationAttributes(ifNum);
  }

  public sActualOpticsAttributes getActualOpticsAttributes(int ifNum)
      throws xWrongInterfaceType, xInternalCommError, xNoSuchInterface
  {
    return _delegate.getActualOpticsAttributes(ifNum);
  }

  /**
   * Declares no checked exceptions and takes a slot number rather than an interface number, so a
   * failure in the delegate can surface only as an unchecked exception.
   */
  public sOpticalMultiplexSectionAttributes[] getOpticsInterfacesOnSlot(int slotNum)
  {
    return _delegate.getOpticsInterfacesOnSlot(slotNum);
  }

  public sOpticsTCAThresholds getOpticsTCAThresholds(int ifNum, eIntervalType interval)
      throws xWrongInterfaceType, xNoSuchInterface
  {
    return _delegate.getOpticsTCAThresholds(ifNum,
                                            interval);
  }

  /**
   * The reserved short is passed through as it arrived; the tie gives it no meaning.
   */
  public sOpticsPmStats getOpticsStats(int ifNum, eIntervalType interval, short reserved)
      throws xWrongInterfaceType, xInternalCommError, xFeatureUnsupported, xNoSuchInterface
  {
    return _delegate.getOpticsStats(ifNum,
                                    interval, reserved);
  }

  public void enableMaintenanceChannel(int ifNum, int scanningPeriod, eWavelength wler, int pwr, int ch)
      throws xWrongInterfaceType, xFeatureUnsupported, xProvisioningError, xNoSuchInterface
  {
    _delegate.enableMaintenanceChannel(ifNum, scanningPeriod,
                                       wler, pwr, ch);
  }

  /**
   * Takes an array of interface numbers and one wavelength and forwards the same array object; an
   * empty or null array is left entirely to the delegate.
   */
  public sApcEstimationInfo[] getApcEstimationInfo(int[] oms, eWavelength wler)
  {
    return _delegate.getApcEstimationInfo(oms, wler);
  }

  /**
   * Five results come back on the caller's holder objects, scanningCount, wlen, ch, opwr and ipwr,
   * all set by the delegate.
   */
  public void getMaintenanceChannelPower(int ifNum, IntHolder scanningCount, eWavelengthHolder wlen, IntHolder ch,
                                         IntHolder opwr, IntHolder ipwr)
      throws xWrongInterfaceType, xInternalCommError, xFeatureUnsupported, xNoSuchInterface
  {
    _delegate.getMaintenanceChannelPower(ifNum,
                                         scanningCount, wlen, ch, opwr, ipwr);
  }

  public void setAddPowerThreshold(int ifNum, sAlarmThresholds thresholds)
      throws xWrongInterfaceType, xProvisioningError, xNoSuchInterface
  {
    _delegate.setAddPowerThreshold(ifNum,
                                   thresholds);
  }

  public void setPortState(int ifNum, eSwitchablePortState state)
      throws xWrongInterfaceType, xProvisioningError, xNoSuchInterface
  {
    _delegate.setPortState(ifNum,
                           state);
  }

  /**
   * Also declares xReadOnlyAttr, which, like every exception here, reaches the caller because the
   * tie catches nothing.
   */
  public void setOpticsAlmThresholds(int ifNum, sOpticsAlmThresholds thrs)
      throws xWrongInterfaceType, xReadOnlyAttr, xProvisioningError, xNoSuchInterface
  {
    _delegate.setOpticsAlmThresholds(ifNum,
                                     thrs);
  }

  public eBand getExpectedBand(int ifNum)
      throws xWrongInterfaceType, xNoSuchInterface
  {
    return _delegate.getExpectedBand(ifNum);
  }
}
