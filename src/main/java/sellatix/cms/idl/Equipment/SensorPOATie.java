/*
 * Lets an object that only implements SensorOperations serve Sensor requests without extending
 * SensorPOA. The inherited _invoke decodes each request and calls the methods here, which forward
 * it unchanged to the held delegate. The delegate's results and declared exceptions therefore
 * return through the same dispatcher.
 */
package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.Common.xInvalidUpperBound;

public class SensorPOATie extends SensorPOA {
	// Constructors 
	public SensorPOATie(SensorOperations delegate) {
		this._delegate = delegate;
	}

	/**
	 * Also records a POA that _default_POA returns instead of the inherited default.
	 */
	public SensorPOATie(SensorOperations delegate, org.omg.PortableServer.POA poa) {
		this._delegate = delegate;
		this._poa = poa;
	}

	public sellatix.cms.idl.Equipment.Sensor _this() {
		return sellatix.cms.idl.Equipment.SensorHelper.narrow(_this_object());
	}

	public sellatix.cms.idl.Equipment.Sensor _this(org.omg.CORBA.ORB orb) {
		return sellatix.cms.idl.Equipment.SensorHelper.narrow(_this_object(orb));
	}

	public SensorOperations _delegate() {
		return this._delegate;
	}

	public void _delegate(SensorOperations delegate) {
		// Replaces the object that every later forwarded call reaches.
		this._delegate = delegate;
	}

	public org.omg.PortableServer.POA _default_POA() {
		if (_poa != null) {
			return _poa;
		}
		else {
			return super._default_POA();
		}
	}

	// The delegate
	private SensorOperations _delegate;
	/**
	 * Stays null with the one-argument constructor, so _default_POA falls back to the superclass.
	 */
	private org.omg.PortableServer.POA _poa;

	public sEntity entityInfo(int equipmentId) throws xWrongEquipmentType, xNoSuchEquipment {
		return _delegate.entityInfo(equipmentId);
	}

	public int lastValue(int equipmentId) throws xWrongEquipmentType, xNoSuchEquipment {
		return _delegate.lastValue(equipmentId);
	}

	public String getAlarmProfileName(int equipmentId) throws xWrongEquipmentType, xNoSuchEquipment {
		return _delegate.getAlarmProfileName(equipmentId);
	}

	public void setAlarmProfileName(int equipmentId, String profileName) throws xInvalidUpperBound, xWrongEquipmentType, xNoSuchEquipment {
		_delegate.setAlarmProfileName(equipmentId, profileName);
	}

	public boolean suppressAlarms(int equipmentId) throws xWrongEquipmentType, xNoSuchEquipment {
		return _delegate.suppressAlarms(equipmentId);
	}

	public void setSuppressAlarms(int equipmentId, boolean suppress) throws xWrongEquipmentType, xNoSuchEquipment {
		_delegate.setSuppressAlarms(equipmentId, suppress);
	}

} // class SensorPOATie
