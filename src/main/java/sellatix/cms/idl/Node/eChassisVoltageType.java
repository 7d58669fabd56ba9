/*
 * Enum pattern for a chassis voltage setting: one shared instance per int code from 0 to 4, each
 * returning its code from value(). from_int turns a wire or serialized code back into that shared
 * instance, so instances can be compared with ==.
 */
package sellatix.cms.idl.Node;

public final class eChassisVoltageType implements org.omg.CORBA.portable.IDLEntity {
	private int __value = -1;
	public static final int _CHASSIS_VOTLAGE_TYPE_UNKNOWN = 0; // chassis_voltage_type_unknown
	public final static eChassisVoltageType CHASSIS_VOTLAGE_TYPE_UNKNOWN = new eChassisVoltageType(0);

	public static final int _V48 = 1; // v48
	public final static eChassisVoltageType V48 = new eChassisVoltageType(1);

	public static final int _V60 = 2; // v60
	public final static eChassisVoltageType V60 = new eChassisVoltageType(2);

	public static final int _MIXED = 3; // mixed
	public final static eChassisVoltageType MIXED = new eChassisVoltageType(3);

	public static final int _NUMBER_OF_CHASSIS_VOLTAGE_TYPES = 4; // number_of_chassis_voltage_types
	public final static eChassisVoltageType NUMBER_OF_CHASSIS_VOLTAGE_TYPES = new eChassisVoltageType(4);

	public int value() {
		return __value;
	}

	/**
	 * Any code outside 0..4 throws BAD_PARAM; for example from_int(3) returns MIXED and
	 * from_int(5) throws.
	 */
	public static eChassisVoltageType from_int(int value) {
		switch (value) {
		case 0:
			return CHASSIS_VOTLAGE_TYPE_UNKNOWN;
		case 1:
			return V48;
		case 2:
			return V60;
		case 3:
			return MIXED;
		case 4:
			return NUMBER_OF_CHASSIS_VOLTAGE_TYPES;
		default:
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	protected eChassisVoltageType(int value) {
		__value = value;
	}

	/**
	 * Serialization hook that swaps a deserialized copy for the shared instance with the same
	 * code, keeping == comparisons valid.
	 */
	Object readResolve() throws java.io.ObjectStreamException {
		return from_int(value());
	}
}
