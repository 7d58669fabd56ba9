/*
 * Marshals ChassisModule references in Any values and CDR streams and narrows generic references
 * to ChassisModule. Every input path ends in narrow: objects already typed as ChassisModule and
 * _ChassisModuleStub instances are returned as they are, while other CORBA references are wrapped
 * in a new stub that shares their delegate. type, id and the _is_a check all use the same
 * repository id.
 */
package sellatix.cms.idl.Equipment;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.ObjectImpl;
import org.omg.CORBA.portable.OutputStream;

public final class ChassisModuleHelper
{
	public static void insert(Any a, ChassisModule that)
	{
		a.insert_Object(that);
	}

	public static ChassisModule extract(Any a)
	{
		return narrow(a.extract_Object());
	}

	public static TypeCode type()
	{
		// The no-argument ORB.init() yields the singleton ORB, which is used here only to build
		// the interface TypeCode, afresh on every call.
		return ORB
				.init()
				.create_interface_tc(
						"IDL:Equipment/ChassisModule:1.0",
						"ChassisModule");

	}

	public static String id()
	{
		return "IDL:Equipment/ChassisModule:1.0";
	}

	public static ChassisModule read(InputStream istream)
	{
		// Passing the stub class lets the stream build a _ChassisModuleStub directly, which narrow
		// then returns unchanged.
		return (narrow(istream
				.read_Object(_ChassisModuleStub.class)));
	}

	public static void write(OutputStream ostream, ChassisModule value)
	{
		ostream.write_Object(value);
	}

	/**
	 * Null maps to null, and a CORBA object that is not yet a ChassisModule goes to the overload
	 * below. Any other type gets BAD_PARAM.
	 */
	public static ChassisModule narrow(Object obj)
	{
		if (obj == null)
			return null;
		else if (obj.getClass() == _ChassisModuleStub.class)
			return (ChassisModule) obj;
		else if (obj instanceof ChassisModule)
			return (ChassisModule) obj;
		else if (obj instanceof org.omg.CORBA.Object)
			return narrow((org.omg.CORBA.Object) obj);

		throw new BAD_PARAM("Failed to narrow in helper");
	}

	public static ChassisModule narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj.getClass() == _ChassisModuleStub.class)
			return (ChassisModule) obj;
		else if (obj instanceof ChassisModule)
			return (ChassisModule) obj;
		else if (obj._is_a("IDL:Equipment/ChassisModule:1.0"))
		{
			_ChassisModuleStub stub = new _ChassisModuleStub();
			stub._set_delegate(((ObjectImpl) obj)._get_delegate());
			return stub;
		}

		throw new BAD_PARAM("Narrow failed");
	}

	/**
	 * Unlike narrow, this never asks the object whether it supports the interface before wrapping
	 * it.
	 */
	public static ChassisModule unchecked_narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj.getClass() == _ChassisModuleStub.class)
			return (ChassisModule) obj;
		else if (obj instanceof ChassisModule)
			return (ChassisModule) obj;
		else
		{
			_ChassisModuleStub stub = new _ChassisModuleStub();
			stub._set_delegate(((ObjectImpl) obj)._get_delegate());
			return stub;
		}

	}

}
