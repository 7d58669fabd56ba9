/*
 * Fixed set of four role values, each a single shared instance holding its integer code; from_int
 * maps a code back to that instance, and readResolve makes deserialization do the same, so
 * instances can be compared with ==.
 */
package sellatix.cms.idl.Equipment;

//
// Enum Type IDL:Equipment/eOchncRole:1.0
//
public final class eOchncRole implements org.omg.CORBA.portable.IDLEntity {

	private int value = (-1);

	public static final int _OCHNC_ADD = 0;
	public static final eOchncRole OCHNC_ADD = new eOchncRole(_OCHNC_ADD);
	public static final int _OCHNC_DROP = 1;
	public static final eOchncRole OCHNC_DROP = new eOchncRole(_OCHNC_DROP);
	public static final int _OCHNC_LINE = 2;
	public static final eOchncRole OCHNC_LINE = new eOchncRole(_OCHNC_LINE);
	public static final int _OCHNC_INTERNAL = 3;
	public static final eOchncRole OCHNC_INTERNAL = new eOchncRole(_OCHNC_INTERNAL);

	public int value() {
		return value;
	}

	/**
	 * Codes outside 0 to 3, such as 4 or -1, raise BAD_PARAM instead of returning null.
	 */
	public static eOchncRole from_int(int value) {
		switch (value) {
		case _OCHNC_ADD:
			return OCHNC_ADD;
		case _OCHNC_DROP:
			return OCHNC_DROP;
		case _OCHNC_LINE:
			return OCHNC_LINE;
		case _OCHNC_INTERNAL:
			return OCHNC_INTERNAL;
		default:
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	protected eOchncRole(int _value) {
		value = _value;
	}

	java.lang.Object readResolve() throws java.io.ObjectStreamException {
		return from_int(value());
	}
}
