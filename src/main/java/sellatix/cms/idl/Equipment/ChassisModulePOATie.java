/*
 * Tie servant for ChassisModule: it inherits request handling from ChassisModulePOA and forwards
 * every operation, including those reached through IModuleOperations, to a separate
 * ChassisModuleOperations object. An implementation can therefore serve ChassisModule without
 * extending the skeleton class. Each forwarding method passes arguments and results through
 * unchanged and lets the delegate's exceptions propagate as thrown. The constructor fixes the
 * delegate and an optional POA; only the delegate can be swapped later.
 */
package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.Common.eAdminState;
import sellatix.cms.idl.Common.eEdAdminStateCmd;
import sellatix.cms.idl.Common.sServiceState;
import sellatix.cms.idl.Common.xInvalidUpperBound;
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

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class ChassisModulePOATie extends ChassisModulePOA
{
	/**
	 * Target of every forwarded call. It must be non-null before any operation arrives, because
	 * each method dereferences it without a check.
	 */
	private ChassisModuleOperations _delegate;

	/**
	 * Null when the one-argument constructor was used; _default_POA then falls back to the
	 * inherited choice.
	 */
	private POA _poa;

	/**
	 * Leaves _poa null, so the superclass decides the default POA.
	 */
	public ChassisModulePOATie(ChassisModuleOperations delegate)
	{
		_delegate = delegate;
	}

	/**
	 * Binds the servant to the given POA, which _default_POA then returns instead of the inherited
	 * default.
	 */
	public ChassisModulePOATie(ChassisModuleOperations delegate, POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}

	/**
	 * Gets the CORBA reference from _this_object and types it through ChassisModuleHelper.narrow,
	 * which may wrap its delegate in a new _ChassisModuleStub.
	 */
	public ChassisModule _this()
	{
		return ChassisModuleHelper
				.narrow(_this_object());
	}

	/**
	 * Like _this(), but hands the given ORB to _this_object.
	 */
	public ChassisModule _this(ORB orb)
	{
		return ChassisModuleHelper.narrow(_this_object(orb));
	}

	public ChassisModuleOperations _delegate()
	{
		return _delegate;
	}

	/**
	 * Replaces the forwarding target, so calls arriving afterwards go to the new object. Passing
	 * null makes later calls fail with NullPointerException.
	 */
	public void _delegate(ChassisModuleOperations delegate)
	{
		_delegate = delegate;
	}

	/**
	 * Prefers the POA given at construction; with none, the inherited rule decides.
	 */
	public POA _default_POA()
	{
		if (_poa != null)
		{
			return _poa;
		}
		else
		{
			return super._default_POA();
		}
	}

	/**
	 * Each forwarding method is a single call with no validation in the tie, so whatever is passed
	 * here is exactly what the delegate sees.
	 */
	public void enableMultishelfAsNc(int id, sMultishelfEthConfig config)
			throws xProvisionError, xWrongEquipmentType, xNoSuchEquipment,
			xNotSupportedOnEquipment
	{
		_delegate.enableMultishelfAsNc(id, config);
	}

	public void enableMultishelfAsSc(int id, short shelfId)
			throws xInvalidData, xProvisionError, xWrongEquipmentType,
			xNoSuchEquipment, xNotSupportedOnEquipment
	{
		_delegate.enableMultishelfAsSc(id, shelfId);
	}

	public void disableMultishelf(int id) throws xInUse, xProvisionError,
			xWrongEquipmentType, xNoSuchEquipment
	{
		_delegate.disableMultishelf(id);
	}

	public void changeShelfRoleToNc(int id, sMultishelfEthConfig config)
			throws xInUse, xProvisionError, xWrongEquipmentType,
			xNoSuchEquipment
	{
		_delegate.changeShelfRoleToNc(id, config);
	}

	public void changeShelfRoleToSc(int id, short shelfId) throws xInvalidData,
			xInUse, xProvisionError, xWrongEquipmentType, xNoSuchEquipment
	{
		_delegate.changeShelfRoleToSc(id, shelfId);
	}

	public void setMultishelfLanConfig(int id, sMultishelfEthConfig config)
			throws xInUse, xProvisionError, xWrongEquipmentType,
			xNoSuchEquipment
	{
		_delegate.setMultishelfLanConfig(id, config);
	}

	public sPwrMonVoltage getPwrMonValues(int id) throws xWrongEquipmentType,
			xNoSuchEquipment
	{
		return _delegate.getPwrMonValues(id);
	}

	public void setPwrMonValues(int id, sPwrMonVoltage value)
			throws xPwrMonInvalidInc, xPwrMonInvalidLo, xPwrMonSavLimits,
			xWrongEquipmentType, xNoSuchEquipment, xPwrMonInvalidHi,
			xNotSupportedOnEquipment, xPwrMonOrderError
	{
		_delegate.setPwrMonValues(id, value);
	}

	/**
	 * Declares no exceptions, so anything the delegate throws here can only be unchecked.
	 */
	public sPwrMonVoltage getDefaultPwrMonValues(eChassisVoltageType volType)
	{
		return _delegate.getDefaultPwrMonValues(volType);
	}

	public void setDefaultPwrMonValues(sPwrMonVoltage updates)
			throws xPwrMonInvalidInc, xPwrMonInvalidLo, xPwrMonSavLimits,
			xPwrMonInvalidHi, xNotSupportedOnEquipment, xInvalidOperation,
			xPwrMonOrderError
	{
		_delegate.setDefaultPwrMonValues(updates);
	}

	public boolean isPwrMonSupported(int id) throws xWrongEquipmentType,
			xNoSuchEquipment
	{
		return _delegate.isPwrMonSupported(id);
	}

	public sShelfInfo getShelfInfo(int id) throws xWrongEquipmentType,
			xNoSuchEquipment
	{
		return _delegate.getShelfInfo(id);
	}

	public int getTemp(int id) throws xWrongEquipmentType, xNoSuchEquipment,
			xNotSupportedOnEquipment
	{
		return _delegate.getTemp(id);
	}

	public sVoltageInfo[] getPowerVoltage(int id) throws xWrongEquipmentType,
			xNoSuchEquipment, xNotSupportedOnEquipment
	{
		return _delegate.getPowerVoltage(id);
	}

	public void cutoffAllAudibleAlarms(int id) throws xWrongEquipmentType,
			xNoSuchEquipment
	{
		_delegate.cutoffAllAudibleAlarms(id);
	}

	public void doLampTestOnAllCards(int id) throws xProvisionError,
			xWrongEquipmentType, xNoSuchEquipment
	{
		_delegate.doLampTestOnAllCards(id);
	}

	/**
	 * The methods from here on are not declared in ChassisModuleOperations itself. They come
	 * through the interfaces it extends and are forwarded in the same way.
	 */
	public void programMfgData(int id, sMfgData_2_01 mfgData_2_01)
			throws xWrongEquipmentType, xNoSuchEquipment
	{
		_delegate.programMfgData(id, mfgData_2_01);
	}

	public void setInventoryCode(int id, String inventoryCode)
			throws xProvisionError, xWrongEquipmentType, xNoSuchEquipment
	{
		_delegate.setInventoryCode(id, inventoryCode);
	}

	public long lastInterfaceChange(int id) throws xWrongEquipmentType,
			xNoSuchEquipment
	{
		return _delegate.lastInterfaceChange(id);
	}

	public void unprovision(int id) throws xInUse, xProvisionError,
			xWrongEquipmentType, xNoSuchEquipment
	{
		_delegate.unprovision(id);
	}

	public sMfgData mfgData(int id) throws xWrongEquipmentType,
			xNoSuchEquipment
	{
		return _delegate.mfgData(id);
	}

	public sMfgData_2_01 mfgData_2_01(int id) throws xWrongEquipmentType,
			xNoSuchEquipment
	{
		return _delegate.mfgData_2_01(id);
	}

	public sEntity entityInfo(int id) throws xWrongEquipmentType,
			xNoSuchEquipment
	{
		return _delegate.entityInfo(id);
	}

	public void setSuppressAlarms(int id, boolean suppress)
			throws xWrongEquipmentType, xNoSuchEquipment
	{
		_delegate.setSuppressAlarms(id, suppress);
	}

	public boolean suppressAlarms(int id) throws xWrongEquipmentType,
			xNoSuchEquipment
	{
		return _delegate.suppressAlarms(id);
	}

	public eEqState state(int id) throws xWrongEquipmentType, xNoSuchEquipment
	{
		return _delegate.state(id);
	}

	public void setAlarmProfileName(int id, String name)
			throws xInvalidUpperBound, xWrongEquipmentType, xNoSuchEquipment
	{
		_delegate.setAlarmProfileName(id, name);
	}

	public String getAlarmProfileName(int id) throws xWrongEquipmentType,
			xNoSuchEquipment
	{
		return _delegate.getAlarmProfileName(id);
	}

	public boolean inUse(int id) throws xWrongEquipmentType, xNoSuchEquipment
	{
		return _delegate.inUse(id);
	}

	public eAdminState getAdminState(int id) throws xWrongEquipmentType,
			xNoSuchEquipment
	{
		return _delegate.getAdminState(id);
	}

	public void setAdminState(int id, eAdminState state,
			eEdAdminStateCmd command) throws xInvalidState,
			xWrongEquipmentType, xNoSuchEquipment, xNotSupportedOnEquipment
	{
		_delegate.setAdminState(id, state, command);
	}

	public sServiceState serviceState(int id) throws xWrongEquipmentType,
			xNoSuchEquipment
	{
		return _delegate.serviceState(id);
	}

}
