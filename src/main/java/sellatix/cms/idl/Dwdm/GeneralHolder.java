/*
 * Mutable Streamable box for a General reference, for use as an IDL out or inout parameter. Its
 * marshalling goes through GeneralHelper, and value stays null until it is set.
 */
package sellatix.cms.idl.Dwdm;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class GeneralHolder implements Streamable
{
	public General value;

	public GeneralHolder()
	{
	}

	public GeneralHolder(General initialValue)
	{
		value = initialValue;
	}

	public TypeCode _type()
	{
		return GeneralHelper.type();
	}

	public void _read(InputStream i)
	{
		value = GeneralHelper.read(i);
	}

	public void _write(OutputStream o)
	{
		GeneralHelper.write(o, value);
	}
}
