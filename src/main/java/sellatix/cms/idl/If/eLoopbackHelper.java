/*
 * Marshals eLoopback values as CORBA enums. write sends the ordinal as a 32-bit long, and read
 * maps it back through eLoopback.from_int. insert and extract move values in and out of an Any
 * using the lazily built enum TypeCode.
 */
package sellatix.cms.idl.If;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class eLoopbackHelper
{
	private static String  _id = "IDL:If/eLoopback:1.0";

	public static void insert (Any any, eLoopback that)
	{
		// The Any's type is set before writing, and the written bytes are then read back into the
		// Any under the same TypeCode.
		any.type (type ());
		OutputStream out = any.create_output_stream ();
		write (out, that);
		any.read_value (out.create_input_stream (), type ());
	}

	public static eLoopback extract (Any any)
	{
		return read (any.create_input_stream ());
	}

	private static TypeCode __typeCode = null;
	public static TypeCode type ()
	{
		// Built on the first call and cached afterwards. Member names are listed in ordinal order
		// and must match eLoopback's int constants.
		if (__typeCode == null)
		{
                    ORB orb = ORB.init ();
                    String[] _members0 = new String [7];
                    _members0[0] = "NO_LOOPBACK";
                    _members0[1] = "INWARD_LOOPBACK";
                    _members0[2] = "LINE_LOOPBACK";
                    _members0[3] = "PAYLOAD_LOOPBACK";
                    _members0[4] = "XC_LOOPBACK";
                    _members0[5] = "FE_LINE_LOOPBACK";
                    _members0[6] = "FE_INWARD_LOOPBACK";
			__typeCode = orb.create_enum_tc ("IDL:If/eLoopback:1.0", "eLoopback", _members0);
		}
		return __typeCode;
	}

	public static String id ()
	{
		return _id;
	}

	public static eLoopback read (InputStream istream)
	{
		// An unknown ordinal arriving from the stream surfaces as BAD_PARAM from from_int.
		return eLoopback.from_int (istream.read_long ());
	}

	public static void write (OutputStream ostream, eLoopback value)
	{
		// A null value throws NullPointerException here, before anything is written.
		ostream.write_long (value.value ());
	}

}
