package sellatix.cms.idl.Ds123Media;

import sellatix.cms.idl.Common.eIntervalType;
import sellatix.cms.idl.Common.eTrafficDirection;
import sellatix.cms.idl.Equipment.eEqType;
import sellatix.cms.idl.If.eLoopback;
import sellatix.cms.idl.If.xWrongInterfaceType;

import org.omg.PortableServer.POA;

/**
 * DS1/3 Media Client Interface.<br>
 * The main functions of this interface are:<br>
 *    - to provision DS1 and DS3 ports, including:<br>
 *        - payload mapping<br>
 *        - loopbacks<br>
 *        - error insertion<br>
 *        - retiming<br>
 *    - to retrieve port status<br>
 *    - to retrieve and clear PM stats
 */
public class GeneralPOATie extends GeneralPOA
{
  /**
   * Every operation forwards to this object unchanged, so a null delegate fails with a
   * NullPointerException on the first call rather than at construction.
   */
  private GeneralOperations _delegate;

  /**
   * Stays null when the one-argument constructor is used; _default_POA then falls back to the
   * inherited POA.
   */
  private POA _poa;
  /**
   * Uses the inherited default POA for activation, because no POA is recorded here.
   */
  public GeneralPOATie(GeneralOperations delegate)
  {
    this._delegate = delegate;
  }
  /**
   * Pins activation to the given POA; passing null behaves the same as the one-argument
   * constructor.
   */
  public GeneralPOATie(GeneralOperations delegate, POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  /**
   * Implicit activation goes through _this_object, so the servant is registered with _default_POA,
   * which is the POA given to the constructor when there was one.
   */
  public General _this()
  {
    return GeneralHelper.narrow(_this_object());
  }
  /**
   * Same as _this(), but activation is tied to the supplied ORB.
   */
  public General _this(org.omg.CORBA.ORB orb)
  {
    return GeneralHelper.narrow(_this_object(orb));
  }
  /**
   * Returns the live target of all forwarded calls, not a copy.
   */
  public GeneralOperations _delegate()
  {
    return this._delegate;
  }
  /**
   * Replaces the target for every call made after this one; calls already running keep the object
   * they read.
   */
  public void _delegate(GeneralOperations delegate)
  {
    this._delegate = delegate;
  }
  /**
   * The explicit POA wins when one was supplied, so a tie built with a POA is never activated
   * under the inherited default.
   */
  public POA _default_POA()
  {
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }

  /**
   * Like every operation below, this passes its arguments and result through as they are and adds
   * no checks of its own. Exceptions from the delegate reach the caller unchanged.
   */
  @Override
  public boolean getInhibitBpLpbk(int ifIndex) {
      return _delegate.getInhibitBpLpbk(ifIndex);
  } // getInhibitBpLpbk

  /**
   * Equipment-level defaults are keyed by the pair of slot equipment type and port equipment type.
   * This holds for every setDefault and getDefault method here.
   */
  @Override
  public void setDefaultInhibitBpLpbk(eEqType eqType, eEqType portEqType, boolean value) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
      _delegate.setDefaultInhibitBpLpbk(eqType, portEqType, value);
  } // setDefaultInhibitBpLpbk

  /**
   * Exceptions declared on the delegate pass straight through. No translation or logging happens
   * at this layer.
   */
  @Override
  public void setDefaultE1SaBit(eEqType eqType, eEqType portEqType, eSaBit sa) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation {
      _delegate.setDefaultE1SaBit(eqType, portEqType, sa);
  } // setDefaultE1SaBit

  @Override
  public void setDefaultDs1AisvEnabled(eEqType eqType, eEqType portEqType, boolean value) throws sellatix.cms.idl.If.xUnsupportedOperation {
      _delegate.setDefaultDs1AisvEnabled(eqType, portEqType, value);
  } // setDefaultDs1AisvEnabled

  /**
   * The result comes back through the ifStats holder, not a return value. The caller must supply a
   * holder, and it is filled only if the delegate fills it.
   */
  @Override
  public void getStats(int ifIndex, boolean getCurrentStats, eIntervalType intervalType, short timePosition, eStatsType statsType, sellatix.cms.idl.Ds123Media.sStatsHolder ifStats) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface {
      _delegate.getStats(ifIndex, getCurrentStats, intervalType, timePosition, statsType, ifStats);
  } // getStats

