/*
 * Marshals sApcEstimationInfo structs to and from CORBA streams and Any values, and builds the
 * matching struct TypeCode. write and read must handle the three fields in the same order and
 * width, because the stream carries no field names. insert and extract reuse write and read, and
 * type() supplies the TypeCode that tags the Any.
 */
package sellatix.cms.idl.Optics;

import sellatix.cms.idl.If.tIndexHelper;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sApcEstimationInfoHelper 
{
	private static TypeCode _type = null;
	public static TypeCode type ()
	{
		// The TypeCode is built on the first call and cached in the static field, so later calls
		// return the same object.
		if (_type == null)
		{
			ORB orb = ORB.init();
			_type = orb.create_struct_tc(
				id(),
				"sApcEstimationInfo",
				new StructMember[]	{
					new StructMember("portIndex", tIndexHelper.type(), null),
					new StructMember("perChannelPower", tOpticalPowerHelper.type(), null),
					new StructMember("numberOfChannels", orb.get_primitive_tc(TCKind.from_int(TCKind._tk_long)), null)});
		}
		return _type;
	}
	public static void insert (Any a, sApcEstimationInfo s)
	{
		OutputStream out = a.create_output_stream();
		a.type(type());
		write(out,s);
		// Reading the freshly written bytes back makes the Any hold the marshalled value under
		// this TypeCode.
		a.read_value(out.create_input_stream(), type());
	}
	public static sApcEstimationInfo extract (Any a)
	{
		return read(a.create_input_stream());
	}
	public static String id()
	{
		return "IDL:Optics/sApcEstimationInfo:1.0";
	}
	public static sApcEstimationInfo read(InputStream istream)
	{
		sApcEstimationInfo value = new sApcEstimationInfo();
		value.portIndex = istream.read_ulong();
		value.perChannelPower = istream.read_long();
		value.numberOfChannels = istream.read_long();
		return value;
	}
	public static void write(OutputStream ostream,sApcEstimationInfo value)
	{
		ostream.write_ulong(value.portIndex);
		ostream.write_long(value.perChannelPower);
		ostream.write_long(value.numberOfChannels);
	}
}
