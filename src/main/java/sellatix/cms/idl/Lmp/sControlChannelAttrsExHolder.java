/*
 * Wraps one sControlChannelAttrsEx so it can be passed as an out or inout CORBA parameter. _read
 * replaces value with a freshly read struct and _write marshals the current value; both, like
 * _type, delegate to sControlChannelAttrsExHelper.
 */
package sellatix.cms.idl.Lmp;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final
class sControlChannelAttrsExHolder
	implements Streamable
{
	public sControlChannelAttrsEx value;

	public sControlChannelAttrsExHolder()
	{
	}

	public sControlChannelAttrsExHolder(sControlChannelAttrsEx initialValue)
	{
		value = initialValue;
	}

    @Override
	public TypeCode _type()
	{
		return sControlChannelAttrsExHelper.type();
	}

    @Override
	public void _read(InputStream istream)
	{
		value = sControlChannelAttrsExHelper.read(istream);
	}

    @Override
	public void _write(OutputStream ostream)
	{
		sControlChannelAttrsExHelper.write(ostream, value);
	}

}
