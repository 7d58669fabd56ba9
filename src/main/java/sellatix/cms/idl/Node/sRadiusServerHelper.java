package sellatix.cms.idl.Node;

import sellatix.cms.idl.Common.sIpAddrHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

// Helper class for : sRadiusServer
public final class sRadiusServerHelper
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
			// Member order must match read() and write(). The ports and secretLen are tk_ushort
			// (4), and secret is a fixed array of 128 octets (tk_octet, 10).
			_type = ORB.init().create_struct_tc(id(), "sRadiusServer",
					new StructMember[] { new StructMember("serverIp", sIpAddrHelper.type(), null),
							new StructMember("authPort", ORB.init().get_primitive_tc(TCKind.from_int(4)), null),
							new StructMember("acctPort", ORB.init().get_primitive_tc(TCKind.from_int(4)), null),
							new StructMember("secret", ORB.init()
									.create_array_tc(128, ORB.init().get_primitive_tc(TCKind.from_int(10))), null),
							new StructMember("secretLen", ORB.init().get_primitive_tc(TCKind.from_int(4)), null) });
		}
		return _type;
	}

	/**
	 * Insert into an Any
	 * 
	 * @param any
	 *            an Any to insert into
	 * @param value
	 *            sRadiusServer value to insert into an Any
	 */
	public static void insert(Any any, sRadiusServer value)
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
	 * @return extracted sRadiusServer value from an Any
	 */
	public static sRadiusServer extract(Any any)
	{
		return read(any.create_input_stream());
	}

	/**
	 * Return IDL Repository Type Id
	 */
	public static String id()
	{
		return "IDL:Node/sRadiusServer:1.0";
	}

	/**
	 * Read value from CORBA stream
	 * 
	 * @param istream
	 *            corba stream to read from
	 * @return unmarshalled sRadiusServer value
	 */
	public static sRadiusServer read(InputStream istream)
	{
		sRadiusServer value = new sRadiusServer();
		value.serverIp = sIpAddrHelper.read(istream);
		// Ports are unsigned on the wire. Values above 32767 become negative in the Java short.
		value.authPort = istream.read_ushort();
		value.acctPort = istream.read_ushort();
		// All 128 octets are always read, whatever secretLen says. secretLen itself follows the
		// array on the wire.
		value.secret = new byte[128];
		istream.read_octet_array(value.secret, 0, 128);
		value.secretLen = istream.read_ushort();
		return value;
	}

	/**
	 * Write value into CORBA stream
	 * 
	 * @param ostream
	 *            corba stream to write into
	 * @param value
	 *            sRadiusServer value to write to a CORBA stream
	 */
	public static void write(OutputStream ostream, sRadiusServer value)
	{
		sIpAddrHelper.write(ostream, value.serverIp);
		ostream.write_ushort(value.authPort);
		ostream.write_ushort(value.acctPort);
		// secret must hold at least 128 bytes or MARSHAL is raised. Only the first 128 bytes are
		// sent.
		if (value.secret.length < 128)
		{
			throw new MARSHAL("Incorrect array size " + value.secret.length + ", expecting 128");
		}
		ostream.write_octet_array(value.secret, 0, 128);
		// secretLen is written after the array, matching the order in read().
		ostream.write_ushort(value.secretLen);
	}
}
