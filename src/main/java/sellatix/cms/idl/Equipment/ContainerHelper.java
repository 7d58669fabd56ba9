/*
 * Marshals Container references to and from Any values and streams, and narrows generic objects to
 * Container. read and extract both pass their result through narrow, so a stream or Any holding a
 * Container reference comes back typed. Null arguments map to null in every narrow variant.
 */
package sellatix.cms.idl.Equipment;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class ContainerHelper
{
	public static void insert(Any a, Container that)
	{
		a.insert_Object(that);
	}

	public static Container extract(Any a)
	{
		return narrow(a.extract_Object());
	}

	public static TypeCode type()
	{
		// The TypeCode is built afresh on each call from the argument-free ORB.init().
		return ORB.init().create_interface_tc(
				"IDL:Equipment/Container:1.0", "Container");

	}

	public static String id()
	{
		return "IDL:Equipment/Container:1.0";
	}

	public static Container read(InputStream istream)
	{
		return (narrow(istream.read_Object(_ContainerStub.class)));
	}

	public static void write(OutputStream ostream, Container value)
	{
		ostream.write_Object(value);
	}

	/**
	 * Plain Java objects that are not CORBA objects fall through to BAD_PARAM; CORBA objects go to
	 * the overload below.
	 */
	public static Container narrow(Object obj)
	{
		if (obj == null)
			return null;
		else if (obj.getClass() == _ContainerStub.class)
			return (Container) obj;
		else if (obj instanceof Container)
			return (Container) obj;
		else if (obj instanceof org.omg.CORBA.Object)
			return narrow((org.omg.CORBA.Object) obj);

		throw new BAD_PARAM("Failed to narrow in helper");
	}

	public static Container narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj.getClass() == _ContainerStub.class)
			return (Container) obj;
		else if (obj instanceof Container)
			return (Container) obj;
		else if (obj._is_a("IDL:Equipment/Container:1.0"))
		{
			// _is_a may ask the remote object itself. On success, the new stub shares the
			// original's delegate.
			_ContainerStub stub = new _ContainerStub();
			stub._set_delegate(((ObjectImpl) obj)._get_delegate());
			return stub;
		}

		throw new BAD_PARAM("Narrow failed");
	}

	/**
	 * Wraps any non-null reference without the _is_a check.
	 */
	public static Container unchecked_narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj.getClass() == _ContainerStub.class)
			return (Container) obj;
		else if (obj instanceof Container)
			return (Container) obj;
		else
		{
			_ContainerStub stub = new _ContainerStub();
			stub._set_delegate(((ObjectImpl) obj)._get_delegate());
			return stub;
		}

	}

}
