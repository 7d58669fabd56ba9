/*
 * Declares the three EnvironAlarmInput-specific operations on top of those inherited from
 * SensorOperations; each takes an int idx and reports failure through the checked exceptions
 * listed.
 */
package sellatix.cms.idl.Equipment;

public interface EnvironAlarmInputOperations extends SensorOperations
{
	/**
	 * Of the operations declared here, only this one can also throw xNotSupportedOnEquipment.
	 */
	void setEnvAlmSettings (int idx, sEnvAlrmInputConfig sEPCfg)
			throws sellatix.cms.idl.Equipment.xWrongEquipmentType,
			sellatix.cms.idl.Equipment.xNoSuchEquipment,
			sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;

	sEnvAlrmInputConfig settings (int idx)
			throws sellatix.cms.idl.Equipment.xWrongEquipmentType,
			sellatix.cms.idl.Equipment.xNoSuchEquipment;

	int getCount (int idx)
			throws sellatix.cms.idl.Equipment.xWrongEquipmentType,
			sellatix.cms.idl.Equipment.xNoSuchEquipment;
} // interface EnvironAlarmInputOperations
