/*
 * Lets an object that implements EnvironAlarmInputOperations serve requests without extending the
 * skeleton. The tie itself is the servant, and each operation dispatched by
 * EnvironAlarmInputPOA._invoke is forwarded unchanged to the current delegate. Results and
 * exceptions pass straight back. An optional POA given at construction overrides what _default_POA
 * returns. The delegate can be replaced through the setter, and later calls go to the new object.
 */
package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.Common.xInvalidUpperBound;

import org.omg.CORBA.ORB;
import org.omg.PortableServer.POA;

public class EnvironAlarmInputPOATie extends EnvironAlarmInputPOA
{
	/**
	 * Must be non-null before any request is dispatched, because every forwarding method calls it
	 * directly.
	 */
	private EnvironAlarmInputOperations _delegate;

	/**
	 * Stays null with the one-argument constructor, so _default_POA falls back to the inherited
	 * behaviour.
	 */
	private POA _poa;

	public EnvironAlarmInputPOATie (EnvironAlarmInputOperations delegate)
	{
		this._delegate = delegate;
	}

	public EnvironAlarmInputPOATie (EnvironAlarmInputOperations delegate, POA poa)
	{
		this._delegate = delegate;
		this._poa = poa;
	}

	public EnvironAlarmInput _this ()
	{
		return EnvironAlarmInputHelper.narrow (_this_object ());
	}

	public EnvironAlarmInput _this (ORB orb)
	{
		return EnvironAlarmInputHelper.narrow (_this_object (orb));
	}

	/**
	 * Overloaded with the setter below; the field of the same name is what each forwarding method
	 * reads.
	 */
	public EnvironAlarmInputOperations _delegate ()
	{
		return _delegate;
	}

	public void _delegate (EnvironAlarmInputOperations delegate)
	{
		this._delegate = delegate;
	}

	public POA _default_POA ()
	{
		// When a POA was supplied, it is reported as this servant's default POA instead of the
		// inherited choice.
		if (_poa != null)
			return _poa;
		else
			return super._default_POA ();
	}

	public void setAlarmProfileName (int idx, String profileName)
			throws xInvalidUpperBound,
			sellatix.cms.idl.Equipment.xWrongEquipmentType,
			sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		// Exceptions from the delegate, including xInvalidUpperBound, propagate unchanged to
		// _invoke, which turns the declared ones into exception replies.
		_delegate.setAlarmProfileName (idx, profileName);
	} // setAlarmProfileName

	public sEntity entityInfo (int idx)
			throws sellatix.cms.idl.Equipment.xWrongEquipmentType,
			sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		return _delegate.entityInfo (idx);
	} // entityInfo

	// implementation of Equipment/EnvironAlarmInput/settings
	public sEnvAlrmInputConfig settings (int idx)
			throws sellatix.cms.idl.Equipment.xWrongEquipmentType,
			sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		return _delegate.settings (idx);
	} // settings

	// implementation of Equipment/EnvironAlarmInput/getCount
	public int getCount (int idx)
			throws sellatix.cms.idl.Equipment.xWrongEquipmentType,
			sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		return _delegate.getCount (idx);
	} // getCount

	public void setSuppressAlarms (int idx, boolean boolVal)
			throws sellatix.cms.idl.Equipment.xWrongEquipmentType,
			sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		_delegate.setSuppressAlarms (idx, boolVal);
	} // setSuppressAlarms

	// implementation of Equipment/EnvironAlarmInput/setEnvAlmSettings
	public void setEnvAlmSettings (int idx, sEnvAlrmInputConfig sEPCfg)
			throws sellatix.cms.idl.Equipment.xWrongEquipmentType,
			sellatix.cms.idl.Equipment.xNoSuchEquipment,
			sellatix.cms.idl.Equipment.xNotSupportedOnEquipment
	{
		_delegate.setEnvAlmSettings (idx, sEPCfg);
	} // setEnvAlmSettings

	public boolean suppressAlarms (int idx)
			throws sellatix.cms.idl.Equipment.xWrongEquipmentType,
			sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		return _delegate.suppressAlarms (idx);
	} // suppressAlarms

	public int lastValue (int idx)
			throws sellatix.cms.idl.Equipment.xWrongEquipmentType,
			sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		// Nothing is cached in the tie, so each request reaches the delegate.
		return _delegate.lastValue (idx);
	} // lastValue

	public String getAlarmProfileName (int idx)
			throws sellatix.cms.idl.Equipment.xWrongEquipmentType,
			sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		return _delegate.getAlarmProfileName (idx);
	} // getAlarmProfileName
} // class EnvironAlarmInputPOATie
