/*
 * Lets an object that only implements OpticalPortOperations be served without subclassing the
 * dispatcher. The inherited _invoke unpacks each request and calls the matching method here, which
 * forwards it unchanged to the held delegate. An optional POA given at construction replaces the
 * default one returned by _default_POA.
 */
package sellatix.cms.idl.Equipment;

/**
*	Generated from IDL interface "OpticalPort"
*/

public class OpticalPortPOATie
	extends OpticalPortPOA
{
	//	Instance variables
	private OpticalPortOperations _delegate;

	/**
	 * Null unless the two-argument constructor was used; when set, _default_POA returns it instead
	 * of the inherited default.
	 */
	private org.omg.PortableServer.POA _poa;

	public OpticalPortPOATie(OpticalPortOperations delegate)
	{
		_delegate = delegate;
	}

	public OpticalPortPOATie(OpticalPortOperations delegate, org.omg.PortableServer.POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}

	public OpticalPort _this()
	{
		return OpticalPortHelper.narrow(_this_object());
	}

	public OpticalPort _this(org.omg.CORBA.ORB orb)
	{
		return OpticalPortHelper.narrow(_this_object(orb));
	}

	public OpticalPortOperations _delegate()
	{
		return _delegate;
	}

	/**
	 * Replaces the target for all later calls, because each forwarding method reads the field
	 * anew. A null delegate makes the next forwarded call throw NullPointerException.
	 */
	public void _delegate(OpticalPortOperations delegate)
	{
		_delegate = delegate;
	}

	public org.omg.PortableServer.POA _default_POA()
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

	public sEntity entityInfo(int _portAddress)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		// Exceptions from the delegate pass through unchanged, so the dispatcher can turn the
		// declared ones into exception replies.
		return _delegate.entityInfo(_portAddress);
	}

	public boolean inUse(int _portAddress)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		return _delegate.inUse(_portAddress);
	}

	public String getAlarmProfileName(int _portAddress)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		return _delegate.getAlarmProfileName(_portAddress);
	}

	public void setAlarmProfileName(int _portAddress, String _alarmProfile)
		throws sellatix.cms.idl.Common.xInvalidUpperBound, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		_delegate.setAlarmProfileName(_portAddress,_alarmProfile);
	}

	public boolean suppressAlarms(int _portAddress)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		return _delegate.suppressAlarms(_portAddress);
	}

	public sOpticalPortAttributes getAttributes(int _portAddress)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		return _delegate.getAttributes(_portAddress);
	}

	public void setSuppressAlarms(int _portAddress, boolean _suppressAlarms)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		_delegate.setSuppressAlarms(_portAddress,_suppressAlarms);
	}
}
