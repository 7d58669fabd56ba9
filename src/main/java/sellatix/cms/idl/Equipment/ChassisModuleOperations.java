/*
 * Declares the chassis operations a ChassisModule implementation must provide on top of
 * IModuleOperations: multishelf role and LAN setup, power-monitor limits, shelf, temperature and
 * voltage readings, alarm cutoff and lamp test. All but the two default power-monitor operations
 * take an int equipment id. Those id-based operations all declare xWrongEquipmentType and
 * xNoSuchEquipment. ChassisModulePOATie forwards every one of them unchanged to a delegate.
 */
package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.Node.eChassisVoltageType;
import sellatix.cms.idl.Node.sPwrMonVoltage;
import sellatix.cms.idl.Node.sVoltageInfo;
import sellatix.cms.idl.Node.xInvalidOperation;
import sellatix.cms.idl.Node.xPwrMonInvalidHi;
import sellatix.cms.idl.Node.xPwrMonInvalidInc;
import sellatix.cms.idl.Node.xPwrMonInvalidLo;
import sellatix.cms.idl.Node.xPwrMonOrderError;
import sellatix.cms.idl.Node.xPwrMonSavLimits;
import sellatix.cms.idl.OnsError.xProvisionError;

public abstract interface ChassisModuleOperations extends IModuleOperations
{
	public abstract void enableMultishelfAsNc(
			int id,
			sMultishelfEthConfig config)
			throws xProvisionError, xWrongEquipmentType, xNoSuchEquipment,
			xNotSupportedOnEquipment;

	/**
	 * The shelf id is an IDL short. Unlike the NC variant, this can raise xInvalidData but not
	 * xNotSupportedOnEquipment.
	 */
	public abstract void enableMultishelfAsSc(int id, short shelfId)
			throws xInvalidData, xProvisionError, xWrongEquipmentType,
			xNoSuchEquipment, xNotSupportedOnEquipment;

	/**
	 * Can raise xInUse, as can both role changes and setMultishelfLanConfig, while the two enable
	 * operations cannot.
	 */
	public abstract void disableMultishelf(int id) throws xInUse,
			xProvisionError, xWrongEquipmentType, xNoSuchEquipment;

	public abstract void changeShelfRoleToNc(
			int id,
			sMultishelfEthConfig config)
			throws xInUse, xProvisionError, xWrongEquipmentType, xNoSuchEquipment;

	public abstract void changeShelfRoleToSc(int id, short shelfId)
			throws xInvalidData, xInUse, xProvisionError, xWrongEquipmentType,
			xNoSuchEquipment;

	public abstract void setMultishelfLanConfig(
			int id,
			sMultishelfEthConfig config)
			throws xInUse, xProvisionError, xWrongEquipmentType, xNoSuchEquipment;

	public abstract sPwrMonVoltage getPwrMonValues(int id)
			throws xWrongEquipmentType, xNoSuchEquipment;

	public abstract void setPwrMonValues(
			int id,
			sPwrMonVoltage value)
			throws xPwrMonInvalidInc, xPwrMonInvalidLo, xPwrMonSavLimits,
			xWrongEquipmentType, xNoSuchEquipment, xPwrMonInvalidHi,
			xNotSupportedOnEquipment, xPwrMonOrderError;

	/**
	 * Takes no equipment id and declares no exceptions; the result depends on the voltage type
	 * alone.
	 */
	public abstract sPwrMonVoltage getDefaultPwrMonValues(
			eChassisVoltageType volType);

	/**
	 * Has no id parameter. Unlike setPwrMonValues, it can raise xInvalidOperation but neither of
	 * the equipment lookup exceptions.
	 */
	public abstract void setDefaultPwrMonValues(sPwrMonVoltage updates)
			throws xPwrMonInvalidInc, xPwrMonInvalidLo, xPwrMonSavLimits,
			xPwrMonInvalidHi, xNotSupportedOnEquipment, xInvalidOperation,
			xPwrMonOrderError;

	public abstract boolean isPwrMonSupported(int id)
			throws xWrongEquipmentType, xNoSuchEquipment;

	public abstract sShelfInfo getShelfInfo(int id)
			throws xWrongEquipmentType, xNoSuchEquipment;

	public abstract int getTemp(int id) throws xWrongEquipmentType,
			xNoSuchEquipment, xNotSupportedOnEquipment;

	public abstract sVoltageInfo[] getPowerVoltage(int id)
			throws xWrongEquipmentType, xNoSuchEquipment,
			xNotSupportedOnEquipment;

	public abstract void cutoffAllAudibleAlarms(int id)
			throws xWrongEquipmentType, xNoSuchEquipment;

	public abstract void doLampTestOnAllCards(int id)
			throws xProvisionError, xWrongEquipmentType, xNoSuchEquipment;
}
