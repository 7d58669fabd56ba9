/*
 * Single-value enum whose only instance, SHOW_FAILURE, carries code 0; from_int accepts only 0 and
 * raises BAD_PARAM otherwise, and readResolve returns that instance after deserialization.
 */
package sellatix.cms.idl.Equipment;

//
// Enum Type IDL:Equipment/eShowCmd:1.0
//
public final class eShowCmd implements org.omg.CORBA.portable.IDLEntity {

	private int value = (-1);

	public static final int _SHOW_FAILURE = 0;
	public static final eShowCmd SHOW_FAILURE = new eShowCmd(_SHOW_FAILURE);

	public int value() {
		return value;
	}

	public static eShowCmd from_int(int value) {
		switch (value) {
		case _SHOW_FAILURE:
			return SHOW_FAILURE;
		default:
			throw new org.omg.CORBA.BAD_PARAM();
		}
	}

	protected eShowCmd(int value) {
		this.value = value;
	}

	java.lang.Object readResolve() throws java.io.ObjectStreamException {
		return from_int(value());
	}
}
