/*
 * Lets an object that implements IModuleOperations serve IModule requests without extending the
 * skeleton. The inherited _invoke unmarshals each request and calls the overriding method here,
 * which forwards it unchanged to the delegate. Results and declared exceptions pass straight back
 * for _invoke to marshal. An optional POA given at construction takes the place of the default
 * one.
 */
package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eEdAdminStateCmd;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.Common.xInvalidUpperBound;
import sellatix.cms.idl.OnsError.xProvisionError;

import org.omg.PortableServer.POA;

public class IModulePOATie extends IModulePOA
{
  /**
   * This is the target of every forwarded call. It must be set before requests arrive, since each
   * operation dereferences it, and it can be swapped at any time through
   * _delegate(IModuleOperations).
   */
  private IModuleOperations _delegate;

  private POA _poa;
  /**
   * Leaves _poa null, so _default_POA falls back to the inherited choice.
   */
  public IModulePOATie(IModuleOperations delegate)
  {
    this._delegate = delegate;
  }
  public IModulePOATie(IModuleOperations delegate, POA poa)
  {
    this._delegate = delegate;
    this._poa = poa;
  }
  public IModule _this()
  {
    return IModuleHelper.narrow(_this_object());
  }
  public IModule _this(org.omg.CORBA.ORB orb)
  {
    return IModuleHelper.narrow(_this_object(orb));
  }
  public IModuleOperations _delegate()
  {
    return this._delegate;
  }
  /**
   * Replaces the target, so requests dispatched after this call reach the new delegate.
   */
  public void _delegate(IModuleOperations delegate)
  {
    this._delegate = delegate;
  }
  public POA _default_POA()
  {
    // A POA given to the constructor takes precedence; otherwise the servant's inherited default
    // is used.
    if (_poa != null)
      return _poa;
    else
      return super._default_POA();
  }

  @Override
  public void setAlarmProfileName (int equipmentId, String alarmProfileName) throws xInvalidUpperBound, xWrongEquipmentType, xNoSuchEquipment
  {
    // Any exception from the delegate propagates unchanged to _invoke, which marshals only the
    // declared ones into a reply.
    _delegate.setAlarmProfileName (equipmentId, alarmProfileName);
  }

  @Override
  public sEntity entityInfo (int equipmentId) throws xWrongEquipmentType, xNoSuchEquipment
  {
    return _delegate.entityInfo (equipmentId);
  }

  @Override
  public void setSuppressAlarms (int equipmentId, boolean suppressAlarms) throws xWrongEquipmentType, xNoSuchEquipment
  {
    _delegate.setSuppressAlarms (equipmentId, suppressAlarms);
  }

  @Override
  public void setInventoryCode (int equipmentId, String code) throws xProvisionError, xWrongEquipmentType, xNoSuchEquipment
  {
    _delegate.setInventoryCode (equipmentId, code);
  }

  @Override
  public void programMfgData (int equipmentId, sMfgData_2_01 data) throws xWrongEquipmentType, xNoSuchEquipment
  {
    _delegate.programMfgData (equipmentId, data);
  }

  @Override
  public boolean suppressAlarms (int equipmentId) throws xWrongEquipmentType, xNoSuchEquipment
  {
    return _delegate.suppressAlarms (equipmentId);
  }

  @Override
  public eAdminState getAdminState (int idx) throws xWrongEquipmentType, xNoSuchEquipment
  {
    return _delegate.getAdminState (idx);
  }

  @Override
  public boolean inUse (int equipmentId) throws xWrongEquipmentType, xNoSuchEquipment
  {
    return _delegate.inUse (equipmentId);
  }

  @Override
  public long lastInterfaceChange (int equipmentId) throws xWrongEquipmentType, xNoSuchEquipment
  {
    return _delegate.lastInterfaceChange (equipmentId);
  }

  @Override
  public sMfgData mfgData (int idx) throws xWrongEquipmentType, xNoSuchEquipment
  {
    return _delegate.mfgData (idx);
  }

  @Override
  public eEqState state (int idx) throws xWrongEquipmentType, xNoSuchEquipment
  {
    return _delegate.state (idx);
  }

  @Override
  public void unprovision (int idx) throws xInUse, xProvisionError, xWrongEquipmentType, xNoSuchEquipment
  {
    _delegate.unprovision (idx);
  }

  @Override
  public String getAlarmProfileName (int equipmentId) throws xWrongEquipmentType, xNoSuchEquipment
  {
    return _delegate.getAlarmProfileName (equipmentId);
  }

  @Override
  public sMfgData_2_01 mfgData_2_01 (int idx) throws xWrongEquipmentType, xNoSuchEquipment
  {
    return _delegate.mfgData_2_01 (idx);
  }

  @Override
  public void setAdminState (int equipmentId, eAdminState adminState, eEdAdminStateCmd adminStateCmd) throws xInvalidState, xWrongEquipmentType, xNoSuchEquipment, xNotSupportedOnEquipment
  {
    // Both state arguments are passed through in the same order the skeleton read them.
    _delegate.setAdminState (equipmentId, adminState, adminStateCmd);
  }

  @Override
  public sServiceState serviceState (int idx) throws xWrongEquipmentType, xNoSuchEquipment
  {
    return _delegate.serviceState (idx);
  }

} // class IModulePOATie
