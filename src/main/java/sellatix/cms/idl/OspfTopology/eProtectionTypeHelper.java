/*
 * Marshals eProtectionType as a signed 32-bit code and builds its enum TypeCode on the first call
 * to type(). insert and extract move values into and out of a CORBA Any through that same
 * read/write encoding.
 */
package sellatix.cms.idl.OspfTopology;

public final class eProtectionTypeHelper
{
	private static org.omg.CORBA.TypeCode _type = null;
	public static org.omg.CORBA.TypeCode type ()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			String _type_name = "eProtectionType";
			// Labels must keep the order of codes 0..10 in eProtectionType, since an enum TypeCode
			// numbers its members by position.
			String[] _enum = { "protBLSR2F", "protOnePlusOne", "protVtt", "protUnProt", "protBLSR4F", "protPCA2F", "protPCA4F", "protYCable", "protSplitter", "protOnePlusOneL2", "protUnknown"};
			_type = orb.create_enum_tc (id(), _type_name, _enum);
		}
		return _type;
	}

	public static void insert (org.omg.CORBA.Any a, sellatix.cms.idl.OspfTopology.eProtectionType value)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out,value);
		a.read_value(out.create_input_stream(), type());
	}

	public static sellatix.cms.idl.OspfTopology.eProtectionType extract (org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	public static String id() { return "IDL:OspfTopology/eProtectionType:1.0"; }
	public static sellatix.cms.idl.OspfTopology.eProtectionType read (org.omg.CORBA.portable.InputStream istream)
	{
		// An unknown code arriving on the wire surfaces as BAD_PARAM from from_int.
		return sellatix.cms.idl.OspfTopology.eProtectionType.from_int(istream.read_long());
	}

	public static void write (org.omg.CORBA.portable.OutputStream ostream, sellatix.cms.idl.OspfTopology.eProtectionType value)
	{
		ostream.write_long(value.value());
	}

}