  /**
   * Two holders are filled: one for the primary payload and one for the alternate payload. Both
   * must be supplied by the caller.
   */
  @Override
  public void getDefaultConfigDualRate(eEqType eqType, eEqType portEqType, sellatix.cms.idl.Ds123Media.sConfigHolder cfg, sellatix.cms.idl.Ds123Media.sConfigHolder cfgAltPayload) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
      _delegate.getDefaultConfigDualRate(eqType, portEqType, cfg, cfgAltPayload);
  } // getDefaultConfigDualRate

  /**
   * The isOnsSpecific flag is forwarded as given and selects between threshold sets inside the
   * delegate.
   */
  @Override
  public void setDefaultPmPathThresholds(eEqType eqType, eEqType portEqType, boolean isOnsSpecific, eThresholdType type, sThresholds thresh) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
      _delegate.setDefaultPmPathThresholds(eqType, portEqType, isOnsSpecific, type, thresh);
  } // setDefaultPmPathThresholds

  /**
   * The current flag and the direction are forwarded together. Their valid combinations are
   * enforced only by the delegate.
   */
  @Override
  public void setPmPathThresholds(int ifIndex, boolean current, eThresholdType direction, sThresholds pmThresh) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface {
      _delegate.setPmPathThresholds(ifIndex, current, direction, pmThresh);
  } // setPmPathThresholds

  @Override
  public void setE1SaBit(int ifIndex, eSaBit mapping) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface {
      _delegate.setE1SaBit(ifIndex, mapping);
  } // setE1SaBit

  /**
   * Declares no exceptions, so the delegate can signal a problem only through the returned array
   * or an unchecked exception.
   */
  @Override
  public sellatix.cms.idl.Ds123Media.sDs123Attributes[] getInterfacesOnSlot(int slot) {
      return _delegate.getInterfacesOnSlot(slot);
  } // getInterfacesOnSlot

  @Override
  public void setDefaultInhibitLpbk(eEqType eqType, eEqType portEqType, boolean inhibitLpbk) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
      _delegate.setDefaultInhibitLpbk(eqType, portEqType, inhibitLpbk);
  } // setDefaultInhibitLpbk

  @Override
  public void setDefaultDeclareSfBerLevel(eEqType eqType, eEqType portEqType, short declareSfBerLevel) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
      _delegate.setDefaultDeclareSfBerLevel(eqType, portEqType, declareSfBerLevel);
  } // setDefaultDeclareSfBerLevel

  /**
   * The error rate is passed through as an enum. A value the delegate does not accept surfaces as
   * one of the declared exceptions.
   */
  @Override
  public void injectError(int ifIndex, eErrorRate num) throws xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface {
      _delegate.injectError(ifIndex, num);
  } // injectError

  @Override
  public short getDeclareSdBerLevel(int ifIndex) throws xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
      return _delegate.getDeclareSdBerLevel(ifIndex);
  } // getDeclareSdBerLevel

  /**
   * This method returns the configurable default RAI source for the DS3 interface.
   * @param eqType equipment on the slot.
   * @param portEqType equipment type of the port.
   * @return the default value
   */
  @Override
  public eRaiSource getDefaultCbitRaiSource(eEqType eqType, eEqType portEqType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
      return _delegate.getDefaultCbitRaiSource(eqType, portEqType);
  } // getDefaultCbitRaiSource

  /**
   * Unlike most per-interface setters, this one does not declare xNoSuchInterface or
   * xWrongInterfaceType. The delegate can report an unknown ifIndex only as xProvisionError or an
   * unchecked exception.
   */
  @Override
  public void setInhibitLpbk(int ifIndex, boolean inhibitLpbk) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.OnsError.xProvisionError {
      _delegate.setInhibitLpbk(ifIndex, inhibitLpbk);
  } // setInhibitLpbk

  @Override
  public sellatix.cms.idl.Ds123Media.sInfo getInfo(int ifIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
      return _delegate.getInfo(ifIndex);
  } // getInfo

  @Override
  public void setDefaultDs1AisOnLofEnabled(eEqType eqType, eEqType portEqType, boolean enabled) throws sellatix.cms.idl.If.xUnsupportedOperation {
      _delegate.setDefaultDs1AisOnLofEnabled(eqType, portEqType, enabled);
  } // setDefaultDs1AisOnLofEnabled

  /**
   * xBusy is one of the declared exceptions, so callers must be ready to retry or back off. This
   * wrapper does no retrying itself.
   */
  @Override
  public void setLoopback(int ifIndex, eLoopback loopback) throws xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInvalidState, xBusy, sellatix.cms.idl.If.xNoSuchInterface {
      _delegate.setLoopback(ifIndex, loopback);
  } // setLoopback

  /**
   * xBusy can reach the caller here as well, next to xConfigError and the usual interface errors.
   */
  @Override
  public void setDs1RetimingEnabled(int ifIndex, boolean option) throws sellatix.cms.idl.If.xConfigError, xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, xBusy, sellatix.cms.idl.If.xNoSuchInterface {
      _delegate.setDs1RetimingEnabled(ifIndex, option);
  } // setDs1RetimingEnabled

  /**
   * This method returns <code>true</code>  if synchronization has been established.
    * @param ifIndex Interface Index.
    * @return <code>true</code>  if all needed provisioning is in place for synchronization source selection.
    * @exception xWrongInterfaceType This interface can't return the requested configuration.
    *  @exception xUnsupportedOperation Operation is not supported on the specified interface type.
    * @exception sellatix.cms.idl.OnsError.xProvisionError Error in basic provisioning operation.
    * @exception sellatix.cms.idl.If.xNoSuchInterface Requested interface is not provisioned in the system.
    */
  @Override
  public boolean getSyncStatus(int ifIndex) throws xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface {
      // Forwarded unchanged. The meaning of the returned flag is defined by the delegate.
      return _delegate.getSyncStatus(ifIndex);
  } // getSyncStatus

  /**
 * This method allows the configuration of the network PM path thresholds of the specified interface.
    * @param ifIndex Interface Index.
    * @param type The threshold type.
    * @param thresh Threshold values.
    * @exception sellatix.cms.idl.If.xConfigError Some threshold value is not consistent with others.
    * @exception xWrongInterfaceType This interface can't accept the requested configuration.
    * @exception xUnsupportedOperation Operation is not supported on the specified interface type.
    * @exception xNoSuchInterface Requested interface is not provisioned in the system.
    */
  @Override
  public void setNetworkPmPathThresholds(int ifIndex, eThresholdType type, sNetworkPmPathThresholds thresh) throws sellatix.cms.idl.If.xConfigError, xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface {
      // The threshold structure is handed to the delegate as is. Consistency between its values is
      // checked only by the delegate.
      _delegate.setNetworkPmPathThresholds(ifIndex, type, thresh);
  } // setNetworkPmPathThresholds

  /**
   * The output goes through the pmThresh holder. A caller-supplied holder is required.
   */
  @Override
  public void getPmCPBitThresholds(int ifIndex, boolean current, eThresholdType direction, sThresholdsHolder pmThresh) throws xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
      _delegate.getPmCPBitThresholds(ifIndex, current, direction, pmThresh);
  } // getPmCPBitThresholds

  @Override
  public sThresholds getDefaultPmCPBitThresholds(eEqType eqType, eEqType portEqType, boolean isOnsSpecific, eThresholdType direction) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
      return _delegate.getDefaultPmCPBitThresholds(eqType, portEqType, isOnsSpecific, direction);
  }
  // getDefaultPmCPBitThresholds

  @Override
  public void setPmCPBitThresholds(int ifIndex, boolean current, eThresholdType direction, sThresholds pmThresh) throws sellatix.cms.idl.If.xConfigError, xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface {
      _delegate.setPmCPBitThresholds(ifIndex, current, direction, pmThresh);
  } // setPmCPBitThresholds

  @Override
  public boolean getDs1AisOnLofEnabled(int ifIndex) throws xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface {
      return _delegate.getDs1AisOnLofEnabled(ifIndex);
  } // getDs1AisOnLofEnabled

  /**
   * The long result is returned exactly as the delegate produced it. Its unit is defined by the
   * delegate.
   */
  @Override
  public long getLineStatusLastChange(int ifIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
      return _delegate.getLineStatusLastChange(ifIndex);
  } // getLineStatusLastChange

  @Override
  public void setDefaultDs1Mapping(eEqType eqType, eEqType portEqType, eDs1Mapping mapping) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation {
      _delegate.setDefaultDs1Mapping(eqType, portEqType, mapping);
  } // setDefaultDs1Mapping

  /**
   * Filled through the holder argument, in the same way as getPmThresholds and
   * getPmCPBitThresholds.
   */
  @Override
  public void getPmPathThresholds(int ifIndex, boolean current, eThresholdType direction, sThresholdsHolder pmThresh) throws xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
      _delegate.getPmPathThresholds(ifIndex, current, direction, pmThresh);
  } // getPmPathThresholds

  /**
     * The <i>rai</i> parameter specifies which source will be considered for the remote alarm indication (RAI) in a DS3 interface.
     * @param eqType the <i>eqType</i> parameter shall specified the equipment in the slot.
     * @param portEqType equipment type of the port.
     * @param rai the <i>rai</i> parameter specifies the new configuration.
     * @exception sellatix.cms.idl.If.xConfigError Inconsistency in the parameters.
     * @exception sellatix.cms.idl.Equipment.xNoSuchEquipment Interface not available on the specified equipment type.
     */
  @Override
  public void setDefaultCbitRaiSource(eEqType eqType, eEqType portEqType, eRaiSource rai) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
      _delegate.setDefaultCbitRaiSource(eqType, portEqType, rai);
  } // setDefaultCbitRaiSource

  @Override
  public sThresholds getDefaultPmThresholds(eEqType eqType, eEqType portEqType, boolean isOnsSpecific, eThresholdType direction) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
      return _delegate.getDefaultPmThresholds(eqType, portEqType, isOnsSpecific, direction);
  } // getDefaultPmThresholds

  /**
   * registerNum picks a single counter to clear. Ranges are checked by the delegate, which reports
   * bad values as xConfigError.
   */
  @Override
  public void clearStatsByRegister(int ifIndex, boolean Current, eIntervalType intervalType, eTrafficDirection direction, int registerNum) throws sellatix.cms.idl.If.xConfigError, xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface {
      _delegate.clearStatsByRegister(ifIndex, Current, intervalType, direction, registerNum);
  } // clearStatsByRegister

  @Override
  public boolean getDefaultDs1RetimingEnabled(eEqType eqType, eEqType portEqType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
      return _delegate.getDefaultDs1RetimingEnabled(eqType, portEqType);
  } // getDefaultDs1RetimingEnabled

  @Override
  public boolean getDefaultDs1AisvEnabled(eEqType eqType, eEqType portEqType) throws sellatix.cms.idl.If.xUnsupportedOperation {
      return _delegate.getDefaultDs1AisvEnabled(eqType, portEqType);
  } // getDefaultDs1AisvEnabled

  @Override
  public boolean getDefaultInhibitLpbk(eEqType eqType, eEqType portEqType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
      return _delegate.getDefaultInhibitLpbk(eqType, portEqType);
  } // getDefaultInhibitLpbk

  @Override
  public void setDefaultDeclareSdBerLevel(eEqType eqType, eEqType portEqType, short declareSdBerLevel) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
      _delegate.setDefaultDeclareSdBerLevel(eqType, portEqType, declareSdBerLevel);
  } // setDefaultDeclareSdBerLevel

  /**
 * This method configures the source for RAI generation in a DS3 interface.
    * @param ifIndex DS3 interface index.
    * @param rai Source of the RAI.
    * @exception xWrongInterfaceType Interface is not a DS3 interface.
    * @exception xConfigError Inconsistency in the parameters.
    * @exception sellatix.cms.idl.If.xNoSuchInterface Requested interface is not provisioned in the system.
    */
  @Override
  public void setCbitRaiSource(int ifIndex, eRaiSource rai) throws xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, xConfigError, sellatix.cms.idl.If.xNoSuchInterface {
      _delegate.setCbitRaiSource(ifIndex, rai);
  } // setCbitRaiSource

  @Override
  public void setDefaultPmCPBitThresholds(eEqType eqType, eEqType portEqType, boolean isOnsSpecific, eThresholdType direction, sThresholds pmThresh) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
      _delegate.setDefaultPmCPBitThresholds(eqType, portEqType, isOnsSpecific, direction, pmThresh);
  } // setDefaultPmCPBitThresholds

  /**
 *Used to change electrical port type.
  * The <i>sl</i> parameter specifies the card slot.
  * The <i>status4PortEqType</i> parameter specifies the new type.
  * The method returns <code>true</code> if the change was performed successfully.
  * @param sl card slot.
  * @param status4PortEqType new electrical port type.
  * @return <code>true</code> if the change was performed.
 * @exception xProvisionError Internal library error.
 */
  @Override
  public boolean changeElectricalPortType(int sl, eEqType status4PortEqType) throws sellatix.cms.idl.OnsError.xProvisionError {
      // The result is the delegate's success flag. A false return does not raise an exception, so
      // callers must check it.
      return _delegate.changeElectricalPortType(sl, status4PortEqType);
  } // changeElectricalPortType

  @Override
  public void setDs1AisOnLofEnabled(int ifIndex, boolean option) throws xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface {
      _delegate.setDs1AisOnLofEnabled(ifIndex, option);
  } // setDs1AisOnLofEnabled

  @Override
  public short getDefaultDeclareSfBerLevel(eEqType eqType, eEqType portEqType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
      return _delegate.getDefaultDeclareSfBerLevel(eqType, portEqType);
  } // getDefaultDeclareSfBerLevel

  @Override
  public eDs1Mapping getDefaultDs1Mapping(eEqType status4EqType, eEqType status4PortEqType) throws sellatix.cms.idl.If.xUnsupportedOperation {
      return _delegate.getDefaultDs1Mapping(status4EqType, status4PortEqType);
  } // getDefaultDs1Mapping

  /**
   * The output goes through the thresh holder, which the caller must supply.
   */
  @Override
  public void getNetworkPmPathThresholds(int ifIndex, eThresholdType type, sNetworkPmPathThresholdsHolder thresh) throws xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface {
      _delegate.getNetworkPmPathThresholds(ifIndex, type, thresh);
  } // getNetworkPmPathThresholds

  /**
   * Declares no checked exceptions, even for an unknown ifIndex. Any failure reaches the caller as
   * an unchecked exception.
   */
  @Override
  public eSendCode getSendCode(int ifIndex) {
      return _delegate.getSendCode(ifIndex);
  } // getSendCode

  /**
    * This procedure clears the PM counters of the specified interface.
    * @param ifIndex Interface Index.
    * @param Current whether the current interval is addressed.
    * @param intervalType 15-min, 1-day or RAW.
    * @param direction Traffic direction.
    * @exception sellatix.cms.idl.If.xConfigError Interface doesn't support the operation.
    * @exception sellatix.cms.idl.If.xInternalCommError Internal error.
    * @exception sellatix.cms.idl.OnsError.xProvisionError Error in basic provisioning operation.
    * @exception sellatix.cms.idl.If.xNoSuchInterface Requested interface is not provisioned in the system.
    */
  @Override
  public void clearStats(int ifIndex, boolean Current, eIntervalType intervalType, eTrafficDirection direction) throws sellatix.cms.idl.If.xConfigError, xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface {
      _delegate.clearStats(ifIndex, Current, intervalType, direction);
  } // clearStats

  @Override
  public void setDs1AisvEnabled(int ifIndex, boolean enabled) throws xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface {
      _delegate.setDs1AisvEnabled(ifIndex, enabled);
  } // setDs1AisvEnabled

  /**
   * Two holders are filled in a single call. Both must be supplied by the caller.
   */
  @Override
  public void getDefaultPmPathThresholdsDS3XM(eEqType eqType, eEqType portEqType, boolean isOnsSpecific, eThresholdType direction, sThresholdsHolder pmThresh, sThresholdsHolder pmThresh1) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
      _delegate.getDefaultPmPathThresholdsDS3XM(eqType, portEqType, isOnsSpecific, direction, pmThresh, pmThresh1);
  } // getDefaultPmPathThresholdsDS3XM

  @Override
  public void clearBertErrorCount(int ifIndex) throws xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface {
      _delegate.clearBertErrorCount(ifIndex);
  } // clearBertErrorCount

  @Override
  public void setPmThresholds(int ifIndex, boolean current, eThresholdType direction, sThresholds pmThresh) throws sellatix.cms.idl.If.xConfigError, xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface {
      _delegate.setPmThresholds(ifIndex, current, direction, pmThresh);
  } // setPmThresholds

  /**
   * entityType is a plain boolean that the delegate interprets. This layer does not decode it.
   */
  @Override
  public int getPmValidIntervals(int ifIndex, eIntervalType intervalType, boolean entityType) throws xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
      return _delegate.getPmValidIntervals(ifIndex, intervalType, entityType);
  } // getPmValidIntervals

  @Override
  public eRaiSource getCbitRaiSource(int ifIndex) throws xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface {
      return _delegate.getCbitRaiSource(ifIndex);
  } // getCbitRaiSource

  /**
   * The network-path counterpart of clearStatsByRegister. It clears one register for the chosen
   * interval type.
   */
  @Override
  public void clearNetworkPmPathStatsByRegister(int ifIndex, eIntervalType intervalType, int registerNum) throws sellatix.cms.idl.If.xConfigError, xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
      _delegate.clearNetworkPmPathStatsByRegister(ifIndex, intervalType, registerNum);
  } // clearNetworkPmPathStatsByRegister

  /**
   * Stats come back in the pmStats holder. timePosition selects the interval and is forwarded
   * without any range check.
   */
  @Override
  public void getNetworkPmPathStats(int ifIndex, eIntervalType intervalType, short timePosition, sNetworkPmPathStatsHolder pmStats) throws xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface {
      _delegate.getNetworkPmPathStats(ifIndex, intervalType, timePosition, pmStats);
  } // getNetworkPmPathStats

  /**
   * Keyed by slot rather than ifIndex. It still declares xNoSuchInterface, so the delegate decides
   * how a slot maps to interfaces.
   */
  @Override
  public void changeConfig(int slot, sConfig config) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, xConfigError, sellatix.cms.idl.If.xNoSuchInterface {
      _delegate.changeConfig(slot, config);
  } // changeConfig

  @Override
  public void getPmThresholds(int ifIndex, boolean current, eThresholdType direction, sThresholdsHolder pmThresh) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
      _delegate.getPmThresholds(ifIndex, current, direction, pmThresh);
  } // getPmThresholds

  @Override
  public void setDefaultDs1RetimingEnabled(eEqType eqType, eEqType portEqType, boolean option) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
      _delegate.setDefaultDs1RetimingEnabled(eqType, portEqType, option);
  } // setDefaultDs1RetimingEnabled

  @Override
  public sThresholds getDefaultPmPathThresholds(eEqType eqType, eEqType portEqType, boolean isOnsSpecific, eThresholdType direction) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
      return _delegate.getDefaultPmPathThresholds(eqType, portEqType, isOnsSpecific, direction);
  } // getDefaultPmPathThresholds

  @Override
  public sConfig getConfig(int ifIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
      return _delegate.getConfig(ifIndex);
  } // getConfig

  @Override
  public void changeDefaultConfig(eEqType eqType, eEqType portEqType, sConfig cfg) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
      _delegate.changeDefaultConfig(eqType, portEqType, cfg);
  } // changeDefaultConfig

  /**
   * Declares only xUnsupportedOperation. An unknown ifIndex cannot be reported through a checked
   * interface error.
   */
  @Override
  public void setInhibitBpLpbk(int ifIndex, boolean inhibitLpbk) throws sellatix.cms.idl.If.xUnsupportedOperation {
      _delegate.setInhibitBpLpbk(ifIndex, inhibitLpbk);
  } // setInhibitBpLpbk

  @Override
  public eSaBit getDefaultE1SaBit(eEqType eqType, eEqType portEqType) throws sellatix.cms.idl.If.xUnsupportedOperation {
      return _delegate.getDefaultE1SaBit(eqType, portEqType);
  } // getDefaultE1SaBit

  @Override
  public eSaBit getE1SaBit(int ifIndex) throws xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface {
      return _delegate.getE1SaBit(ifIndex);
  } // getE1SaBit

  @Override
  public int getStatus(int ifIndex) throws xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
      return _delegate.getStatus(ifIndex);
  } // getStatus

  @Override
  public boolean getDs1AisvEnabled(int ifIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface {
      return _delegate.getDs1AisvEnabled(ifIndex);
  } // getDs1AisvEnabled

  @Override
  public boolean getDefaultDs1AisOnLofEnabled(eEqType eqType, eEqType portEqType) throws sellatix.cms.idl.If.xUnsupportedOperation {
      return _delegate.getDefaultDs1AisOnLofEnabled(eqType, portEqType);
  } // getDefaultDs1AisOnLofEnabled

  /**
 * The method <i>getInhibitLpbk</i> returns the inhibit loopback configuration of the interface specified by <i>ifIndex</i>.
   * @param ifIndex DS-1/3 interface index.
   * @return <code>true</code> if loopback is inhibited, <code>false</code> otherwise.
   */
  public boolean getInhibitLpbk(int ifIndex) {
      // Declares no checked exceptions, so lookup failures in the delegate can surface only as
      // unchecked exceptions.
      return _delegate.getInhibitLpbk(ifIndex);
  } // getInhibitLpbk

  /**
   * Can raise xInvalidState and xBusy as well as provisioning errors. The send code may be refused
   * depending on the port's current state.
   */
  @Override
  public void setSendCode(int ifIndex, eSendCode code) throws xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInvalidState, sellatix.cms.idl.OnsError.xProvisionError, xBusy, sellatix.cms.idl.If.xNoSuchInterface {
      _delegate.setSendCode(ifIndex, code);
  } // setSendCode

  /**
   * Fails with xNotATT54016Mode when the interface is not in the required mode. The result list
   * comes back through the statsList holder.
   */
  @Override
  public void get54016Stats(int ifIndex, eAttRequestType requestType, sellatix.cms.idl.Ds123Media.sStatsListHolder statsList) throws sellatix.cms.idl.If.xConfigError, xWrongInterfaceType, sellatix.cms.idl.Ds123Media.xNotATT54016Mode, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
      _delegate.get54016Stats(ifIndex, requestType, statsList);
  } // get54016Stats

  /**
   * Sets the primary and alternate payload defaults in one delegate call. Any atomicity across the
   * two depends on the delegate.
   */
  @Override
  public void changeDefaultConfigDualRate(eEqType eqType, eEqType portEqType, sConfig cfg, sConfig cfgAltPayload) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
      _delegate.changeDefaultConfigDualRate(eqType, portEqType, cfg, cfgAltPayload);
  } // changeDefaultConfigDualRate

  /**
 * This method clears the network PM path stats on the specified interface and timeframe.
    * @param ifIndex Interface Index.
    * @param intervalType 15-min, 1-day or RAW.
    * @exception sellatix.cms.idl.If.xConfigError Interface doesn't support the operation.
    * @exception xWrongInterfaceType This interface can't clear the requested stats.
    * @exception xInternalCommError Internal error.
    * @exception sellatix.cms.idl.If.xNoSuchInterface Requested interface is not provisioned in the system.
    */
  @Override
  public void clearNetworkPmPathStats(int ifIndex, eIntervalType intervalType) throws sellatix.cms.idl.If.xConfigError, xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface {
      _delegate.clearNetworkPmPathStats(ifIndex, intervalType);
  } // clearNetworkPmPathStats

  @Override
  public short getDeclareSfBerLevel(int ifIndex) throws xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
      return _delegate.getDeclareSfBerLevel(ifIndex);
  } // getDeclareSfBerLevel

  @Override
  public portBertConfig getBertConfig(int ifIndex) throws xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface {
      return _delegate.getBertConfig(ifIndex);
  } // getBertConfig

  @Override
  public boolean getDs1RetimingEnabled(int ifIndex) throws xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface {
      return _delegate.getDs1RetimingEnabled(ifIndex);
  } // getDs1RetimingEnabled

  @Override
  public sConfig getDefaultConfig(eEqType eqType, eEqType portEqType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
      return _delegate.getDefaultConfig(eqType, portEqType);
  } // getDefaultConfig

  @Override
  public void setDefaultNetworkPmPathThresholds(eEqType eqType, eEqType portEqType, eThresholdType type, sNetworkPmPathThresholds thresh) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
      _delegate.setDefaultNetworkPmPathThresholds(eqType, portEqType, type, thresh);
  } // setDefaultNetworkPmPathThresholds

  @Override
  public void setDs1Mapping(int ifIndex, eDs1Mapping mapping) throws sellatix.cms.idl.If.xConfigError, xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface {
      _delegate.setDs1Mapping(ifIndex, mapping);
  } // setDs1Mapping

  @Override
  public void setDeclareSdBerLevel(int ifIndex, short ber) throws xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface {
      _delegate.setDeclareSdBerLevel(ifIndex, ber);
  } // setDeclareSdBerLevel

  @Override
  public eDs1Mapping getDs1Mapping(int ifIndex) throws xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface {
      return _delegate.getDs1Mapping(ifIndex);
  } // getDs1Mapping

  @Override
  public short getDefaultDeclareSdBerLevel(eEqType eqType, eEqType portEqType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
      return _delegate.getDefaultDeclareSdBerLevel(eqType, portEqType);
  } // getDefaultDeclareSdBerLevel

  @Override
  public sNetworkPmPathThresholds getDefaultNetworkPmPathThresholds(eEqType eqType, eEqType portEqType, eThresholdType type) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
      return _delegate.getDefaultNetworkPmPathThresholds(eqType, portEqType, type);
  } // getDefaultNetworkPmPathThresholds

  @Override
  public void setDefaultPmThresholds(eEqType eqType, eEqType portEqType, boolean isOnsSpecific, eThresholdType direction, sThresholds pmThresh) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
      _delegate.setDefaultPmThresholds(eqType, portEqType, isOnsSpecific, direction, pmThresh);
  } // setDefaultPmThresholds

  @Override
  public void setDeclareSfBerLevel(int ifIndex, short ber) throws xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface {
      _delegate.setDeclareSfBerLevel(ifIndex, ber);
  } // setDeclareSfBerLevel

  @Override
  public eLineType getReceivedFrameFormat(int ifIndex) throws xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface {
      return _delegate.getReceivedFrameFormat(ifIndex);
  } // getReceivedFrameFormat

  /**
   * The boolean result is the delegate's acceptance flag. A false return raises no exception.
   */
  @Override
  public boolean setBert(int ifIndex, eBertMode mode, eTrafficPattern pattern) throws xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface {
      return _delegate.setBert(ifIndex, mode, pattern);
  } // setBert

  /**
   * This method returns the loopback configuration for an interface.
   * @param ifIndex DS-1/3 interface index.
   * @return Returns the loopback configuration for the interface.
   * @exception sellatix.cms.idl.If.xNoSuchInterface Requested interface is not provisioned in the system.
   */
  public eLoopback getLoopback(int ifIndex) throws xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface {
      // Declares xWrongInterfaceType in addition to the xNoSuchInterface documented above.
      return _delegate.getLoopback(ifIndex);
  } // getLoopback

  @Override
  public portBertErrorInfo getMonErrors(int ifIndex) throws xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.If.xNoSuchInterface {
      return _delegate.getMonErrors(ifIndex);
  } // getMonErrors

  /**
   * Takes two threshold sets and forwards both in one call, matching
   * getDefaultPmPathThresholdsDS3XM.
   */
  @Override
  public void setDefaultPmPathThresholdsDS3XM(eEqType eqType, eEqType portEqType, boolean isOnsSpecific, eThresholdType direction, sThresholds pmThresh, sThresholds pmThresh1) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
      _delegate.setDefaultPmPathThresholdsDS3XM(eqType, portEqType, isOnsSpecific, direction, pmThresh, pmThresh1);
  } // setDefaultPmPathThresholdsDS3XM

  @Override
  public boolean getDefaultInhibitBpLpbk(eEqType eqType, eEqType portEqType) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Equipment.xNoSuchEquipment {
      return _delegate.getDefaultInhibitBpLpbk(eqType, portEqType);
  } // getDefaultInhibitBpLpbk

} // class GeneralPOATie
