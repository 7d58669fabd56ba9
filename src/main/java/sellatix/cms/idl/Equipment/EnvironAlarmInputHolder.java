/*
 * Carries an EnvironAlarmInput reference for out and inout parameters: _read replaces value from
 * the stream and _write marshals the current value, both through EnvironAlarmInputHelper.
 */
package sellatix.cms.idl.Equipment;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class EnvironAlarmInputHolder implements Streamable
{
	/**
	 * Null until set by the constructor or by _read.
	 */
	public EnvironAlarmInput value;

	public EnvironAlarmInputHolder ()
	{
	}

	public EnvironAlarmInputHolder (EnvironAlarmInput initial)
	{
		value = initial;
	}

	public TypeCode _type ()
	{
		return EnvironAlarmInputHelper.type ();
	}

	public void _read (InputStream i)
	{
		value = EnvironAlarmInputHelper.read (i);
	}

	public void _write (OutputStream o)
	{
		EnvironAlarmInputHelper.write (o, value);
	}
}
