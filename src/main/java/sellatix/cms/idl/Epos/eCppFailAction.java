/*
 * Two failure actions, PORT_SWITCH (0) and GROUP_SWITCH (1), mapped from IDL as a class with one
 * shared instance each.
 */
package sellatix.cms.idl.Epos;

public final class eCppFailAction implements org.omg.CORBA.portable.IDLEntity
{
	private        int __value = -1;

	public static final int _PORT_SWITCH = 0;
	public static final eCppFailAction PORT_SWITCH = new eCppFailAction(_PORT_SWITCH);
	public static final int _GROUP_SWITCH = 1;
	public static final eCppFailAction GROUP_SWITCH = new eCppFailAction(_GROUP_SWITCH);

	public int value()
	{
		return __value;
	}

	public static eCppFailAction from_int (int value)
	{
		// Returns the shared instance for 0 or 1; any other code throws BAD_PARAM.
		switch (value) {
			case _PORT_SWITCH: return PORT_SWITCH;
			case _GROUP_SWITCH: return GROUP_SWITCH;
			default:
			throw new org.omg.CORBA.BAD_PARAM ();
		}
	}
	
	protected eCppFailAction (int value)
	{
		__value = value;
	}

	/**
	 * Replaces a deserialized copy with the shared instance for its code.
	 */
	java.lang.Object readResolve() throws java.io.ObjectStreamException
	{
		return eCppFailAction.from_int(value());
	}
}
