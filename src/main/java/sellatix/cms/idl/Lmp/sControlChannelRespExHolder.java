/*
 * Lets an sControlChannelRespEx travel as an out or inout CORBA parameter. _read overwrites value
 * with a struct built by sControlChannelRespExHelper, and _write and _type hand their work to the
 * same helper.
 */
package sellatix.cms.idl.Lmp;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final
class sControlChannelRespExHolder
	implements Streamable
{
	public sControlChannelRespEx value;

	public sControlChannelRespExHolder()
	{
	}

	public sControlChannelRespExHolder(sControlChannelRespEx initialValue)
	{
		value = initialValue;
	}

    @Override
	public TypeCode _type()
	{
		return sControlChannelRespExHelper.type();
	}

    @Override
	public void _read(InputStream istream)
	{
		value = sControlChannelRespExHelper.read(istream);
	}

    @Override
	public void _write(OutputStream ostream)
	{
		sControlChannelRespExHelper.write(ostream, value);
	}

}
