package sellatix.cms.idl.Node;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

// Helper class for : sMACAddr
public final class sMACAddrHelper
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
			// The single member is a fixed array of 10 chars (TCKind 9, tk_char).
			_type = ORB.init().create_struct_tc(id(), "sMACAddr", new StructMember[] {
					new StructMember("MACAddr",
							ORB.init().create_array_tc(10, ORB.init().get_primitive_tc(TCKind.from_int(9))), null) });
		}
		return _type;
	}

	/**
	 * Insert into an Any
	 * 
	 * @param any
	 *            an Any to insert into
	 * @param value
	 *            sMACAddr value to insert into an Any
	 */
	public static void insert(Any any, sMACAddr value)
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
	 * @return extracted sMACAddr value from an Any
	 */
	public static sMACAddr extract(Any any)
	{
		return read(any.create_input_stream());
	}

	/**
	 * Return IDL Repository Type Id
	 */
	public static String id()
	{
		return "IDL:Node/sMACAddr:1.0";
	}

	/**
	 * Read value from CORBA stream
	 * 
	 * @param istream
	 *            corba stream to read from
	 * @return unmarshalled sMACAddr value
	 */
	public static sMACAddr read(InputStream istream)
	{
		sMACAddr value = new sMACAddr();
		// A new 10-char buffer is allocated because the wire always carries exactly 10 chars.
		value.MACAddr = new char[10];
		istream.read_char_array(value.MACAddr, 0, 10);
		return value;
	}

	/**
	 * Write value into CORBA stream
	 * 
	 * @param ostream
	 *            corba stream to write into
	 * @param value
	 *            sMACAddr value to write to a CORBA stream
	 */
	public static void write(OutputStream ostream, sMACAddr value)
	{
		// Arrays shorter than 10 raise MARSHAL. Longer ones have only their first 10 chars
		// written.
		if (value.MACAddr.length < 10)
		{
			throw new MARSHAL("Incorrect array size " + value.MACAddr.length + ", expecting 10");
		}
		ostream.write_char_array(value.MACAddr, 0, 10);
	}
}
