/*
 * Marshals PassiveModule references into Any values and CORBA streams, and narrows untyped
 * references to PassiveModule. Narrowing casts objects that already implement the interface and
 * otherwise wraps the reference's delegate in a new _PassiveModuleStub. The checked form first
 * confirms the type with _is_a; the unchecked form does not.
 */
package sellatix.cms.idl.Equipment;

/**
*	Generated from IDL interface "PassiveModule"
*/

public final class PassiveModuleHelper
{
	public static void insert(org.omg.CORBA.Any any, PassiveModule that)
	{
		any.insert_Object(that);
	}

	public static PassiveModule extract(org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object());
	}

	public static org.omg.CORBA.TypeCode type()
	{
		// Each call builds a new TypeCode from id() using the singleton ORB returned by
		// ORB.init().
		return org.omg.CORBA.ORB.init().create_interface_tc(id(), "PassiveModule");
	}

	public static String id()
	{
		return "IDL:Equipment/PassiveModule:1.0";
	}

	public static PassiveModule read(org.omg.CORBA.portable.InputStream istream)
	{
		// Passing the stub class asks the stream to build a _PassiveModuleStub for the reference,
		// which narrow then accepts through its class check.
		return narrow(istream.read_Object(_PassiveModuleStub.class));
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream, PassiveModule value)
	{
		ostream.write_Object((org.omg.CORBA.Object)value);
	}

	/**
	 * Routes any Java object. Null returns null, PassiveModule instances are cast, other CORBA
	 * objects go through the typed overload, and everything else raises BAD_PARAM.
	 */
	public static PassiveModule narrow(java.lang.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj.getClass() == _PassiveModuleStub.class)
			return(PassiveModule)obj;
		else if (obj instanceof PassiveModule)
			return(PassiveModule)obj;
		else if (obj instanceof org.omg.CORBA.Object)
			return narrow((org.omg.CORBA.Object)obj);

		throw new org.omg.CORBA.BAD_PARAM("Failed to narrow in helper");
	}

	public static PassiveModule narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj.getClass() == _PassiveModuleStub.class)
		{
			return (PassiveModule)obj;
		}
		else if (obj instanceof PassiveModule)
		{
			return (PassiveModule)obj;
		}
		else if (obj._is_a(id()))
		{
			_PassiveModuleStub stub = new _PassiveModuleStub();
			// The new stub shares the existing delegate, so it addresses the same object; this
			// cast requires obj to be an ObjectImpl.
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}

		throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
	}

	/**
	 * Wraps any non-null reference without an _is_a check, so no round trip is made and the type
	 * is assumed.
	 */
	public static PassiveModule unchecked_narrow(org.omg.CORBA.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj.getClass() == _PassiveModuleStub.class)
		{
			return (PassiveModule)obj;
		}
		else if (obj instanceof PassiveModule)
		{
			return (PassiveModule)obj;
		}
		else
		{
			_PassiveModuleStub stub = new _PassiveModuleStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate());
			return stub;
		}
	}
}
