/*
 * Holds one sSnmpV3PassKey for out and inout parameters, delegating everything to
 * sSnmpV3PassKeyHelper.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

/**
* Holder class for : sSnmpV3PassKey
*/

public final class sSnmpV3PassKeyHolder	implements Streamable
{
	 /**
	  * Null until set; writing it while null fails in the helper.
	  */
	 public sSnmpV3PassKey value = null;

	public sSnmpV3PassKeyHolder ()
	{
	}

	public sSnmpV3PassKeyHolder (final sSnmpV3PassKey initial)
	{
		value = initial;
	}

	public TypeCode _type ()
	{
		return sSnmpV3PassKeyHelper.type ();
	}

	public void _read (final InputStream _in)
	{
		value = sSnmpV3PassKeyHelper.read (_in);
	}

	public void _write (final OutputStream _out)
	{
		sSnmpV3PassKeyHelper.write (_out,value);
	}
}
