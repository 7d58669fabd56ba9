/*
 * Serves the CardModule CORBA interface by delegation: the CardModulePOA skeleton dispatches each
 * request to the matching method here, which calls the same method on a CardModuleOperations
 * object with identical arguments and returns its result or lets its declared exception propagate.
 * Besides the card-specific operations, it forwards the common module operations that
 * CardModuleOperations inherits through IModuleOperations. Every method dereferences the delegate,
 * so it must be non-null before requests arrive. The optional POA affects only _default_POA.
 */
package sellatix.cms.idl.Equipment;

import org.omg.PortableServer.POA;

public class CardModulePOATie
	extends CardModulePOA
{
	/**
	 * The one object that does all the work. Replacing it with _delegate(CardModuleOperations)
	 * redirects later requests, while this servant and its references stay the same.
	 */
	private CardModuleOperations _delegate;

	/**
	 * Null unless the two-argument constructor supplied it.
	 */
	private POA _poa;
	/**
	 * Leaves _poa null, so references made through _this use the inherited default POA.
	 */
	public CardModulePOATie (CardModuleOperations delegate)
	{
		_delegate = delegate;
	}
	public CardModulePOATie (CardModuleOperations delegate, POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}
	/**
	 * Narrows the reference from _this_object with CardModuleHelper. A stub or CardModule instance
	 * comes back typed, and anything failing _is_a raises BAD_PARAM.
	 */
	public CardModule _this ()
	{
		return CardModuleHelper.narrow (_this_object ());
	}
	/**
	 * Associates the servant with the given ORB before obtaining and narrowing its reference.
	 */
	public CardModule _this (org.omg.CORBA.ORB orb)
	{
		return CardModuleHelper.narrow (_this_object (orb));
	}
	public CardModuleOperations _delegate ()
	{
		return _delegate;
	}
	public void _delegate (CardModuleOperations delegate)
	{
		_delegate = delegate;
	}
	/**
	 * Returns the constructor-supplied POA when present, otherwise the superclass default, which
	 * is the ORB's root POA in standard Java CORBA.
	 */
	public POA _default_POA ()
	{
		if (_poa != null)
			return _poa;
		else
			return super._default_POA ();
	}
	/**
	 * The operations from here through lastInterfaceChange are not declared in
	 * CardModuleOperations itself; they reach the delegate through its IModuleOperations parent.
	 */
	public void programMfgData (int equ, sellatix.cms.idl.Equipment.sMfgData_2_01 mfgData_2_01)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		_delegate.programMfgData (equ, mfgData_2_01);
	}

	/**
	 * Declares xInUse and xProvisionError in addition to the two equipment exceptions. None of
	 * them is caught or translated here.
	 */
	public void unprovision (int equ)
		throws sellatix.cms.idl.Equipment.xInUse, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		_delegate.unprovision (equ);
	}

	public sellatix.cms.idl.Equipment.sMfgData_2_01 mfgData_2_01 (int equ)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		return _delegate.mfgData_2_01 (equ);
	}

	public sellatix.cms.idl.Common.sServiceState serviceState (int equ)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		return _delegate.serviceState (equ);
	}

	public String getAlarmProfileName (int equ)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		return _delegate.getAlarmProfileName (equ);
	}

	/**
	 * mfgData and mfgData_2_01 return different structures, sMfgData and sMfgData_2_01, each
	 * exactly as the delegate produced it.
	 */
	public sellatix.cms.idl.Equipment.sMfgData mfgData (int equ)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		return _delegate.mfgData (equ);
	}

	public sellatix.cms.idl.Equipment.sEntity entityInfo (int equ)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		return _delegate.entityInfo (equ);
	}

	public void setSuppressAlarms (int equ, boolean suppressEquFailWhenCkOff)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		_delegate.setSuppressAlarms (equ, suppressEquFailWhenCkOff);
	}

	public boolean suppressAlarms (int equ)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		return _delegate.suppressAlarms (equ);
	}

	public sellatix.cms.idl.Equipment.eEqState state (int equ)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		return _delegate.state (equ);
	}

	/**
	 * xInvalidUpperBound comes from the Common package, not Equipment. The tie passes the name
	 * string through without any length check of its own.
	 */
	public void setAlarmProfileName (int equ, String alarmProfileSetName)
		throws sellatix.cms.idl.Common.xInvalidUpperBound, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		_delegate.setAlarmProfileName (equ, alarmProfileSetName);
	}

	public boolean inUse (int equ)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		return _delegate.inUse (equ);
	}

	public sellatix.cms.idl.Common.eAdminState getAdminState (int equ)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		return _delegate.getAdminState (equ);
	}

	/**
	 * The requested eAdminState and the eEdAdminStateCmd reach the delegate together, and any
	 * refusal arrives as one of the four declared exceptions.
	 */
	public void setAdminState (int equ, sellatix.cms.idl.Common.eAdminState adminState, sellatix.cms.idl.Common.eEdAdminStateCmd adminStateCmd)
		throws sellatix.cms.idl.Equipment.xInvalidState, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
	{
		_delegate.setAdminState (equ, adminState, adminStateCmd);
	}

	public void setInventoryCode (int equ, String inventoryCode)
		throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		_delegate.setInventoryCode (equ, inventoryCode);
	}

	/**
	 * Returns the long as the delegate produced it, with no unit conversion here.
	 */
	public long lastInterfaceChange (int equ)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		return _delegate.lastInterfaceChange (equ);
	}

	/**
	 * The subEquTypes array reference is handed over as received. The tie neither copies it nor
	 * checks its length.
	 */
	public void changeCardEqType (int equ, sellatix.cms.idl.Equipment.eEqType equType, sellatix.cms.idl.Equipment.eEqType[] subEquTypes)
		throws sellatix.cms.idl.Equipment.xInUse, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		_delegate.changeCardEqType (equ, equType, subEquTypes);
	}

	/**
	 * Like getOcnPortGroupNumber and setPortToVtMappingMode, this names its card parameter
	 * equOC192. The tie forwards it without checking the card type, leaving xWrongEquipmentType to
	 * the delegate.
	 */
	public sellatix.cms.idl.Equipment.ePortToVtMappingMode getPortToVtMappingMode (int equOC192)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		return _delegate.getPortToVtMappingMode (equOC192);
	}

	public sellatix.cms.idl.Equipment.eCardTransportMode getCardTransportMode (int equ)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		return _delegate.getCardTransportMode (equ);
	}

	/**
	 * A short portGroup selects the group. Range checks, and the choice between returning a value
	 * and throwing xNotSupportedOnEquipment, belong to the delegate.
	 */
	public boolean isPortGroupStateClosed (int equ, short portGroup)
		throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
	{
		return _delegate.isPortGroupStateClosed (equ, portGroup);
	}

	public void setCardRetimingEnabled (int equ, boolean cardRetimeEnabled)
		throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
	{
		_delegate.setCardRetimingEnabled (equ, cardRetimeEnabled);
	}

	public boolean getCardRetimingEnabled (int equ)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
	{
		return _delegate.getCardRetimingEnabled (equ);
	}

	public boolean everPluggedIn (int equ)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		return _delegate.everPluggedIn (equ);
	}

	public sellatix.cms.idl.Equipment.sCardPeerInfo getCardPeerGroup (int equ)
		throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		return _delegate.getCardPeerGroup (equ);
	}

	/**
	 * This single forwarded call may end in any of thirteen declared checked exceptions, from lock
	 * and protection states to xBusy. Callers must handle each one, since nothing is caught or
	 * mapped here.
	 */
	public void doCommand (int equ, sellatix.cms.idl.Equipment.eModuleOp modCmd)
		throws sellatix.cms.idl.Equipment.xWorkingLocked, sellatix.cms.idl.Equipment.xProtectFailedOrMissing, sellatix.cms.idl.Equipment.xDuplexLocked, sellatix.cms.idl.Equipment.xProtectActive, sellatix.cms.idl.Equipment.xWorkingFailedOrMissing, sellatix.cms.idl.Equipment.xSwitchMatrixFailure, sellatix.cms.idl.Equipment.xProtectLocked, sellatix.cms.idl.Equipment.xBusy, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xDuplexUnlocked, sellatix.cms.idl.Equipment.xInvalidState
	{
		_delegate.doCommand (equ, modCmd);
	}

	public String getFpgaVersion (int equ)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		return _delegate.getFpgaVersion (equ);
	}

	public short getSlotsOccupied (int equ)
		throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		return _delegate.getSlotsOccupied (equ);
	}

	/**
	 * Unlike the calls around it, the argument is protGrpNum rather than an equipment number, and
	 * the result is a ProtectionGroup object reference.
	 */
	public sellatix.cms.idl.Equipment.ProtectionGroup protectionGrp (int protGrpNum)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		return _delegate.protectionGrp (protGrpNum);
	}

	/**
	 * Three inputs choose the answer: equOC192, the int portNum and the short mbr, all passed
	 * unchanged.
	 */
	public short getOcnPortGroupNumber (int equOC192, int portNum, short mbr)
		throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
	{
		return _delegate.getOcnPortGroupNumber (equOC192, portNum, mbr);
	}

	public void setCardTransportMode (int equ, sellatix.cms.idl.Equipment.eCardTransportMode transportMode)
		throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment, sellatix.cms.idl.Equipment.xUnsupportedTransportMode
	{
		_delegate.setCardTransportMode (equ, transportMode);
	}

	/**
	 * The sCardPeerInfo structure goes to the delegate as received, and getCardPeerGroup returns
	 * the delegate's structure the same way.
	 */
	public void setCardPeerGroup (int equ, sellatix.cms.idl.Equipment.sCardPeerInfo cardPeerGroup)
		throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		_delegate.setCardPeerGroup (equ, cardPeerGroup);
	}

	/**
	 * setBackPlaneRate and getBackPlaneRate declare the same four exceptions, including
	 * xNotSupportedOnEquipment on the read as well as on the write.
	 */
	public void setBackPlaneRate (int equ, sellatix.cms.idl.Equipment.eBackPlaneRate backPlaneRate)
		throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
	{
		_delegate.setBackPlaneRate (equ, backPlaneRate);
	}

	public sellatix.cms.idl.Equipment.eBackPlaneRate getBackPlaneRate (int equ)
		throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
	{
		return _delegate.getBackPlaneRate (equ);
	}

	public boolean unprovisionOnExtract (int equ)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		return _delegate.unprovisionOnExtract (equ);
	}

	/**
	 * Failures include xUnsupportedOperMode and xInUse. The tie does not compare opMode against
	 * getCardOperModeList before forwarding.
	 */
	public void setCardOperMode (int equ, sellatix.cms.idl.Equipment.eCardOperMode opMode)
		throws sellatix.cms.idl.Equipment.xInUse, sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xUnsupportedOperMode
	{
		_delegate.setCardOperMode (equ, opMode);
	}

	/**
	 * isPortGroupStateClosed is the matching query, and it declares the same four exceptions as
	 * this setter.
	 */
	public void setPortGroupState (int equ, short portGroup, boolean portGroupState)
		throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
	{
		_delegate.setPortGroupState (equ, portGroup, portGroupState);
	}

	public sellatix.cms.idl.Equipment.eCardOperMode getCardOperMode (int equ)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		return _delegate.getCardOperMode (equ);
	}

	public sellatix.cms.idl.Equipment.eProtectionState protectionState (int equ)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		return _delegate.protectionState (equ);
	}

	/**
	 * Declares no checked exceptions, so a failure in the delegate here can only surface as an
	 * unchecked exception.
	 */
	public sellatix.cms.idl.Equipment.sObflInfo getObflInfo (int equ)
	{
		return _delegate.getObflInfo (equ);
	}

	/**
	 * Takes equCompNum, an int command, an eShowCmd and an eLogLevel, and returns the delegate's
	 * response string. It declares only xNotSupportedOnEquipment, not the equipment-lookup
	 * exceptions.
	 */
	public String showCommand (int equCompNum, int command, sellatix.cms.idl.Equipment.eShowCmd showCmd, sellatix.cms.idl.Equipment.eLogLevel logLevel)
		throws sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
	{
		return _delegate.showCommand (equCompNum, command, showCmd, logLevel);
	}

	/**
	 * Returns the delegate's array itself, with no copy made here.
	 */
	public sellatix.cms.idl.Equipment.eCardOperMode[] getCardOperModeList (int equ)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		return _delegate.getCardOperModeList (equ);
	}

	/**
	 * Counterpart to getPortToVtMappingMode; only this setter declares xProvisionError and
	 * xNotSupportedOnEquipment.
	 */
	public void setPortToVtMappingMode (int equOC192, sellatix.cms.idl.Equipment.ePortToVtMappingMode portToVtMappingMode)
		throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment, sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
	{
		_delegate.setPortToVtMappingMode (equOC192, portToVtMappingMode);
	}

}
