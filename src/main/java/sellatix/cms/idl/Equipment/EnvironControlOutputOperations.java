/*
 * Declares the operations specific to EnvironControlOutput on top of EntityOperations: setting and
 * reading an sEnvCtrlOutputConfig and an sEnvCtrlManOverRide, getCount, and the autoClosed and
 * currClosed flags. Each takes an int idx and signals failure with checked exceptions.
 */
package sellatix.cms.idl.Equipment;

public interface EnvironControlOutputOperations extends EntityOperations
{
	/**
	 * Of the operations declared here, only this one can also throw xNotSupportedOnEquipment.
	 */
	void setEnvCtrlSettings (int idx, sEnvCtrlOutputConfig envCtrlCfg)
			throws sellatix.cms.idl.Equipment.xWrongEquipmentType,
			sellatix.cms.idl.Equipment.xNoSuchEquipment,
			sellatix.cms.idl.Equipment.xNotSupportedOnEquipment;

	sEnvCtrlOutputConfig settings (int idx)
			throws sellatix.cms.idl.Equipment.xWrongEquipmentType,
			sellatix.cms.idl.Equipment.xNoSuchEquipment;

	int getCount (int idx)
			throws sellatix.cms.idl.Equipment.xWrongEquipmentType,
			sellatix.cms.idl.Equipment.xNoSuchEquipment;

	/**
	 * Of the operations declared here, only this one can throw xBusy.
	 */
	void setEnvCtrlOvrRide (int idx, sEnvCtrlManOverRide o)
			throws xBusy, sellatix.cms.idl.Equipment.xWrongEquipmentType,
			sellatix.cms.idl.Equipment.xNoSuchEquipment;

	sEnvCtrlManOverRide manOverRide (int idx)
			throws sellatix.cms.idl.Equipment.xWrongEquipmentType,
			sellatix.cms.idl.Equipment.xNoSuchEquipment;

	boolean autoClosed (int idx)
			throws sellatix.cms.idl.Equipment.xWrongEquipmentType,
			sellatix.cms.idl.Equipment.xNoSuchEquipment;

	boolean currClosed (int idx)
			throws sellatix.cms.idl.Equipment.xWrongEquipmentType,
			sellatix.cms.idl.Equipment.xNoSuchEquipment;
} // interface EnvironControlOutputOperations
