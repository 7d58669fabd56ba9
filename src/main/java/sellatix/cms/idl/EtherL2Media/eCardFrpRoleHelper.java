/*
 * Encodes eCardFrpRole for CORBA. A role goes out as its int code in a long and comes back through
 * from_int, insert and extract apply the same encoding inside an Any, and type() creates the
 * two-member enum TypeCode once on first use.
 */
package sellatix.cms.idl.EtherL2Media;

public final class eCardFrpRoleHelper
{

	/**
	 * Filled lazily by type() and then reused on every call.
	 */
	private static org.omg.CORBA.TypeCode _type = null;

	public static org.omg.CORBA.TypeCode type()
	{
		// Name order maps to codes: index 0 is FRP_MASTER_CARD and index 1 is FRP_SLAVE_CARD.
		if (_type == null)
			_type = org.omg.CORBA.ORB.init().create_enum_tc(id(), "eCardFrpRole",
					new java.lang.String[]
					{ "FRP_MASTER_CARD", "FRP_SLAVE_CARD" });
		return _type;
	}

	public static void insert(org.omg.CORBA.Any a,
			sellatix.cms.idl.EtherL2Media.eCardFrpRole that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		// Writes the role to a temporary stream, then loads the Any from an input stream over the
		// same bytes with the role's TypeCode.
		a.read_value(out.create_input_stream(), type());
	}

	public static sellatix.cms.idl.EtherL2Media.eCardFrpRole extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:EtherL2Media/eCardFrpRole:1.0";
	}

	public static sellatix.cms.idl.EtherL2Media.eCardFrpRole read(
			org.omg.CORBA.portable.InputStream istream)
	{
		// A long of 2, or any value other than 0 or 1, throws BAD_PARAM.
		return sellatix.cms.idl.EtherL2Media.eCardFrpRole.from_int(istream.read_long());
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,
			sellatix.cms.idl.EtherL2Media.eCardFrpRole value)
	{
		ostream.write_long(value.value());
	}

}
