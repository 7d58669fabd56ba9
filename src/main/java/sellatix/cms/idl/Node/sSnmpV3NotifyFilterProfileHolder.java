/*
 * Holds one sSnmpV3NotifyFilterProfile for out and inout parameters, delegating its TypeCode and
 * its stream reading and writing to sSnmpV3NotifyFilterProfileHelper.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
* Holder class for : sSnmpV3NotifyFilterProfile
*/

public final class sSnmpV3NotifyFilterProfileHolder	implements Streamable
{
	 /**
	  * Starts null; writing before a value is set fails inside the helper when it reads the
	  * fields.
	  */
	 public sSnmpV3NotifyFilterProfile value = null;

	public sSnmpV3NotifyFilterProfileHolder ()
	{
	}

	public sSnmpV3NotifyFilterProfileHolder (final sSnmpV3NotifyFilterProfile initial)
	{
		value = initial;
	}

	public TypeCode _type ()
	{
		return sSnmpV3NotifyFilterProfileHelper.type ();
	}

	public void _read (final InputStream _in)
	{
		value = sSnmpV3NotifyFilterProfileHelper.read (_in);
	}

	public void _write (final OutputStream _out)
	{
		sSnmpV3NotifyFilterProfileHelper.write (_out,value);
	}
}
