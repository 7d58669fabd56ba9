/*
 * Carries an eCardMode through out and inout parameters; reading and writing go through
 * eCardModeHelper, and the type comes from its TypeCode.
 */
package sellatix.cms.idl.Epos;

public final class eCardModeHolder implements org.omg.CORBA.portable.Streamable
{
	public sellatix.cms.idl.Epos.eCardMode value;

	public eCardModeHolder ()
	{
	}
	public eCardModeHolder (sellatix.cms.idl.Epos.eCardMode __arg)
	{
		value = __arg;
	}

	public org.omg.CORBA.TypeCode _type ()
	{
		return sellatix.cms.idl.Epos.eCardModeHelper.type ();
	}

	public void _read (org.omg.CORBA.portable.InputStream in)
	{
		value = sellatix.cms.idl.Epos.eCardModeHelper.read (in);
	}

	/**
	 * value must be non-null here, because the helper reads its code.
	 */
	public void _write (org.omg.CORBA.portable.OutputStream out)
	{
		sellatix.cms.idl.Epos.eCardModeHelper.write (out, value);
	}
}
