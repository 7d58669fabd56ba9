/*
 * Wraps one sSnmpV3NotifyFilter in a Streamable so it can travel as an out or inout argument,
 * handing the TypeCode, reading and writing to sSnmpV3NotifyFilterHelper.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
* Holder class for : sSnmpV3NotifyFilter
*/

public final class sSnmpV3NotifyFilterHolder	implements Streamable
{
	 /**
	  * Null until set by a constructor or filled by _read.
	  */
	 public sSnmpV3NotifyFilter value = null;

	public sSnmpV3NotifyFilterHolder ()
	{
	}

	public sSnmpV3NotifyFilterHolder (final sSnmpV3NotifyFilter initial)
	{
		value = initial;
	}

	public TypeCode _type ()
	{
		return sSnmpV3NotifyFilterHelper.type ();
	}

	public void _read (final InputStream _in)
	{
		value = sSnmpV3NotifyFilterHelper.read (_in);
	}

	public void _write (final OutputStream _out)
	{
		sSnmpV3NotifyFilterHelper.write (_out,value);
	}
}
