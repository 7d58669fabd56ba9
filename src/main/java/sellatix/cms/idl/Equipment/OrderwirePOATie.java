/*
 * Adapts a plain OrderwireOperations implementation to the POA. Requests decoded by the inherited
 * _invoke arrive at the methods here, and each one hands its arguments unchanged to the delegate,
 * returning its result or letting its exception through. Supplying a POA at construction makes it
 * this servant's default POA.
 */
package sellatix.cms.idl.Equipment;

/**
*	Generated from IDL interface "Orderwire"
*/

public class OrderwirePOATie
	extends OrderwirePOA
{
	//	Instance variables
	private OrderwireOperations _delegate;

	/**
	 * Stays null with the one-argument constructor, in which case _default_POA falls back to the
	 * inherited default.
	 */
	private org.omg.PortableServer.POA _poa;

	public OrderwirePOATie(OrderwireOperations delegate)
	{
		_delegate = delegate;
	}

	public OrderwirePOATie(OrderwireOperations delegate, org.omg.PortableServer.POA poa)
	{
		_delegate = delegate;
		_poa = poa;
	}

	public Orderwire _this()
	{
		return OrderwireHelper.narrow(_this_object());
	}

	public Orderwire _this(org.omg.CORBA.ORB orb)
	{
		return OrderwireHelper.narrow(_this_object(orb));
	}

	/**
	 * Returns the current delegate; the setter below can replace it, which affects every later
	 * forwarded call.
	 */
	public OrderwireOperations _delegate()
	{
		return _delegate;
	}

	public void _delegate(OrderwireOperations delegate)
	{
		// A null delegate makes every later forwarded call throw NullPointerException.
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

	public sEntity entityInfo(int _entityAddress)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		// Declared exceptions thrown by the delegate reach the dispatcher, which answers them with
		// exception replies.
		return _delegate.entityInfo(_entityAddress);
	}

	public sOrderwireConfig settings(int _entityAddress)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		return _delegate.settings(_entityAddress);
	}

	public void setOrderwireSettings(int _entityAddress, sOrderwireConfig _cfg)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		// The config object decoded from the request is passed on as is.
		_delegate.setOrderwireSettings(_entityAddress,_cfg);
	}

	public String getAlarmProfileName(int _entityAddress)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		return _delegate.getAlarmProfileName(_entityAddress);
	}

	public void setAlarmProfileName(int _entityAddress, String _alarmProfileName)
		throws sellatix.cms.idl.Common.xInvalidUpperBound, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		_delegate.setAlarmProfileName(_entityAddress,_alarmProfileName);
	}

	public boolean suppressAlarms(int _entityAddress)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		return _delegate.suppressAlarms(_entityAddress);
	}

	public void setSuppressAlarms(int _entityAddress, boolean _suppressAlarms)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment
	{
		_delegate.setSuppressAlarms(_entityAddress,_suppressAlarms);
	}
}
