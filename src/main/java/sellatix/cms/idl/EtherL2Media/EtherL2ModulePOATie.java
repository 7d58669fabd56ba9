/*
 * Serves EtherL2Module requests by forwarding each business operation to a separate
 * EtherL2ModuleOperations object held in _delegate. Every forwarding method passes its arguments
 * unchanged, returns the delegate's result as is and lets the delegate's declared exceptions
 * propagate. The tie adds no checks, conversions or state of its own. The delegate can be replaced
 * at any time through the _delegate setter, which affects only calls that read the field
 * afterwards. An optional POA given at construction overrides the inherited default POA, and _this
 * turns the servant into a narrowed EtherL2Module reference.
 */
package sellatix.cms.idl.EtherL2Media;

import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.Equipment.ProtectionGroup;
import sellatix.cms.idl.Equipment.sCardPeerInfo;
import sellatix.cms.idl.Equipment.sEntity;
import sellatix.cms.idl.Equipment.sMfgData_2_01;
import sellatix.cms.idl.Equipment.sObflInfo;

import org.omg.PortableServer.POA;

/**
 * Forwards both the EtherL2-specific operations and those inherited from CardModuleOperations. The
 * methods of the two interfaces appear interleaved rather than grouped, so find a method by its
 * name.
 */
public class EtherL2ModulePOATie extends EtherL2ModulePOA
{
  //
  // Private member
  //
  private EtherL2ModuleOperations _delegate;

