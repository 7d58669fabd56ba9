/*
 * Carries a VirtualLink reference for out and inout parameters, marshaling it through
 * VirtualLinkHelper; the no-argument constructor leaves value null until it is set or read.
 */
package sellatix.cms.idl.OpticsTopology;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class VirtualLinkHolder
	implements Streamable
{
	public VirtualLink value;

	public VirtualLinkHolder()
	{
	}

	public VirtualLinkHolder(VirtualLink value)
	{
		this.value = value;
	}

	public TypeCode _type()
	{
		return VirtualLinkHelper.type();
	}

	public void _read(InputStream istream)
	{
		value = VirtualLinkHelper.read(istream);
	}

	public void _write(OutputStream ostream)
	{
		VirtualLinkHelper.write(ostream,value);
	}

}
