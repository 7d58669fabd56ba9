/*
 * Declares the AiciModule calls added to IModuleOperations: port mode, station number, external
 * alarm usage and first port number, each addressed by an equipment number. Every method can throw
 * xWrongEquipmentType and xNoSuchEquipment. setInputOutputPortMode, setExtAlarmUsage and the
 * stationNum getter can also throw xProvisionError, and setStationNum can throw xInvalidData.
 */
package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.OnsError.xProvisionError;

public interface AiciModuleOperations extends IModuleOperations {

  boolean getInputOutputPortMode(int equipmentNum) throws xWrongEquipmentType, xNoSuchEquipment;

  void setInputOutputPortMode(
      int equipmentNum,
      boolean value)
      throws xProvisionError, xWrongEquipmentType, xNoSuchEquipment;

  String stationNum(int equipmentNum)
      throws xProvisionError, xWrongEquipmentType, xNoSuchEquipment;

  void setStationNum(
      int equipmentNum,
      String stationNum)
      throws xInvalidData, xWrongEquipmentType, xNoSuchEquipment;

  void setExtAlarmUsage(
      int equipmentNum,
      eAiciExtAlarms eAiciExtAlarms)
      throws xProvisionError, xWrongEquipmentType, xNoSuchEquipment;

  eAiciExtAlarms extAlarmUsage(int equipmentNum) throws xWrongEquipmentType, xNoSuchEquipment;

  int getFirstPortNum(
      int equipmentNum,
      eEqType eEqType)
      throws xWrongEquipmentType, xNoSuchEquipment;
}
