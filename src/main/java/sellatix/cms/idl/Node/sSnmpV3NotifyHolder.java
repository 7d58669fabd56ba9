/*
 * Wraps a single sSnmpV3Notify as a Streamable for out and inout parameters, with
 * sSnmpV3NotifyHelper doing the TypeCode lookup and the marshalling.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
* Holder class for : sSnmpV3Notify
*/

public final class sSnmpV3NotifyHolder	implements Streamable
{
	 /**
	  * Null until a value is given or read in.
	  */
	 public sSnmpV3Notify value = null;

	public sSnmpV3NotifyHolder ()
	{
	}

	public sSnmpV3NotifyHolder (final sSnmpV3Notify initial)
	{
		value = initial;
	}

	public TypeCode _type ()
	{
		return sSnmpV3NotifyHelper.type ();
	}

	public void _read (final InputStream _in)
	{
		value = sSnmpV3NotifyHelper.read (_in);
	}

	public void _write (final OutputStream _out)
	{
		sSnmpV3NotifyHelper.write (_out,value);
	}
}
