/*
 * Serializes an sTimeZone struct to and from CORBA streams and describes its layout to the ORB.
 * write sends the two integer offsets first, then the five strings (standardTzName, dstTzName,
 * dstStart, dstEnd, timeZoneID), and read rebuilds a new struct in that same order. insert and
 * extract reuse these for Any values. type() creates the struct TypeCode once, with bounded string
 * members, and caches it for later calls.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL definition of type "sTimeZone"
 */

public final class sTimeZoneHelper
{

	public static void insert(org.omg.CORBA.Any a, sTimeZone s)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, s);
		a.read_value(out.create_input_stream(), type());
	}

	public static sTimeZone extract(org.omg.CORBA.Any a)
	{
		return read(a.create_input_stream());
	}

	private static org.omg.CORBA.TypeCode _type = null;

	/** Typecode for sTimeZone */
	public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			org.omg.CORBA.ORB orb = org.omg.CORBA.ORB.init();
			String uri = id();
			String name = "sTimeZone";
			org.omg.CORBA.StructMember [] members = new org.omg.CORBA.StructMember[7];
			members[0] = new org.omg.CORBA.StructMember(
				"secondsBehindUtc",
				orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),
				null);
			members[1] = new org.omg.CORBA.StructMember(
				"secondsDstBehindUtc",
				orb.get_primitive_tc(org.omg.CORBA.TCKind.from_int(3)),
				null);
			// The string bounds of 10, 10, 16, 16 and 32 appear only in this TypeCode. read and
			// write call plain read_string and write_string, so they do not check lengths against
			// these bounds.
			members[2] = new org.omg.CORBA.StructMember(
				"standardTzName",
				orb.create_string_tc(10),
				null);
			members[3] = new org.omg.CORBA.StructMember(
				"dstTzName",
				orb.create_string_tc(10),
				null);
			members[4] = new org.omg.CORBA.StructMember(
				"dstStart",
				orb.create_string_tc(16),
				null);
			members[5] = new org.omg.CORBA.StructMember(
				"dstEnd",
				orb.create_string_tc(16),
				null);
			members[6] = new org.omg.CORBA.StructMember(
				"timeZoneID",
				orb.create_string_tc(32),
				null);
			_type = orb.create_struct_tc(uri, name, members );
		}
		return _type;
	}

	/** RepositoryID for sTimeZone */
	public static String id()
	{
		return "IDL:Node/sTimeZone:1.0";
	}

	/** Extract sTimeZone from a stream */
	public static sTimeZone read(org.omg.CORBA.portable.InputStream is)
	{
		sTimeZone _s = new sTimeZone();
		// The two offsets are IDL longs, which map to Java int and are streamed with read_long and
		// write_long, 32 bits each.
		_s.secondsBehindUtc = is.read_long();
		_s.secondsDstBehindUtc = is.read_long();
		_s.standardTzName = is.read_string();
		_s.dstTzName = is.read_string();
		_s.dstStart = is.read_string();
		_s.dstEnd = is.read_string();
		_s.timeZoneID = is.read_string();
		return _s;
	}

	/** Write sTimeZone into a stream */
	public static void write(org.omg.CORBA.portable.OutputStream _out, sTimeZone _s)
	{
		_out.write_long(_s.secondsBehindUtc);
		_out.write_long(_s.secondsDstBehindUtc);
		_out.write_string(_s.standardTzName);
		_out.write_string(_s.dstTzName);
		_out.write_string(_s.dstStart);
		_out.write_string(_s.dstEnd);
		_out.write_string(_s.timeZoneID);
	}
}
