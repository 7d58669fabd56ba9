/*
 * Carries a Pool reference for out and inout parameters, reading, writing and typing it through
 * PoolHelper.
 */
package sellatix.cms.idl.SonetMedia;

/**
 *	Generated from IDL interface "Pool"
 */

public final class PoolHolder	implements org.omg.CORBA.portable.Streamable{
	public PoolHolder ()
	{
	}
	public Pool value;
	public PoolHolder(final Pool initial)
	{
		value = initial;
	}
	public org.omg.CORBA.TypeCode _type ()
	{
		return PoolHelper.type ();
	}
	public void _write(final org.omg.CORBA.portable.OutputStream out)
	{
		PoolHelper.write(out,value);
	}
	public void _read(final org.omg.CORBA.portable.InputStream in)
	{
		value = PoolHelper.read(in);
	}
}
