/*
 * Converts Orderwire object references to and from CORBA Any values and streams, and narrows
 * generic references to the Orderwire type. When a reference is not already an Orderwire,
 * narrowing wraps it in a new _OrderwireStub that shares its delegate.
 */
package sellatix.cms.idl.Equipment;

/**
*	Generated from IDL interface "Orderwire"
*/

public final class OrderwireHelper
{
	public static void insert(org.omg.CORBA.Any any, Orderwire that)
	{
		any.insert_Object(that);
	}

	public static Orderwire extract(org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object());
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// Builds a fresh interface TypeCode from the repository ID on each call, using the
		// singleton ORB from ORB.init().
		return org.omg.CORBA.ORB.init().create_interface_tc(id(), "Orderwire");
	}

	public static String id()
	{
		return "IDL:Equipment/Orderwire:1.0";
	}

	public static Orderwire read(org.omg.CORBA.portable.InputStream istream)
	{
		return narrow(istream.read_Object(_OrderwireStub.class));
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, Orderwire value)
	{
		ostream.write_Object((org.omg.CORBA.Object)value);
	}

	/**
	 * Accepts any Java object. Null stays null, an existing Orderwire is cast, another CORBA
	 * object goes to the typed overload, and anything else raises BAD_PARAM.
	 */
	public static Orderwire narrow(java.lang.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj.getClass() == _OrderwireStub.class)
			return(Orderwire)obj;
		else if (obj instanceof Orderwire)
			return(Orderwire)obj;
		else if (obj instanceof org.omg.CORBA.Object)
			return narrow((org.omg.CORBA.Object)obj);

		throw new org.omg.CORBA.BAD_PARAM("Failed to narrow in helper");
	}

	public static Orderwire narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj.getClass() == _OrderwireStub.class)
		{
			return (Orderwire)obj;
		}
		else if (obj instanceof Orderwire)
		{
			return (Orderwire)obj;
		}
		else if (obj._is_a(id()))
		{
			_OrderwireStub stub = new _OrderwireStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}

		throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
	}

	/**
	 * Skips the _is_a check and wraps any other non-null reference without contacting it; the cast
	 * still requires an ObjectImpl.
	 */
	public static Orderwire unchecked_narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj.getClass() == _OrderwireStub.class)
		{
			return (Orderwire)obj;
		}
		else if (obj instanceof Orderwire)
		{
			return (Orderwire)obj;
		}
		else
		{
			_OrderwireStub stub = new _OrderwireStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
