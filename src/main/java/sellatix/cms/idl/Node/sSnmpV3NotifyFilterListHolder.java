/*
 * Streamable holder for an sSnmpV3NotifyFilter array, used where the sequence is an out or inout
 * parameter; its TypeCode, reading and writing all go to sSnmpV3NotifyFilterListHelper.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
* Holder class for : sSnmpV3NotifyFilterList
*/

public final class sSnmpV3NotifyFilterListHolder	implements Streamable
{
	 /**
	  * Null until assigned; _read replaces it with a newly allocated array.
	  */
	 public sSnmpV3NotifyFilter[] value = null;

	public sSnmpV3NotifyFilterListHolder ()
	{
	}

	public sSnmpV3NotifyFilterListHolder (final sSnmpV3NotifyFilter[] initial)
	{
		value = initial;
	}

	public TypeCode _type ()
	{
		return sSnmpV3NotifyFilterListHelper.type ();
	}

	public void _read (final InputStream _in)
	{
		value = sSnmpV3NotifyFilterListHelper.read (_in);
	}

	public void _write (final OutputStream _out)
	{
		sSnmpV3NotifyFilterListHelper.write (_out,value);
	}
}
