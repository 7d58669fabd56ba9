/*
 * Carries one sGeneralOpticsAttributes in a Streamable so it can be returned through out or inout
 * parameters. Type, read and write are delegated to sGeneralOpticsAttributesHelper, and _read
 * replaces value with a new object.
 */
package sellatix.cms.idl.Optics;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class sGeneralOpticsAttributesHolder
	implements Streamable
{
	public sGeneralOpticsAttributes value;
	public sGeneralOpticsAttributesHolder ()
	{
	}
	public sGeneralOpticsAttributesHolder (sGeneralOpticsAttributes initial)
	{
		value = initial;
	}
	public TypeCode _type()
	{
		return sGeneralOpticsAttributesHelper.type();
	}
	public void _read (InputStream i)
	{
		value = sGeneralOpticsAttributesHelper.read(i);
	}
	public void _write (OutputStream o)
	{
		sGeneralOpticsAttributesHelper.write(o,value);
	}
}
