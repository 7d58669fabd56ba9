/*
 * Marshals dscpRange as three unsigned shorts in the order min, max, cos, matching the struct type
 * code it builds. read and write must keep that order, because the wire format carries no field
 * tags. insert and extract move a value into or out of a CORBA Any with the same encoding.
 */
package sellatix.cms.idl.EtherL2Media;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class dscpRangeHelper
{

	private static TypeCode _type = null;
	

	public static TypeCode type()
	{
		// Built on the first call and cached for reuse.
		if (_type == null)
		{
			_type = ORB.init().create_struct_tc(dscpRangeHelper.id(),"dscpRange",
			new StructMember[]
			{
				new StructMember("min",ORB.init().get_primitive_tc(TCKind.from_int(4)),null),
				new StructMember("max",ORB.init().get_primitive_tc(TCKind.from_int(4)),null),
				new StructMember("cos",ORB.init().get_primitive_tc(TCKind.from_int(4)),null)
			}
			);
		}
		return _type ;
	}
	

	public static void insert(Any any, dscpRange val)
	{
		OutputStream out = any.create_output_stream();
		any.type(type());
		write(out,val);
		any.read_value(out.create_input_stream(), type());
	}

	
	public static dscpRange extract(Any any)
	{
		return read(any.create_input_stream());
	}

	
	public static String id()
	{
		return "IDL:EtherL2Media/dscpRange:1.0";
	}
	

	public static dscpRange read(InputStream in)
	{
		dscpRange result = new dscpRange();
		// An unsigned value above 32767 arrives as a negative Java short; for example, 40000 on
		// the wire reads back as -25536.
		result.min=in.read_ushort();
		result.max=in.read_ushort();
		result.cos=in.read_ushort();
		return result;
	}
	

	public static void write(OutputStream out, dscpRange s)
	{
		out.write_ushort(s.min);
		out.write_ushort(s.max);
		out.write_ushort(s.cos);
	}
	

}
