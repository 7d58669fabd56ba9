/*
 * Streamable holder for an sSnmpV3NotifyFilterProfile array, letting the sequence be returned
 * through out or inout parameters; all work is delegated to sSnmpV3NotifyFilterProfileListHelper.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
* Holder class for : sSnmpV3NotifyFilterProfileList
*/

public final class sSnmpV3NotifyFilterProfileListHolder	implements Streamable
{
	 /**
	  * Null until assigned or read; _read always installs a fresh array.
	  */
	 public sSnmpV3NotifyFilterProfile[] value = null;

	public sSnmpV3NotifyFilterProfileListHolder ()
	{
	}

	public sSnmpV3NotifyFilterProfileListHolder (final sSnmpV3NotifyFilterProfile[] initial)
	{
		value = initial;
	}

	public TypeCode _type ()
	{
		return sSnmpV3NotifyFilterProfileListHelper.type ();
	}

	public void _read (final InputStream _in)
	{
		value = sSnmpV3NotifyFilterProfileListHelper.read (_in);
	}

	public void _write (final OutputStream _out)
	{
		sSnmpV3NotifyFilterProfileListHelper.write (_out,value);
	}
}
