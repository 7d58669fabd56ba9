/*
 * Three card modes with codes 0 to 2, mapped from IDL as a class with one shared instance per mode
 * so that modes compare with ==.
 */
package sellatix.cms.idl.Epos;

public final class eCardMode implements org.omg.CORBA.portable.IDLEntity
{
	private        int __value = -1;

	public static final int _MULTI_CARD_SWITCH = 0;
	public static final eCardMode MULTI_CARD_SWITCH = new eCardMode(_MULTI_CARD_SWITCH);
	public static final int _SINGLE_CARD_SWITCH = 1;
	public static final eCardMode SINGLE_CARD_SWITCH = new eCardMode(_SINGLE_CARD_SWITCH);
	public static final int _LINEAR_NO_SWITCH = 2;
	public static final eCardMode LINEAR_NO_SWITCH = new eCardMode(_LINEAR_NO_SWITCH);

	public int value ()
	{
		return __value;
	}

	public static eCardMode from_int (int value)
	{
		// Maps a code to its shared instance: 2 gives LINEAR_NO_SWITCH, and 3 or any other code
		// throws BAD_PARAM.
		switch (value) {
			case _MULTI_CARD_SWITCH: return MULTI_CARD_SWITCH;
			case _SINGLE_CARD_SWITCH: return SINGLE_CARD_SWITCH;
			case _LINEAR_NO_SWITCH: return LINEAR_NO_SWITCH;
			default:
			throw new org.omg.CORBA.BAD_PARAM ();
		}
	}

	protected eCardMode (int value)
	{
		__value = value;
	}

	java.lang.Object readResolve() throws java.io.ObjectStreamException
	{
	return eCardMode.from_int(value());
	}
}
