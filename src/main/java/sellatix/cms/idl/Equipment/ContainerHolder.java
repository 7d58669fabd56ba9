/*
 * Holds a single Container reference for out and inout parameters, streaming it through
 * ContainerHelper and reporting ContainerHelper's TypeCode; _read replaces whatever value held.
 */
package sellatix.cms.idl.Equipment;

import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;
import org.omg.CORBA.portable.Streamable;

public final class ContainerHolder implements Streamable
{
	public Container value;

	public ContainerHolder()
	{
	}

	public ContainerHolder(Container initialValue)
	{
		value = initialValue;
	}

	public TypeCode _type()
	{
		return ContainerHelper.type();
	}

	public void _read(InputStream i)
	{
		value = ContainerHelper.read(i);
	}

	public void _write(OutputStream o)
	{
		ContainerHelper.write(o, value);
	}

}
