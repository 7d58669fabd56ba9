package sellatix.cms.idl.Node;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

// Helper class for : sFtamResponderInfo
public final class sFtamResponderInfoHelper
{
	/**
	 * Built once on first call to type() and then reused by every later call.
	 */
	private static TypeCode _type = null;

	/**
	 * Return the TypeCode
	 */
	public static TypeCode type()
	{
		if (_type == null)
		{
			// Member order here must match the field order in read() and write(). Strings have
			// bound 0, meaning unbounded. TCKind 9 is tk_char, matching read_char and write_char.
			// The arrays are fixed at 32, 16, 16 and 64 chars.
			_type = ORB.init().create_struct_tc(id(), "sFtamResponderInfo",
					new StructMember[] { new StructMember("user", ORB.init().create_string_tc(0), null),
							new StructMember("password", ORB.init().create_string_tc(0), null),
							new StructMember("acct", ORB.init().create_string_tc(0), null),
							new StructMember("host", ORB.init().create_string_tc(0), null),
							new StructMember("traAddrLen", ORB.init().get_primitive_tc(TCKind.from_int(9)), null),
							new StructMember("traAddr",
									ORB.init().create_array_tc(32, ORB.init().get_primitive_tc(TCKind.from_int(9))),
									null),
							new StructMember("sesAddrLen", ORB.init().get_primitive_tc(TCKind.from_int(9)), null),
							new StructMember("sesAddr",
									ORB.init().create_array_tc(16, ORB.init().get_primitive_tc(TCKind.from_int(9))),
									null),
							new StructMember("preAddrLen", ORB.init().get_primitive_tc(TCKind.from_int(9)), null),
							new StructMember("preAddr",
									ORB.init().create_array_tc(16, ORB.init().get_primitive_tc(TCKind.from_int(9))),
									null),
							new StructMember("aetLen", ORB.init().get_primitive_tc(TCKind.from_int(9)), null),
							new StructMember("aet",
									ORB.init().create_array_tc(64, ORB.init().get_primitive_tc(TCKind.from_int(9))),
									null) });
		}
		return _type;
	}

	/**
	 * Insert into an Any
	 * 
	 * @param any
	 *            an Any to insert into
	 * @param value
	 *            sFtamResponderInfo value to insert into an Any
	 */
	public static void insert(Any any, sFtamResponderInfo value)
	{
		// The TypeCode is set before writing so that the Any describes the struct it holds.
		OutputStream out = any.create_output_stream();
		any.type(type());
		write(out, value);
		any.read_value(out.create_input_stream(), type());
	}

	/**
	 * Extract from an Any
	 * 
	 * @param any
	 *            an Any to extract from
	 * @return extracted sFtamResponderInfo value from an Any
	 */
	public static sFtamResponderInfo extract(Any any)
	{
		return read(any.create_input_stream());
	}

	/**
	 * Return IDL Repository Type Id
	 */
	public static String id()
	{
		return "IDL:Node/sFtamResponderInfo:1.0";
	}

	/**
	 * Read value from CORBA stream
	 * 
	 * @param istream
	 *            corba stream to read from
	 * @return unmarshalled sFtamResponderInfo value
	 */
	public static sFtamResponderInfo read(InputStream istream)
	{
		sFtamResponderInfo value = new sFtamResponderInfo();
		// Fields are read in exactly the order write() emits them. Any reordering corrupts every
		// following field.
		value.user = istream.read_string();
		value.password = istream.read_string();
		value.acct = istream.read_string();
		value.host = istream.read_string();
		// Each length char precedes its fixed-size array. The full array is always transferred,
		// whatever the length value holds.
		value.traAddrLen = istream.read_char();
		// A fresh 32-char buffer is allocated because the wire always carries exactly 32 chars.
		value.traAddr = new char[32];
		istream.read_char_array(value.traAddr, 0, 32);
		value.sesAddrLen = istream.read_char();
		value.sesAddr = new char[16];
		istream.read_char_array(value.sesAddr, 0, 16);
		value.preAddrLen = istream.read_char();
		value.preAddr = new char[16];
		istream.read_char_array(value.preAddr, 0, 16);
		value.aetLen = istream.read_char();
		value.aet = new char[64];
		istream.read_char_array(value.aet, 0, 64);
		return value;
	}

	/**
	 * Write value into CORBA stream
	 * 
	 * @param ostream
	 *            corba stream to write into
	 * @param value
	 *            sFtamResponderInfo value to write to a CORBA stream
	 */
	public static void write(OutputStream ostream, sFtamResponderInfo value)
	{
		ostream.write_string(value.user);
		ostream.write_string(value.password);
		ostream.write_string(value.acct);
		ostream.write_string(value.host);
		// Only the first 32 chars are sent. Longer arrays are truncated silently, and shorter ones
		// raise MARSHAL before anything more is written.
		ostream.write_char(value.traAddrLen);
		if (value.traAddr.length < 32)
		{
			throw new MARSHAL("Incorrect array size " + value.traAddr.length + ", expecting 32");
		}
		ostream.write_char_array(value.traAddr, 0, 32);
		ostream.write_char(value.sesAddrLen);
		// Same rule as traAddr: at least 16 chars are required, and only 16 are written.
		if (value.sesAddr.length < 16)
		{
			throw new MARSHAL("Incorrect array size " + value.sesAddr.length + ", expecting 16");
		}
		ostream.write_char_array(value.sesAddr, 0, 16);
		ostream.write_char(value.preAddrLen);
		if (value.preAddr.length < 16)
		{
			throw new MARSHAL("Incorrect array size " + value.preAddr.length + ", expecting 16");
		}
		ostream.write_char_array(value.preAddr, 0, 16);
		ostream.write_char(value.aetLen);
		// aet needs at least 64 chars, and exactly 64 go on the wire.
		if (value.aet.length < 64)
		{
			throw new MARSHAL("Incorrect array size " + value.aet.length + ", expecting 64");
		}
		ostream.write_char_array(value.aet, 0, 64);
	}
}
