/*
 * Wraps a General reference so it can travel as an out or inout argument, marshalled through
 * GeneralHelper.
 */
package sellatix.cms.idl.SonetMedia;

/**
 *	Generated from IDL interface "General"
 */

public final class GeneralHolder	implements org.omg.CORBA.portable.Streamable{
	public GeneralHolder ()
	{
	}
	public General value;
	public GeneralHolder(final General initial)
	{
		value = initial;
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return GeneralHelper.type ();
	}
	public void _write(final org.omg.CORBA.portable.OutputStream out)
	{
		GeneralHelper.write(out,value);
	}
	public void _read(final org.omg.CORBA.portable.InputStream in)
	{
		value = GeneralHelper.read(in);
	}
}
