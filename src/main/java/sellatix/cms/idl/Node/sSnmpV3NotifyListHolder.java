/*
 * Streamable holder for an sSnmpV3Notify array used as an out or inout parameter, forwarding its
 * TypeCode, reading and writing to sSnmpV3NotifyListHelper.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
* Holder class for : sSnmpV3NotifyList
*/

public final class sSnmpV3NotifyListHolder	implements Streamable
{
	 /**
	  * Null until assigned; _read swaps in a newly decoded array.
	  */
	 public sSnmpV3Notify[] value = null;

	public sSnmpV3NotifyListHolder ()
	{
	}

	public sSnmpV3NotifyListHolder (final sSnmpV3Notify[] initial)
	{
		value = initial;
	}

	public TypeCode _type ()
	{
		return sSnmpV3NotifyListHelper.type ();
	}

	public void _read (final InputStream _in)
	{
		value = sSnmpV3NotifyListHelper.read (_in);
	}

	public void _write (final OutputStream _out)
	{
		sSnmpV3NotifyListHelper.write (_out,value);
	}
}
