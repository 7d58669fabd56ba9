/*
 * Static conversions for OnePlusOne references: packing them into and out of Any, reading and
 * writing them on CORBA streams, and narrowing generic object references. Both read and extract go
 * through narrow, so a value from the wire or from an Any comes back as a OnePlusOne or null, or
 * raises BAD_PARAM.
 */
package sellatix.cms.idl.SonetTopology;

public final class OnePlusOneHelper
{
	public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.SonetTopology.OnePlusOne that)
	{
		a.insert_Object(that);
	} // insert

	public static sellatix.cms.idl.SonetTopology.OnePlusOne extract (org.omg.CORBA.Any a)
	{
		return narrow (a.extract_Object());
	} // extract

	public static org.omg.CORBA.TypeCode type ()
	{
		// ORB.init() with no arguments returns the singleton ORB, which is enough to build type
		// codes.
		return org.omg.CORBA.ORB.init().create_interface_tc(id(), "OnePlusOne");
	} // type

	public static String id()
	{
		return "IDL:SonetTopology/OnePlusOne:1.0";
	} // id

	public static sellatix.cms.idl.SonetTopology.OnePlusOne read (org.omg.CORBA.portable.InputStream istream)
	{
		// Passing the stub class lets the stream build a _OnePlusOneStub directly, so narrow
		// returns it on its first class check.
		return narrow (istream.read_Object(_OnePlusOneStub.class));
	} // read

	public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.SonetTopology.OnePlusOne value)
	{
		ostream.write_Object(value);
	} // write

	/**
	 * Accepts any Java object: an untyped CORBA Object goes to the overload below, and anything
	 * else, such as a String, raises BAD_PARAM.
	 */
	public static sellatix.cms.idl.SonetTopology.OnePlusOne narrow (java.lang.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj.getClass() == _OnePlusOneStub.class)
			return (sellatix.cms.idl.SonetTopology.OnePlusOne) obj;
		else if (obj instanceof sellatix.cms.idl.SonetTopology.OnePlusOne)
			return (sellatix.cms.idl.SonetTopology.OnePlusOne) obj;
		else if (obj instanceof org.omg.CORBA.Object)
			return narrow ((org.omg.CORBA.Object) obj);

		throw new org.omg.CORBA.BAD_PARAM("Failed to narrow in helper");
	} // narrow

	public static sellatix.cms.idl.SonetTopology.OnePlusOne narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj.getClass() == _OnePlusOneStub.class)
			return (sellatix.cms.idl.SonetTopology.OnePlusOne) obj;
		else if (obj instanceof sellatix.cms.idl.SonetTopology.OnePlusOne)
			return (sellatix.cms.idl.SonetTopology.OnePlusOne) obj;
		else if (obj._is_a(id()))
		{
			// A generic reference that passes the remote _is_a check is wrapped in a new stub that
			// shares its delegate, so both talk to the same remote object.
			_OnePlusOneStub stub = new sellatix.cms.idl.SonetTopology._OnePlusOneStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
			return stub;
			}
		throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
	} // narrow

	public static sellatix.cms.idl.SonetTopology.OnePlusOne unchecked_narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj.getClass() == _OnePlusOneStub.class)
			return (sellatix.cms.idl.SonetTopology.OnePlusOne) obj;
		else if (obj instanceof sellatix.cms.idl.SonetTopology.OnePlusOne)
			return (sellatix.cms.idl.SonetTopology.OnePlusOne) obj;
		else
		{
			// Same wrapping as narrow, but without the _is_a query, so no remote call is made and
			// a reference of another type is not detected here.
			_OnePlusOneStub stub = new sellatix.cms.idl.SonetTopology._OnePlusOneStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
			return stub;
			}
	} // unchecked_narrow

} // class OnePlusOneHelper
