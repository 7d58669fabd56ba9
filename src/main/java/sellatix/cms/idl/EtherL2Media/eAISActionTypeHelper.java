/*
 * Marshals eAISActionType as a CORBA enum. write sends value() as a 32-bit long, and read turns
 * that long back into a constant through from_int. insert and extract do the same inside an Any,
 * and type() builds the enum TypeCode once and caches it.
 */
package sellatix.cms.idl.EtherL2Media;

public final class eAISActionTypeHelper
{

	/**
	 * Built on the first type() call and reused afterwards.
	 */
	private static org.omg.CORBA.TypeCode _type = null;

	public static org.omg.CORBA.TypeCode type()
	{
		// Member names must stay in code order: position 0 is AIS_ACTION_NONE for code 0, and
		// position 2 is AIS_ACTION_AIS_PROPAGATION for code 2.
		if (_type == null)
			_type = org.omg.CORBA.ORB.init().create_enum_tc(id(), "eAISActionType",
					new java.lang.String[]
					{ "AIS_ACTION_NONE", "AIS_ACTION_SQUELCH_PORT",
							"AIS_ACTION_AIS_PROPAGATION" });
		return _type;
	}

	public static void insert(org.omg.CORBA.Any a,
			sellatix.cms.idl.EtherL2Media.eAISActionType that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		// The value is first written to a scratch stream, then loaded into the Any from an input
		// stream over those bytes, tagged with this TypeCode.
		a.read_value(out.create_input_stream(), type());
	}

	public static sellatix.cms.idl.EtherL2Media.eAISActionType extract(org.omg.CORBA.Any a)
	{
		// A code outside 0..2 in the Any throws BAD_PARAM from from_int.
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:EtherL2Media/eAISActionType:1.0";
	}

	public static sellatix.cms.idl.EtherL2Media.eAISActionType read(
			org.omg.CORBA.portable.InputStream istream)
	{
		return sellatix.cms.idl.EtherL2Media.eAISActionType.from_int(istream.read_long());
	}

	public static void write(org.omg.CORBA.portable.OutputStream ostream,
			sellatix.cms.idl.EtherL2Media.eAISActionType value)
	{
		ostream.write_long(value.value());
	}

}
