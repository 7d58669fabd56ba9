/*
 * Provides Any, stream and narrowing support for OchTrailAdit references. Narrowing keeps an
 * existing OchTrailAdit, or else wraps the reference's delegate in a fresh _OchTrailAditStub.
 * narrow does this after an _is_a check, and unchecked_narrow does it without one. type() makes a
 * new interface TypeCode per call.
 */
package sellatix.cms.idl.SonetTopology;

public final class OchTrailAditHelper
{
	public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.SonetTopology.OchTrailAdit that)
	{
		a.insert_Object(that);
	} // insert

	public static sellatix.cms.idl.SonetTopology.OchTrailAdit extract (org.omg.CORBA.Any a)
	{
		// The untyped reference from the Any is passed through narrow, so a reference that _is_a
		// rejects results in BAD_PARAM.
		return narrow (a.extract_Object());
	} // extract

	public static org.omg.CORBA.TypeCode type ()
	{
		return org.omg.CORBA.ORB.init().create_interface_tc(id(), "OchTrailAdit");
	} // type

	public static String id()
	{
		return "IDL:SonetTopology/OchTrailAdit:1.0";
	} // id

	public static sellatix.cms.idl.SonetTopology.OchTrailAdit read (org.omg.CORBA.portable.InputStream istream)
	{
		// read_Object is told the stub class, so the result passes narrow's exact-class test
		// unchanged.
		return narrow (istream.read_Object(_OchTrailAditStub.class));
	} // read

	public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.SonetTopology.OchTrailAdit value)
	{
		ostream.write_Object(value);
	} // write

	/**
	 * Null returns null, and stub and OchTrailAdit instances are cast. Other CORBA objects reach
	 * the overload below through the cast; all else throws BAD_PARAM.
	 */
	public static sellatix.cms.idl.SonetTopology.OchTrailAdit narrow (java.lang.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj.getClass() == _OchTrailAditStub.class)
			return (sellatix.cms.idl.SonetTopology.OchTrailAdit) obj;
		else if (obj instanceof sellatix.cms.idl.SonetTopology.OchTrailAdit)
			return (sellatix.cms.idl.SonetTopology.OchTrailAdit) obj;
		else if (obj instanceof org.omg.CORBA.Object)
			return narrow ((org.omg.CORBA.Object) obj);

		throw new org.omg.CORBA.BAD_PARAM("Failed to narrow in helper");
	} // narrow

	public static sellatix.cms.idl.SonetTopology.OchTrailAdit narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj.getClass() == _OchTrailAditStub.class)
			return (sellatix.cms.idl.SonetTopology.OchTrailAdit) obj;
		else if (obj instanceof sellatix.cms.idl.SonetTopology.OchTrailAdit)
			return (sellatix.cms.idl.SonetTopology.OchTrailAdit) obj;
		else if (obj._is_a(id()))
		{
			// Reached only after _is_a confirms the OchTrailAdit id; the new stub shares obj's
			// delegate and so addresses the same object.
			_OchTrailAditStub stub = new sellatix.cms.idl.SonetTopology._OchTrailAditStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
			return stub;
			}
		throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
	} // narrow

	/**
	 * Makes the same tests as narrow minus _is_a, so any non-null reference is wrapped. A
	 * non-ObjectImpl reference throws ClassCastException at the cast.
	 */
	public static sellatix.cms.idl.SonetTopology.OchTrailAdit unchecked_narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj.getClass() == _OchTrailAditStub.class)
			return (sellatix.cms.idl.SonetTopology.OchTrailAdit) obj;
		else if (obj instanceof sellatix.cms.idl.SonetTopology.OchTrailAdit)
			return (sellatix.cms.idl.SonetTopology.OchTrailAdit) obj;
		else
		{
			_OchTrailAditStub stub = new sellatix.cms.idl.SonetTopology._OchTrailAditStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
			return stub;
			}
	} // unchecked_narrow

} // class OchTrailAditHelper
