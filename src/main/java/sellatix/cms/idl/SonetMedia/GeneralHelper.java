/*
 * Converts General object references to and from CORBA forms: Any values, portable streams and a
 * TypeCode built from the repository id. Each inbound path ends in narrow, which gives null, the
 * same object, or a new _GeneralStub sharing the source's delegate.
 */
package sellatix.cms.idl.SonetMedia;

/**
 *	Generated from IDL definition of interface "General"
 */

public final class GeneralHelper
{
	public static void insert(org.omg.CORBA.Any any, sellatix.cms.idl.SonetMedia.General s)
	{
		any.insert_Object(s);
	}
	public static sellatix.cms.idl.SonetMedia.General extract(org.omg.CORBA.Any any)
	{
		return narrow(any.extract_Object());
	}
	public static org.omg.CORBA.TypeCode type()
	{
		// A new TypeCode is built per call from the singleton ORB returned by the no-argument
		// ORB.init().
		return org.omg.CORBA.ORB.init().create_interface_tc("IDL:SonetMedia/General:1.0","General");
	}
	public static String id()
	{
		return "IDL:SonetMedia/General:1.0";
	}
	public static sellatix.cms.idl.SonetMedia.General read(org.omg.CORBA.portable.InputStream in)
	{
		// Passing the stub class lets the stream build a _GeneralStub, which narrow then returns
		// unchanged through its exact-class test.
		return narrow(in.read_Object(sellatix.cms.idl.SonetMedia._GeneralStub.class));
	}
	public static void write(org.omg.CORBA.portable.OutputStream out, sellatix.cms.idl.SonetMedia.General s)
	{
		out.write_Object(s);
	}
	/**
	 * Plain Java objects that are not CORBA objects raise BAD_PARAM, while CORBA objects fall
	 * through to the overload below.
	 */
	public static sellatix.cms.idl.SonetMedia.General narrow (Object obj)
	{
		if(obj == null)
			return null;
		if (obj.getClass() == sellatix.cms.idl.SonetMedia._GeneralStub.class)
			return (sellatix.cms.idl.SonetMedia.General)obj;
		else if(obj instanceof sellatix.cms.idl.SonetMedia.General)
			return (sellatix.cms.idl.SonetMedia.General)obj;
		else if(obj instanceof org.omg.CORBA.Object)
			return narrow ((org.omg.CORBA.Object)obj);
		else
			throw new org.omg.CORBA.BAD_PARAM("Failed to narrow in helper");
	}
	public static sellatix.cms.idl.SonetMedia.General narrow(org.omg.CORBA.Object obj)
	{
		if(obj == null)
			return null;
		else if (obj.getClass() == sellatix.cms.idl.SonetMedia._GeneralStub.class)
			return (sellatix.cms.idl.SonetMedia.General)obj;
		else if(obj instanceof sellatix.cms.idl.SonetMedia.General)
			return (sellatix.cms.idl.SonetMedia.General)obj;
		else if(obj._is_a("IDL:SonetMedia/General:1.0"))
		{
			// Reached only after _is_a, which may ask the remote object, accepts the General id.
			// The new stub reuses the same delegate, so it addresses the same target.
			sellatix.cms.idl.SonetMedia._GeneralStub stub;
			stub = new sellatix.cms.idl.SonetMedia._GeneralStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
			return stub;
		}
		else
			throw new org.omg.CORBA.BAD_PARAM("Narrow failed");
	}
	/**
	 * Skips the _is_a test, so no remote call is made and a reference of the wrong type is only
	 * found out when an operation is invoked.
	 */
	public static sellatix.cms.idl.SonetMedia.General unchecked_narrow(org.omg.CORBA.Object obj)
	{
		if(obj == null)
			return null;
		else if (obj.getClass() == sellatix.cms.idl.SonetMedia._GeneralStub.class)
			return (sellatix.cms.idl.SonetMedia.General)obj;
		else if(obj instanceof sellatix.cms.idl.SonetMedia.General)
			return (sellatix.cms.idl.SonetMedia.General)obj;
		else 
		{
			sellatix.cms.idl.SonetMedia._GeneralStub stub;
			stub = new sellatix.cms.idl.SonetMedia._GeneralStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl)obj)._get_delegate ());
			return stub;
		}
	}
}
