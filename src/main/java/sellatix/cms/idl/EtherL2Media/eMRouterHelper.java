/*
 * Marshals eMRouter as a two-member CORBA enum. Each value travels as its int code in a long, and
 * a received code is mapped back to the shared constant by from_int. insert and extract wrap this
 * in an Any, and type() lazily builds and caches the TypeCode.
 */
package sellatix.cms.idl.EtherL2Media;

public final class eMRouterHelper
{

	/**
	 * Built on the first type() call and then reused.
	 */
	private static org.omg.CORBA.TypeCode _type = null;

	public static org.omg.CORBA.TypeCode type()
	{
		// Index 0 is L2_NONE_MROUTER and index 1 is L2_STATIC_MROUTER, matching their int codes.
		if (_type == null)
			_type = org.omg.CORBA.ORB.init().create_enum_tc(id(), "eMRouter",
					new java.lang.String[]
					{ "L2_NONE_MROUTER", "L2_STATIC_MROUTER" });
		return _type;
	}

	public static void insert(org.omg.CORBA.Any a,
			sellatix.cms.idl.EtherL2Media.eMRouter that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		// Loads the Any from the bytes just written, tagged with the enum TypeCode.
		a.read_value(out.create_input_stream(), type());
	}

	public static sellatix.cms.idl.EtherL2Media.eMRouter extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:EtherL2Media/eMRouter:1.0";
	}

	public static sellatix.cms.idl.EtherL2Media.eMRouter read(
			org.omg.CORBA.portable.InputStream istream)
	{
		// A code other than 0 or 1 throws BAD_PARAM.
		return sellatix.cms.idl.EtherL2Media.eMRouter.from_int(istream.read_long());
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,
			sellatix.cms.idl.EtherL2Media.eMRouter value)
	{
		ostream.write_long(value.value());
	}

}
