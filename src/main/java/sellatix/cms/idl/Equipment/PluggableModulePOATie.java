/*
 * Serves the pluggable-module remote interface by delegation: the class inherits the servant base
 * type, and every operation override passes its arguments unchanged to a PluggableModuleOperations
 * object and returns that object's result. Any checked exception the delegate throws passes
 * straight back out, so error reporting is entirely the delegate's. The optional POA given at
 * construction decides where the servant is activated by default, and _this gives the typed object
 * reference for it.
 */
package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eEdAdminStateCmd;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.Common.xInvalidUpperBound;
import sellatix.cms.idl.OnsError.xProvisionError;

import org.omg.PortableServer.POA;

public class PluggableModulePOATie extends PluggableModulePOA
{
/**
 * Target of every forwarded call; it must be set to a non-null object before any operation runs,
 * or each override throws NullPointerException.
 */
private PluggableModuleOperations _delegate;

  /**
   * Stays null when the one-argument constructor is used, which makes _default_POA fall back to
   * the inherited choice.
   */
  private POA _poa;
  public PluggableModulePOATie(PluggableModuleOperations delegate)
  {
    _delegate = delegate;
  }
  public PluggableModulePOATie(PluggableModuleOperations delegate, POA poa)
  {
    _delegate = delegate;
    _poa = poa;
  }
  /**
   * The no-argument _this_object needs the servant to be already activated or to be running inside
   * a request; the ORB overload below can activate it through _default_POA first. Either result is
   * narrowed to the typed reference.
   */
  public sellatix.cms.idl.Equipment.PluggableModule _this()
  {
    return sellatix.cms.idl.Equipment.PluggableModuleHelper.narrow(_this_object());
  }
  public sellatix.cms.idl.Equipment.PluggableModule _this(org.omg.CORBA.ORB orb)
  {
    return sellatix.cms.idl.Equipment.PluggableModuleHelper.narrow(_this_object(orb));
  }
  public PluggableModuleOperations _delegate() {
    return _delegate;
  }
  /**
   * Replaces the implementation in place; calls that start afterwards reach the new delegate,
   * while the servant's activation and object reference stay as they were.
   */
  public void _delegate(PluggableModuleOperations delegate) {
    _delegate = delegate;
  }
  /**
   * A POA given at construction takes priority; otherwise the standard Servant default, the ORB's
   * root POA, is used.
   */
  public POA _default_POA() {
    if (_poa != null) {
      return _poa;
    }
    return super._default_POA();
  }
@Override
  public eEqType[] getAllPPMPortTypeList(int slot, int subSlot) throws xWrongEquipmentType, xNoSuchEquipment
  {
return _delegate.getAllPPMPortTypeList(slot, subSlot);
  }
@Override
  public void changePluggableEqType(int slot, eEqType type) throws xInUse, xProvisionError, xWrongEquipmentType, xNoSuchEquipment
  {
_delegate.changePluggableEqType(slot, type);
  }
@Override
  public void setSuppressAlarms(int slot, boolean suppress) throws xWrongEquipmentType, xNoSuchEquipment
  {
_delegate.setSuppressAlarms(slot, suppress);
  }
@Override
  public void unprovision(int slot) throws xInUse, xProvisionError, xWrongEquipmentType, xNoSuchEquipment
  {
_delegate.unprovision(slot);
  }
@Override
  public eAdminState getAdminState(int slot) throws xWrongEquipmentType, xNoSuchEquipment
  {
return _delegate.getAdminState(slot);
  }
@Override
  public java.lang.String getAlarmProfileName(int slot) throws xWrongEquipmentType, xNoSuchEquipment
  {
return _delegate.getAlarmProfileName(slot);
  }
@Override
  public void changePPMPortType(int slot, int subSlot, eEqType type) throws xInUse, xProvisionError, xWrongEquipmentType, xNoSuchEquipment
  {
_delegate.changePPMPortType(slot, subSlot, type);
  }
@Override
  public void setInventoryCode(int slot, java.lang.String inventoryCode) throws xProvisionError, xWrongEquipmentType, xNoSuchEquipment
  {
_delegate.setInventoryCode(slot, inventoryCode);
  }
@Override
  public sServiceState serviceState(int slot) throws xWrongEquipmentType, xNoSuchEquipment
  {
return _delegate.serviceState(slot);
  }
@Override
  public long lastInterfaceChange(int slot) throws xWrongEquipmentType, xNoSuchEquipment
  {
return _delegate.lastInterfaceChange(slot);
  }
@Override
  public boolean inUse(int slot) throws xWrongEquipmentType, xNoSuchEquipment
  {
return _delegate.inUse(slot);
  }
@Override
  public eEqState state(int slot) throws xWrongEquipmentType, xNoSuchEquipment
  {
return _delegate.state(slot);
  }
@Override
  public void hardReset(int slot) throws xInUse, xWrongEquipmentType, xNoSuchEquipment
  {
_delegate.hardReset(slot);
  }
@Override
  public void programMfgData(int slot, sMfgData_2_01 mfg) throws xWrongEquipmentType, xNoSuchEquipment
  {
_delegate.programMfgData(slot, mfg);
  }
@Override
  public sEntity entityInfo(int slot) throws xWrongEquipmentType, xNoSuchEquipment
  {
return _delegate.entityInfo(slot);
  }
@Override
  public sMfgData_2_01 mfgData_2_01(int slot) throws xWrongEquipmentType, xNoSuchEquipment
  {
return _delegate.mfgData_2_01(slot);
  }
/**
 * Both state arguments are passed through as received; whether a state and command pair is
 * accepted is decided by the delegate, which may throw xInvalidState or xNotSupportedOnEquipment.
 */
@Override
  public void setAdminState(int slot, eAdminState new_PARAM, eEdAdminStateCmd edAdminCmd) throws xInvalidState, xWrongEquipmentType, xNoSuchEquipment, xNotSupportedOnEquipment
  {
_delegate.setAdminState(slot, new_PARAM, edAdminCmd);
  }
@Override
  public void setAlarmProfileName(int slot, java.lang.String new_PARAM) throws xInvalidUpperBound, xWrongEquipmentType, xNoSuchEquipment
  {
_delegate.setAlarmProfileName(slot, new_PARAM);
  }
@Override
  public boolean suppressAlarms(int slot) throws xWrongEquipmentType, xNoSuchEquipment
  {
return _delegate.suppressAlarms(slot);
  }
@Override
  public sMfgData mfgData(int slot) throws xWrongEquipmentType, xNoSuchEquipment
  {
return _delegate.mfgData(slot);
  }
}
