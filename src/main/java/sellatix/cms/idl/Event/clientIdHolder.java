/*
 * Wraps a clientId so it can be passed as an out or inout argument, delegating type, read and
 * write to clientIdHelper.
 */
package sellatix.cms.idl.Event;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class clientIdHolder implements Streamable
{
	public clientId value;
	public clientIdHolder () {}
	public clientIdHolder(clientId value)
	{
		this.value = value;
	}

	public TypeCode _type ()
	{
		return clientIdHelper.type();
	}

	public void _read (InputStream i)
	{
		// Replaces value with a newly read clientId.
		value = clientIdHelper.read(i);
	}

	public void _write (OutputStream o)
	{
		clientIdHelper.write(o,value);
	}

}
