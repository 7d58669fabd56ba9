/*
 * Models a seven-member IDL enumeration as a class with one shared constant per ordinal from 0 to
 * 6, so values can be compared with ==. Each constructor call registers its instance in a static
 * table indexed by ordinal. from_int looks ordinals up in that table, and readResolve maps
 * deserialized copies back to the registered instance. The table must exist before the constants
 * are built, and the field order ensures that.
 */
package sellatix.cms.idl.If;

import java.io.ObjectStreamException;

import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.portable.IDLEntity;

public final class eLoopback implements IDLEntity
{
	private        int __value;
	/**
	 * Table size. from_int rejects any ordinal outside 0 to __size-1.
	 */
	private static int __size = 7;
	/**
	 * Declared before the constants so static initialization creates it first. Moving it below
	 * them would leave each constructor writing into a null array.
	 */
	private static eLoopback[] __array = new eLoopback [__size];

	public static final int _NO_LOOPBACK = 0;
	public static final eLoopback NO_LOOPBACK = new eLoopback(_NO_LOOPBACK);
	public static final int _INWARD_LOOPBACK = 1;
	public static final eLoopback INWARD_LOOPBACK = new eLoopback(_INWARD_LOOPBACK);
	public static final int _LINE_LOOPBACK = 2;
	public static final eLoopback LINE_LOOPBACK = new eLoopback(_LINE_LOOPBACK);
	public static final int _PAYLOAD_LOOPBACK = 3;
	public static final eLoopback PAYLOAD_LOOPBACK = new eLoopback(_PAYLOAD_LOOPBACK);
	public static final int _XC_LOOPBACK = 4;
	public static final eLoopback XC_LOOPBACK = new eLoopback(_XC_LOOPBACK);
	public static final int _FE_LINE_LOOPBACK = 5;
	public static final eLoopback FE_LINE_LOOPBACK = new eLoopback(_FE_LINE_LOOPBACK);
	public static final int _FE_INWARD_LOOPBACK = 6;
	public static final eLoopback FE_INWARD_LOOPBACK = new eLoopback(_FE_INWARD_LOOPBACK);

	public int value ()
	{
		return __value;
	}

	/**
	 * Example: from_int(2) returns LINE_LOOPBACK, while from_int(7) or from_int(-1) throws
	 * BAD_PARAM.
	 */
	public static eLoopback from_int (int value)
	{
		if (value >= 0 && value < __size)
			return __array[value];
		else
			throw new BAD_PARAM ();
	}

	/**
	 * Overwrites the table slot for this ordinal, so from_int returns the most recently
	 * constructed instance for it. An ordinal of 7 or more throws ArrayIndexOutOfBoundsException.
	 */
	protected eLoopback (int value)
	{
		__value = value;
		__array[__value] = this;
	}

	// Keeps the constants unique after deserialization
	Object readResolve () throws ObjectStreamException
	{
		return from_int (value ());
	}
}
