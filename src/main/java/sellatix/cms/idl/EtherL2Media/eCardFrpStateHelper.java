/*
 * Marshals eCardFrpState as a CORBA enum of three members. write puts value() on the stream as a
 * long, read maps the long back through from_int, and insert and extract run the same path inside
 * an Any. type() creates the TypeCode on first use and caches it.
 */
package sellatix.cms.idl.EtherL2Media;

/*!
Provides FRP configurations functionality

*/
public final class eCardFrpStateHelper
{

	/**
	 * Null until type() first runs; the same object is returned after that.
	 */
	private static org.omg.CORBA.TypeCode _type = null;

	public static org.omg.CORBA.TypeCode type()
	{
		// Names are listed by code: FRP_DISABLED for 0, FRP_ENABLED for 1, FRP_FORCED for 2.
		if (_type == null)
			_type = org.omg.CORBA.ORB.init().create_enum_tc(id(), "eCardFrpState",
					new java.lang.String[]
					{ "FRP_DISABLED", "FRP_ENABLED", "FRP_FORCED" });
		return _type;
	}

	public static void insert(org.omg.CORBA.Any a,
			sellatix.cms.idl.EtherL2Media.eCardFrpState that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		// Writes to a scratch stream first, because the Any is loaded by reading those bytes back
		// under this TypeCode.
		a.read_value(out.create_input_stream(), type());
	}

	public static sellatix.cms.idl.EtherL2Media.eCardFrpState extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:EtherL2Media/eCardFrpState:1.0";
	}

	public static sellatix.cms.idl.EtherL2Media.eCardFrpState read(
			org.omg.CORBA.portable.InputStream istream)
	{
		// Reading 2 yields FRP_FORCED, while reading 3 or any other unknown code throws BAD_PARAM.
		return sellatix.cms.idl.EtherL2Media.eCardFrpState.from_int(istream.read_long());
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,
			sellatix.cms.idl.EtherL2Media.eCardFrpState value)
	{
		// Needs a non-null value, since value() is called on it.
		ostream.write_long(value.value());
	}

}
