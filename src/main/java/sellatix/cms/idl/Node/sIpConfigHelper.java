package sellatix.cms.idl.Node;

import sellatix.cms.idl.Common.sIpAddrHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

// Helper class for : sIpConfig
public final class sIpConfigHelper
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
			// Member order must match read() and write(). TCKind 4 is tk_ushort, 2 is tk_short and
			// 8 is tk_boolean. Each must agree with the stream call used for its field.
			_type = ORB.init().create_struct_tc(id(), "sIpConfig",
					new StructMember[] { new StructMember("ipAddress", sIpAddrHelper.type(), null),
							new StructMember("netMaskPrefixLength",
									ORB.init().get_primitive_tc(TCKind.from_int(4)), null),
							new StructMember("defaultRouter", sIpAddrHelper.type(), null),
							new StructMember("iiopPort", ORB.init().get_primitive_tc(TCKind.from_int(4)), null),
							new StructMember("ssliopPort", ORB.init().get_primitive_tc(TCKind.from_int(4)), null),
							new StructMember("ipV6Address", sIpAddrHelper.type(), null),
							new StructMember("defaultV6Router", sIpAddrHelper.type(), null),
							new StructMember("netMaskV6PrefixLength",
									ORB.init().get_primitive_tc(TCKind.from_int(2)), null),
							new StructMember("nodeIpv6Mode", ORB.init().get_primitive_tc(TCKind.from_int(8)),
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
	 *            sIpConfig value to insert into an Any
	 */
	public static void insert(Any any, sIpConfig value)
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
	 * @return extracted sIpConfig value from an Any
	 */
	public static sIpConfig extract(Any any)
	{
		return read(any.create_input_stream());
	}

	/**
	 * Return IDL Repository Type Id
	 */
	public static String id()
	{
		return "IDL:Node/sIpConfig:1.0";
	}

	/**
	 * Read value from CORBA stream
	 * 
	 * @param istream
	 *            corba stream to read from
	 * @return unmarshalled sIpConfig value
	 */
	public static sIpConfig read(InputStream istream)
	{
		sIpConfig value = new sIpConfig();
		// Fields are read in the same order write() emits them. Each sIpAddr is decoded by
		// sIpAddrHelper.
		value.ipAddress = sIpAddrHelper.read(istream);
		value.netMaskPrefixLength = istream.read_ushort();
		value.defaultRouter = sIpAddrHelper.read(istream);
		// Ports travel as unsigned shorts. For example, port 40000 reads back into the Java short
		// as -25536.
		value.iiopPort = istream.read_ushort();
		value.ssliopPort = istream.read_ushort();
		value.ipV6Address = sIpAddrHelper.read(istream);
		value.defaultV6Router = sIpAddrHelper.read(istream);
		// This field is read signed, unlike the other short fields.
		value.netMaskV6PrefixLength = istream.read_short();
		value.nodeIpv6Mode = istream.read_boolean();
		return value;
	}

	/**
	 * Write value into CORBA stream
	 * 
	 * @param ostream
	 *            corba stream to write into
	 * @param value
	 *            sIpConfig value to write to a CORBA stream
	 */
	public static void write(OutputStream ostream, sIpConfig value)
	{
		// Write order mirrors read() field for field. Changing one side without the other
		// misaligns every later field.
		sIpAddrHelper.write(ostream, value.ipAddress);
		ostream.write_ushort(value.netMaskPrefixLength);
		sIpAddrHelper.write(ostream, value.defaultRouter);
		ostream.write_ushort(value.iiopPort);
		ostream.write_ushort(value.ssliopPort);
		sIpAddrHelper.write(ostream, value.ipV6Address);
		sIpAddrHelper.write(ostream, value.defaultV6Router);
		ostream.write_short(value.netMaskV6PrefixLength);
		ostream.write_boolean(value.nodeIpv6Mode);
	}
}
