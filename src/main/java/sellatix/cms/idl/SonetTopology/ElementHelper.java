/*
 * Supplies Any, stream and narrowing support for Element references. Because Blsr extends Element,
 * narrow returns a Blsr instance unchanged through the instanceof test. Other references are
 * wrapped in an _ElementStub that shares their delegate. The interface TypeCode is built anew on
 * every type() call.
 */
package sellatix.cms.idl.SonetTopology;

public final class ElementHelper
{
	public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.SonetTopology.Element that)
	{
		a.insert_Object(that);
	} // insert

	public static sellatix.cms.idl.SonetTopology.Element extract (org.omg.CORBA.Any a)
	{
		return narrow (a.extract_Object());
	} // extract

	public static org.omg.CORBA.TypeCode type ()
	{
		return org.omg.CORBA.ORB.init().create_interface_tc(id(), "Element");
	} // type

	public static String id()
	{
		return "IDL:SonetTopology/Element:1.0";
	} // id

	public static sellatix.cms.idl.SonetTopology.Element read (org.omg.CORBA.portable.InputStream istream)
	{
		// Asks the stream for an _ElementStub, which narrow accepts through its exact-class test.
		return narrow (istream.read_Object(_ElementStub.class));
	} // read

	public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.SonetTopology.Element value)
	{
		ostream.write_Object(value);
	} // write

	/**
	 * Null yields null, and stubs and Element instances are cast. Other CORBA objects go to the
	 * overload below; any other object throws BAD_PARAM.
	 */
	public static sellatix.cms.idl.SonetTopology.Element narrow (java.lang.Object obj)
	{
		if (obj == null)
		{
			return null;
		}
		else if (obj.getClass() == _ElementStub.class)
			return (sellatix.cms.idl.SonetTopology.Element) obj;
		else if (obj instanceof sellatix.cms.idl.SonetTopology.Element)
			return (sellatix.cms.idl.SonetTopology.Element) obj;
		else if (obj instanceof org.omg.CORBA.Object)
			return narrow ((org.omg.CORBA.Object) obj);

		throw new org.omg.CORBA.BAD_PARAM("Failed to narrow in helper");
	} // narrow

	public static sellatix.cms.idl.SonetTopology.Element narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj.getClass() == _ElementStub.class)
			return (sellatix.cms.idl.SonetTopology.Element) obj;
		else if (obj instanceof sellatix.cms.idl.SonetTopology.Element)
			return (sellatix.cms.idl.SonetTopology.Element) obj;
		else if (obj._is_a(id()))
		{
			// Created only after _is_a, possibly a remote query, confirms the Element id; the stub
			// reuses obj's delegate and so targets the same object.
			_ElementStub stub = new sellatix.cms.idl.SonetTopology._ElementStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
			return stub;
			}
		throw new org.omg.CORBA.BAD_PARAM ("Narrow failed");
	} // narrow

	/**
	 * Wraps without the _is_a query, so a reference to some other interface is still returned as
	 * an Element. A non-ObjectImpl argument throws ClassCastException.
	 */
	public static sellatix.cms.idl.SonetTopology.Element unchecked_narrow (org.omg.CORBA.Object obj)
	{
		if (obj == null)
			return null;
		else if (obj.getClass() == _ElementStub.class)
			return (sellatix.cms.idl.SonetTopology.Element) obj;
		else if (obj instanceof sellatix.cms.idl.SonetTopology.Element)
			return (sellatix.cms.idl.SonetTopology.Element) obj;
		else
		{
			_ElementStub stub = new sellatix.cms.idl.SonetTopology._ElementStub();
			stub._set_delegate(((org.omg.CORBA.portable.ObjectImpl) obj)._get_delegate());
			return stub;
			}
	} // unchecked_narrow

} // class ElementHelper
