/*
 * Fixed set of seven protection-state values, each a single shared instance carrying its integer
 * code from 0 to 6. from_int is the only way back from a code to an instance, and readResolve
 * routes deserialized copies through it so the shared instances stay unique.
 */
package sellatix.cms.idl.Equipment;

//
// Enum Type IDL:Equipment/eProtectionState:1.0
//
public final class eProtectionState implements org.omg.CORBA.portable.IDLEntity {

	private int value = (-1);

	public static final int _NORMAL = 0;
	public static final eProtectionState NORMAL = new eProtectionState(_NORMAL);
	public static final int _LOCKED_ON = 1;
	public static final eProtectionState LOCKED_ON = new eProtectionState(_LOCKED_ON);
	public static final int _LOCKED_OUT = 2;
	public static final eProtectionState LOCKED_OUT = new eProtectionState(_LOCKED_OUT);
	public static final int _SWITCHED = 3;
	public static final eProtectionState SWITCHED = new eProtectionState(_SWITCHED);
	public static final int _UPGRADING = 4;
	public static final eProtectionState UPGRADING = new eProtectionState(_UPGRADING);
	public static final int _LOCKED_DUPLEX = 5;
	public static final eProtectionState LOCKED_DUPLEX = new eProtectionState(_LOCKED_DUPLEX);
	public static final int _SWITCHING = 6;
	public static final eProtectionState SWITCHING = new eProtectionState(_SWITCHING);

	public int value() {
		return value;
	}

	/**
	 * Each case returns the preallocated constant; a code such as 7 or -1 falls to default and
	 * raises BAD_PARAM.
	 */
	public static eProtectionState from_int(int value) {
		switch (value) {
		case _NORMAL:
			return NORMAL;
		case _LOCKED_ON:
			return LOCKED_ON;
		case _LOCKED_OUT:
			return LOCKED_OUT;
		case _SWITCHED:
			return SWITCHED;
		case _UPGRADING:
			return UPGRADING;
		case _LOCKED_DUPLEX:
			return LOCKED_DUPLEX;
		case _SWITCHING:
			return SWITCHING;
		default:
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	protected eProtectionState(int value) {
		this.value = value;
	}

	/**
	 * Deserialization builds a new object with the stored value; replacing it with from_int(value)
	 * keeps == comparisons valid.
	 */
	java.lang.Object readResolve() throws java.io.ObjectStreamException {
		return from_int(value());
	}
}
