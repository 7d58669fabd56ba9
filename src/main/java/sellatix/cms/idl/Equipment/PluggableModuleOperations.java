/*
 * Declares the pluggable-module operations on top of IModuleOperations; PluggableModulePOA
 * dispatches requests to these methods, which name equipment by int id and report failures through
 * the declared exceptions.
 */
package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.OnsError.xProvisionError;

public interface PluggableModuleOperations extends IModuleOperations
{
  eEqType[] getAllPPMPortTypeList( int equipmentId, int portIndex ) throws xWrongEquipmentType, xNoSuchEquipment;
  void changePPMPortType( int equipmentId, int portIndex, eEqType newType ) throws xInUse, xProvisionError, xWrongEquipmentType, xNoSuchEquipment;
  void changePluggableEqType( int equipmentId, eEqType newType ) throws xInUse, xProvisionError, xWrongEquipmentType, xNoSuchEquipment;
  void hardReset( int equipmentId ) throws xInUse, xWrongEquipmentType, xNoSuchEquipment;
}
