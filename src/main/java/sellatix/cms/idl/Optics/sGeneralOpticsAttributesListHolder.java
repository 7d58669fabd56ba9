/*
 * Holds an sGeneralOpticsAttributes array as a Streamable for out and inout parameters. All three
 * Streamable methods delegate to sGeneralOpticsAttributesListHelper, so the same count-prefixed
 * sequence format applies.
 */
package sellatix.cms.idl.Optics;

import org.omg.CORBA.TypeCode;

public final class sGeneralOpticsAttributesListHolder
	implements org.omg.CORBA.portable.Streamable
{
	public sGeneralOpticsAttributes[] value;
	public sGeneralOpticsAttributesListHolder ()
	{
	}
	public sGeneralOpticsAttributesListHolder (sGeneralOpticsAttributes[] initial)
	{
		value = initial;
	}
	public TypeCode _type()
	{
		return sGeneralOpticsAttributesListHelper.type();
	}
	public void _read (org.omg.CORBA.portable.InputStream i)
	{
		value = sGeneralOpticsAttributesListHelper.read(i);
	}
	public void _write (org.omg.CORBA.portable.OutputStream o)
	{
		sGeneralOpticsAttributesListHelper.write(o,value);
	}
}
