/*
 * Operations a module exposes, with the Entity operations inherited. Each operation is addressed
 * by an equipment id and can fail with xWrongEquipmentType or xNoSuchEquipment.
 */
package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eEdAdminStateCmd;
import sellatix.cms.idl.Common.sServiceState;

public interface IModuleOperations extends EntityOperations
{
  /**
   * Returns a 64-bit long, unlike the int ids taken as arguments.
   */
  long lastInterfaceChange (int equipmentId) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  eEqState state (int equipmentId) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  sServiceState serviceState (int equipmentId) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  sMfgData mfgData (int equipmentId) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  /**
   * Returns the sMfgData_2_01 form, which is the same type that programMfgData accepts.
   */
  sMfgData_2_01 mfgData_2_01 (int equipmentId) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  eAdminState getAdminState (int equipmentId) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  /**
   * This is the only operation here that can throw xInvalidState or xNotSupportedOnEquipment. It
   * takes both a desired state and a separate command value.
   */
  void setAdminState (int equipmentId, eAdminState desiredAdminState, eEdAdminStateCmd command) throws sellatix.cms.idl.Equipment.xInvalidState, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;
  /**
   * This and setInventoryCode are the only operations here that can throw xProvisionError; this
   * one can also throw xInUse.
   */
  void unprovision (int equipmentId) throws sellatix.cms.idl.Equipment.xInUse, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  void programMfgData (int equipmentId, sMfgData_2_01 config) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  boolean inUse (int equipmentId) throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment;
  void setInventoryCode (int equipmentId, String inventoryCode) throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment;
} // interface IModuleOperations
