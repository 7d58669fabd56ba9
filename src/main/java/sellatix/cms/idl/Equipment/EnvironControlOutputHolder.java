/*
 * Carries an EnvironControlOutput reference for out and inout parameters: _read replaces value
 * from the stream, and _write marshals the current value, both through EnvironControlOutputHelper.
 */
package sellatix.cms.idl.Equipment;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class EnvironControlOutputHolder implements Streamable
{
	/**
	 * Null until assigned by the constructor or by _read.
	 */
	public EnvironControlOutput value;

	public EnvironControlOutputHolder ()
	{
	}

	public EnvironControlOutputHolder (EnvironControlOutput initial)
	{
		value = initial;
	}

	public TypeCode _type ()
	{
		return EnvironControlOutputHelper.type ();
	}

	public void _read (InputStream i)
	{
		value = EnvironControlOutputHelper.read (i);
	}

	public void _write (OutputStream o)
	{
		EnvironControlOutputHelper.write (o, value);
	}

}
