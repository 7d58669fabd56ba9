/*
 * Moves VtConnection references into and out of CORBA Any values and marshal streams, and narrows
 * generic references to VtConnection. extract and read both end in narrow, so every inbound
 * reference takes the same path: null passes through, an existing stub or local implementation is
 * cast, and any other CORBA object is wrapped in a new _VtConnectionStub once it confirms the
 * repository id. unchecked_narrow wraps without that check.
 */
package sellatix.cms.idl.SonetTopology;

public final class VtConnectionHelper
{
	public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.SonetTopology.VtConnection that)
	{
		a.insert_Object(that);
	} // insert

	public static sellatix.cms.idl.SonetTopology.VtConnection extract (org.omg.CORBA.Any a)
	{
		return narrow (a.extract_Object());
	} // extract

	public static org.omg.CORBA.TypeCode type ()
	{
		// Calls ORB.init() and builds a new interface TypeCode on every call; the repository id
		// from id() identifies the type and the second argument is only its display name.
		return org.omg.CORBA.ORB.init().create_interface_tc(id(), "VtConnection");
	} // type

	public static String id()
	{
		return "IDL:SonetTopology/VtConnection:1.0";
	} // id

	public static sellatix.cms.idl.SonetTopology.VtConnection read (org.omg.CORBA.portable.InputStream istream)
	{
		// The stub class tells the stream which proxy class to create, and narrow then returns a
		// reference of that class unchanged, or null for a null reference on the wire.
		return narrow (istream.read_Object(_VtConnectionStub.class));
	} // read

	public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.SonetTopology.VtConnection value)
	{
		ostream.write_Object(value);
	} // write

	public static sellatix.cms.idl.SonetTopology.VtConnection narrow (java.lang.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj.getClass() == _VtConnectionStub.class)
			return (sellatix.cms.idl.SonetTopology.VtConnection) obj;
		else if (obj instanceof sellatix.cms.idl.SonetTopology.VtConnection)
			return (sellatix.cms.idl.SonetTopology.VtConnection) obj;
		else if (obj instanceof org.omg.CORBA.Object)
			return narrow ((org.omg.CORBA.Object) obj);

		// Reached only for a non-null object that is neither a VtConnection nor a CORBA object,
		// such as a String; CORBA objects go to the other overload, which throws its own
		// BAD_PARAM.
		throw new org.omg.CORBA.BAD_PARAM("Failed to narrow in helper");
	} // narrow

	public static sellatix.cms.idl.SonetTopology.VtConnection narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj.getClass() == _VtConnectionStub.class)
			return (sellatix.cms.idl.SonetTopology.VtConnection) obj;
		else if (obj instanceof sellatix.cms.idl.SonetTopology.VtConnection)
			return (sellatix.cms.idl.SonetTopology.VtConnection) obj;
		else if (obj._is_a(id()))
		{
			// _is_a confirmed the id, which may take a remote call; the new stub shares obj's
			// delegate, so both references reach the same target and obj itself is left as it was.
			_VtConnectionStub stub = new sellatix.cms.idl.SonetTopology._VtConnectionStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
			return stub;
			}
		// An object that does not report the VtConnection id is refused, not wrapped.
		throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
	} // narrow

	public static sellatix.cms.idl.SonetTopology.VtConnection unchecked_narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj.getClass() == _VtConnectionStub.class)
			return (sellatix.cms.idl.SonetTopology.VtConnection) obj;
		else if (obj instanceof sellatix.cms.idl.SonetTopology.VtConnection)
			return (sellatix.cms.idl.SonetTopology.VtConnection) obj;
		else
		{
			// No _is_a call here: any CORBA object is rewrapped as a VtConnection stub, so a type
			// mismatch is not detected at this point; the cast assumes obj is an ObjectImpl.
			_VtConnectionStub stub = new sellatix.cms.idl.SonetTopology._VtConnectionStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
			return stub;
			}
	} // unchecked_narrow

} // class VtConnectionHelper
