/*
 * Carries an Orderwire reference for out and inout parameters, and reads and writes the value
 * field through OrderwireHelper.
 */
package sellatix.cms.idl.Equipment;

/**
*	Generated from IDL interface "Orderwire"
*/

public final class OrderwireHolder
	implements org.omg.CORBA.portable.Streamable
{
	//	Instance variables
	public Orderwire value;

	public OrderwireHolder()
	{
	}

	public OrderwireHolder(Orderwire initial)
	{
		value = initial;
	}

	public org.omg.CORBA.TypeCode _type()
	{
		return OrderwireHelper.type();
	}

	public void _read(org.omg.CORBA.portable.InputStream is)
	{
		value = OrderwireHelper.read(is);
	}

	public void _write(org.omg.CORBA.portable.OutputStream os)
	{
		OrderwireHelper.write(os, value);
	}

}