  /**
   * Null when the one-argument constructor is used, which makes _default_POA fall back to the
   * inherited default.
   */
  private POA _poa;
  //
  // Constructors
  //
  public EtherL2ModulePOATie(EtherL2ModuleOperations delegate) {
    this._delegate = delegate;
  }
  /**
   * Stores a POA that _default_POA returns from then on; passing null here behaves like the
   * one-argument constructor.
   */
  public EtherL2ModulePOATie(EtherL2ModuleOperations delegate, POA poa) {
    this._delegate = delegate;
    this._poa = poa;
  }
  //
  // _this method
  //
  public EtherL2Module _this() {
    return EtherL2ModuleHelper.narrow(_this_object());
  }
  /**
   * Ties the servant to the given ORB before getting its reference, so it can be called outside a
   * request. Narrowing then goes through the helper's _is_a check unless the reference is already
   * an EtherL2Module.
   */
  public EtherL2Module _this(org.omg.CORBA.ORB orb) {
    return EtherL2ModuleHelper.narrow(_this_object(orb));
  }
  //
  // Delegator accessor
  //
  public EtherL2ModuleOperations _delegate() {
    return this._delegate;
  }
  /**
   * Swaps the implementation without re-activating the servant. Each forwarding method reads the
   * field once, so a request already running keeps the delegate it read.
   */
  public void _delegate(EtherL2ModuleOperations delegate) {
    this._delegate = delegate;
  }
  /**
   * Used when the servant is implicitly activated, for example by _this, so a POA passed to the
   * two-argument constructor decides where the object is registered.
   */
  public POA _default_POA() {
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }
  /**
   * Forwards the new equipment type and the list array unchanged; xInUse from the delegate reaches
   * the caller, as it also does for unprovision and setCardOperMode.
   */
  public void changeCardEqType(int index, sellatix.cms.idl.Equipment.eEqType eType, sellatix.cms.idl.Equipment.eEqType[] list) throws sellatix.cms.idl.Equipment.xInUse, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
    this._delegate.changeCardEqType(index, eType, list);
  }
  /**
   * Returns the delegate's sEntity as is; this accessor declares only xWrongEquipmentType and
   * xNoSuchEquipment, so callers need no provisioning-error handling.
   */
  public sEntity entityInfo(int index) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
    return this._delegate.entityInfo(index);
  }
  public sellatix.cms.idl.Equipment.ePortToVtMappingMode getPortToVtMappingMode(int index) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
    return this._delegate.getPortToVtMappingMode(index);
  }
  public sellatix.cms.idl.Equipment.eCardTransportMode getCardTransportMode(int index) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
    return this._delegate.getCardTransportMode(index);
  }
  /**
   * The FRP, multicast and card-retiming getters also pass xNotSupportedOnEquipment through.
   */
  public sFrpInfo getFrpInfo(int index) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
    return this._delegate.getFrpInfo(index);
  }
  /**
   * Returns the same array object the delegate returned; the tie neither copies nor filters it.
   */
  public sVlanFuncItem[] getVlanDb(int index) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Equipment.xNoSuchEquipment {
    return this._delegate.getVlanDb(index);
  }
  /**
   * Passes range, protocol and timeout through unchanged; the tie imposes no timeout of its own,
   * so the call lasts as long as the delegate takes.
   */
  public sLearnedMacAddressTable getLearnedMacInfo(int index, sellatix.cms.idl.Vlan.sVlanRangeInfo[] range, sellatix.cms.idl.EtherL2Media.eMultiGetProtocolStates protocol, int timeout) throws sellatix.cms.idl.EtherL2Media.xWrongParameters, sellatix.cms.idl.EtherL2Media.xMgetReqInProgress, sellatix.cms.idl.EtherL2Media.xMgetReqExpiredTimeout, sellatix.cms.idl.EtherL2Media.xMgetReqProtocolError, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment, sellatix.cms.idl.EtherL2Media.xBoardBusy {
    return this._delegate.getLearnedMacInfo(index, range, protocol, timeout);
  }
  /**
   * Forwards the sMcastInfo object unchanged; any validation belongs to the delegate, which may
   * reject it with xProvisionError.
   */
  public void setMCastInfo(int index, sellatix.cms.idl.EtherL2Media.sMcastInfo info) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
    this._delegate.setMCastInfo(index, info);
  }
  public sMcastInfo getMCastInfo(int index) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
    return this._delegate.getMCastInfo(index);
  }
  /**
   * Pairs with setSuppressAlarms; both go to whichever delegate is current at the time of the
   * call.
   */
  public boolean suppressAlarms(int index) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
    return this._delegate.suppressAlarms(index);
  }
  /**
   * Forwards the short portGroup unchanged; no range check happens in the tie, so any short value
   * reaches the delegate.
   */
  public boolean isPortGroupStateClosed(int index, short portGroup) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
    return this._delegate.isPortGroupStateClosed(index, portGroup);
  }
  /**
   * Pairs with getCardRetimingEnabled; this setter can also raise xProvisionError, which the
   * getter cannot.
   */
  public void setCardRetimingEnabled(int index, boolean enabled) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
    this._delegate.setCardRetimingEnabled(index, enabled);
  }
  public sServiceState serviceState(int index) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
    return this._delegate.serviceState(index);
  }
  public void modifyVlan(int index, sellatix.cms.idl.EtherL2Media.sVlanFuncItem info) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Equipment.xNoSuchEquipment {
    this._delegate.modifyVlan(index, info);
  }
  /**
   * Forwards both the target admin state and the command; xInvalidState from the delegate passes
   * through, as it also does for doCommand.
   */
  public void setAdminState(int index, sellatix.cms.idl.Common.eAdminState adminState, sellatix.cms.idl.Common.eEdAdminStateCmd adminCmd) throws sellatix.cms.idl.Equipment.xInvalidState, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
    this._delegate.setAdminState(index, adminState, adminCmd);
  }
  /**
   * Returns the delegate's sMfgData_2_01 as is; programMfgData writes the same structure type
   * back.
   */
  public sMfgData_2_01 mfgData_2_01(int index) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
    return this._delegate.mfgData_2_01(index);
  }
  public boolean getCardRetimingEnabled(int index) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
    return this._delegate.getCardRetimingEnabled(index);
  }
  public sellatix.cms.idl.Equipment.eEqState state(int index) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
    return this._delegate.state(index);
  }
  public boolean everPluggedIn(int index) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
    return this._delegate.everPluggedIn(index);
  }
  /**
   * Pairs with setCardPeerGroup, which accepts the same sCardPeerInfo type.
   */
  public sCardPeerInfo getCardPeerGroup(int index) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
    return this._delegate.getCardPeerGroup(index);
  }
  public void setInventoryCode(int index, String inventoryCode) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
    this._delegate.setInventoryCode(index, inventoryCode);
  }
  /**
   * Has the widest exception list in this class, thirteen checked types. Each is propagated
   * unchanged, so callers can still tell them apart.
   */
  public void doCommand(int index, sellatix.cms.idl.Equipment.eModuleOp operation) throws sellatix.cms.idl.Equipment.xWorkingLocked, sellatix.cms.idl.Equipment.xProtectFailedOrMissing, sellatix.cms.idl.Equipment.xDuplexLocked, sellatix.cms.idl.Equipment.xProtectActive, sellatix.cms.idl.Equipment.xWorkingFailedOrMissing, sellatix.cms.idl.Equipment.xSwitchMatrixFailure, sellatix.cms.idl.Equipment.xProtectLocked, sellatix.cms.idl.Equipment.xBusy, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xDuplexUnlocked, sellatix.cms.idl.Equipment.xInvalidState {
    this._delegate.doCommand(index, operation);
  }
  public String getFpgaVersion(int index) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
    return this._delegate.getFpgaVersion(index);
  }
  /**
   * Forwards the profile name unchanged; no length check happens here, and xInvalidUpperBound from
   * the delegate passes through.
   */
  public void setAlarmProfileName(int index, String alarmProfile) throws sellatix.cms.idl.Common.xInvalidUpperBound, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
    this._delegate.setAlarmProfileName(index, alarmProfile);
  }
  public short getSlotsOccupied(int index) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
    return this._delegate.getSlotsOccupied(index);
  }
  public void addVlan(int index, sellatix.cms.idl.EtherL2Media.sVlanFuncItem info) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Equipment.xNoSuchEquipment {
    this._delegate.addVlan(index, info);
  }
  /**
   * Forwards the sFrpInfo unchanged; getFrpInfo reads it back through the same delegate.
   */
  public void setFrpInfo(int index, sellatix.cms.idl.EtherL2Media.sFrpInfo info) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
    this._delegate.setFrpInfo(index, info);
  }
  /**
   * Hands the whole array to the delegate in one call; an empty array is forwarded as is, and its
   * meaning is up to the delegate.
   */
  public void setVlanDb(int index, sellatix.cms.idl.EtherL2Media.sVlanFuncItem[] info) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Equipment.xNoSuchEquipment {
    this._delegate.setVlanDb(index, info);
  }
 /**
  * Returns the delegate's byte array untouched; the tie neither decompresses nor decodes it, while
  * getLearnedMacInfo returns the delegate's structured table instead.
  */
 public byte[] getCompressedLearnedMacInfo(int index, sellatix.cms.idl.Vlan.sVlanRangeInfo[] range, sellatix.cms.idl.EtherL2Media.eMultiGetProtocolStates protocol, int timeout) throws sellatix.cms.idl.EtherL2Media.xWrongParameters, sellatix.cms.idl.EtherL2Media.xMgetReqInProgress, sellatix.cms.idl.EtherL2Media.xMgetReqExpiredTimeout, sellatix.cms.idl.EtherL2Media.xMgetReqProtocolError, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment, sellatix.cms.idl.EtherL2Media.xBoardBusy {
    return this._delegate.getCompressedLearnedMacInfo(index, range, protocol, timeout);
  }
  public ProtectionGroup protectionGrp(int index) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
    return this._delegate.protectionGrp(index);
  }
  /**
   * Returns the delegate's long value unchanged; the tie does not interpret it.
   */
  public long lastInterfaceChange(int index) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
    return this._delegate.lastInterfaceChange(index);
  }
  /**
   * Forwards index, portIndex and c unchanged and returns the delegate's short result.
   */
  public short getOcnPortGroupNumber(int index, int portIndex, short c) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
    return this._delegate.getOcnPortGroupNumber(index, portIndex, c);
  }
  public sellatix.cms.idl.Common.eAdminState getAdminState(int index) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
    return this._delegate.getAdminState(index);
  }
  public sellatix.cms.idl.Equipment.sMfgData mfgData(int index) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
    return this._delegate.mfgData(index);
  }
  /**
   * Forwards the transport mode; xUnsupportedTransportMode from the delegate passes through, while
   * getCardTransportMode cannot raise it.
   */
  public void setCardTransportMode(int index, sellatix.cms.idl.Equipment.eCardTransportMode mode) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment, sellatix.cms.idl.Equipment.xUnsupportedTransportMode {
    this._delegate.setCardTransportMode(index, mode);
  }
  public void setCardPeerGroup(int index, sellatix.cms.idl.Equipment.sCardPeerInfo newVar) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
    this._delegate.setCardPeerGroup(index, newVar);
  }
  public void setBackPlaneRate(int index, sellatix.cms.idl.Equipment.eBackPlaneRate newVar) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
    this._delegate.setBackPlaneRate(index, newVar);
  }
  /**
   * Declares the same four exceptions as setBackPlaneRate, including xProvisionError.
   */
  public sellatix.cms.idl.Equipment.eBackPlaneRate getBackPlaneRate(int index) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
    return this._delegate.getBackPlaneRate(index);
  }
  public boolean unprovisionOnExtract(int index) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
    return this._delegate.unprovisionOnExtract(index);
  }
  /**
   * Passes the short vlanId unchanged, negative values included; any check on it happens in the
   * delegate.
   */
  public void deleteVlan(int index, short vlanId) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Optics.xFeatureUnsupported, sellatix.cms.idl.Equipment.xNoSuchEquipment {
    this._delegate.deleteVlan(index, vlanId);
  }
  /**
   * Forwards portGroup and the boolean adminState; isPortGroupStateClosed reads port-group state
   * back through the same delegate.
   */
  public void setPortGroupState(int index, short portGroup, boolean adminState) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
    this._delegate.setPortGroupState(index, portGroup, adminState);
  }
  /**
   * Forwards the operating mode; xInUse and xUnsupportedOperMode from the delegate pass through,
   * and getCardOperMode declares neither.
   */
  public void setCardOperMode(int index, sellatix.cms.idl.Equipment.eCardOperMode operMode) throws sellatix.cms.idl.Equipment.xInUse, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xUnsupportedOperMode {
    this._delegate.setCardOperMode(index, operMode);
  }
  public sellatix.cms.idl.Equipment.eCardOperMode getCardOperMode(int index) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
    return this._delegate.getCardOperMode(index);
  }
  public sellatix.cms.idl.Equipment.eProtectionState protectionState(int index) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
    return this._delegate.protectionState(index);
  }
  /**
   * The tie does not call inUse first, so any refusal comes from the delegate, for example as
   * xInUse.
   */
  public void unprovision(int index) throws sellatix.cms.idl.Equipment.xInUse, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
    this._delegate.unprovision(index);
  }
  public String getAlarmProfileName(int index) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
    return this._delegate.getAlarmProfileName(index);
  }
  /**
   * Forwards the range array unchanged and returns the delegate's report array as is.
   */
  public sMcastReportInfo[] getActualMcastInfo(int index, sellatix.cms.idl.Vlan.sVlanRangeInfo[] range) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
    return this._delegate.getActualMcastInfo(index, range);
  }
  public boolean inUse(int index) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
    return this._delegate.inUse(index);
  }
  /**
   * Declares no checked exceptions, so only runtime exceptions, such as CORBA system exceptions,
   * can leave it.
   */
  public sObflInfo getObflInfo(int index) {
    return this._delegate.getObflInfo(index);
  }
  /**
   * Forwards port, show command and log level. Its only declared exception is
   * xNotSupportedOnEquipment, and unlike most index-based methods here it does not declare
   * xNoSuchEquipment.
   */
  public String showCommand(int index, int port, sellatix.cms.idl.Equipment.eShowCmd showCmd, sellatix.cms.idl.Equipment.eLogLevel level) throws sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
    return this._delegate.showCommand(index, port, showCmd, level);
  }
  /**
   * Returns the delegate's boolean result; xMgetReqInProgress passes through, the same type the
   * learned-MAC getters raise.
   */
  public boolean clearLearnedMacInfo(int index) throws sellatix.cms.idl.EtherL2Media.xMgetReqInProgress, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
    return this._delegate.clearLearnedMacInfo(index);
  }
  public void setSuppressAlarms(int index, boolean adminSuppressAlarms) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
    this._delegate.setSuppressAlarms(index, adminSuppressAlarms);
  }
  /**
   * Returns the delegate's eCardOperMode array as is, unfiltered.
   */
  public sellatix.cms.idl.Equipment.eCardOperMode[] getCardOperModeList(int index) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
    return this._delegate.getCardOperModeList(index);
  }
  /**
   * Forwards the sMfgData_2_01 unchanged; it declares only xWrongEquipmentType and
   * xNoSuchEquipment, so it cannot raise xProvisionError.
   */
  public void programMfgData(int index, sellatix.cms.idl.Equipment.sMfgData_2_01 mfgData) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment {
    this._delegate.programMfgData(index, mfgData);
  }
  /**
   * Pairs with getPortToVtMappingMode; only this setter can raise xProvisionError and
   * xNotSupportedOnEquipment.
   */
  public void setPortToVtMappingMode(int index, sellatix.cms.idl.Equipment.ePortToVtMappingMode mode) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment {
    this._delegate.setPortToVtMappingMode(index, mode);
  }
} // class EtherL2ModulePOATie
