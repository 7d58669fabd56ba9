/*
 * Moves VtVcatTerm references through Any values and marshal streams and narrows generic
 * references to VtVcatTerm. Every inbound reference ends in narrow(org.omg.CORBA.Object): null
 * stays null, a _VtVcatTermStub or local VtVcatTerm is cast, and another CORBA object becomes a
 * new stub only if it reports the VtVcatTerm repository id. unchecked_narrow builds the stub
 * without that query.
 */
package sellatix.cms.idl.SonetTopology;

public final class VtVcatTermHelper
{
	public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.SonetTopology.VtVcatTerm that)
	{
		a.insert_Object(that);
	} // insert

	public static sellatix.cms.idl.SonetTopology.VtVcatTerm extract (org.omg.CORBA.Any a)
	{
		return narrow (a.extract_Object());
	} // extract

	public static org.omg.CORBA.TypeCode type ()
	{
		// No caching: an ORB handle and a new interface TypeCode are created per call.
		return org.omg.CORBA.ORB.init().create_interface_tc(id(), "VtVcatTerm");
	} // type

	public static String id()
	{
		return "IDL:SonetTopology/VtVcatTerm:1.0";
	} // id

	public static sellatix.cms.idl.SonetTopology.VtVcatTerm read (org.omg.CORBA.portable.InputStream istream)
	{
		// Read as a _VtVcatTermStub, then narrowed; the class test in narrow returns such a stub
		// directly.
		return narrow (istream.read_Object(_VtVcatTermStub.class));
	} // read

	public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.SonetTopology.VtVcatTerm value)
	{
		ostream.write_Object(value);
	} // write

	public static sellatix.cms.idl.SonetTopology.VtVcatTerm narrow (java.lang.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj.getClass() == _VtVcatTermStub.class)
			return (sellatix.cms.idl.SonetTopology.VtVcatTerm) obj;
		else if (obj instanceof sellatix.cms.idl.SonetTopology.VtVcatTerm)
			return (sellatix.cms.idl.SonetTopology.VtVcatTerm) obj;
		else if (obj instanceof org.omg.CORBA.Object)
			return narrow ((org.omg.CORBA.Object) obj);

		// Only non-CORBA objects that fail the VtVcatTerm test reach this throw.
		throw new org.omg.CORBA.BAD_PARAM("Failed to narrow in helper");
	} // narrow

	public static sellatix.cms.idl.SonetTopology.VtVcatTerm narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj.getClass() == _VtVcatTermStub.class)
			return (sellatix.cms.idl.SonetTopology.VtVcatTerm) obj;
		else if (obj instanceof sellatix.cms.idl.SonetTopology.VtVcatTerm)
			return (sellatix.cms.idl.SonetTopology.VtVcatTerm) obj;
		else if (obj._is_a(id()))
		{
			// After the id is confirmed, the new stub shares obj's delegate, so both forward to
			// one target.
			_VtVcatTermStub stub = new sellatix.cms.idl.SonetTopology._VtVcatTermStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
			return stub;
			}
		// Raised when the object denies the VtVcatTerm id.
		throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
	} // narrow

	public static sellatix.cms.idl.SonetTopology.VtVcatTerm unchecked_narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj.getClass() == _VtVcatTermStub.class)
			return (sellatix.cms.idl.SonetTopology.VtVcatTerm) obj;
		else if (obj instanceof sellatix.cms.idl.SonetTopology.VtVcatTerm)
			return (sellatix.cms.idl.SonetTopology.VtVcatTerm) obj;
		else
		{
			// No type query is made; any ObjectImpl is rebound as a VtVcatTerm stub and a mismatch
			// is not detected here.
			_VtVcatTermStub stub = new sellatix.cms.idl.SonetTopology._VtVcatTermStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
			return stub;
			}
	} // unchecked_narrow

} // class VtVcatTermHelper
