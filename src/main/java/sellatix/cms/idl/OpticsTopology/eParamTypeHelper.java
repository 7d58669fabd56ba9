/*
 * Moves eParamType values through CORBA streams and Any containers, writing each as a single long
 * with its code. type() builds the enum TypeCode once and caches it. insert and extract both go
 * through write and read.
 */
package sellatix.cms.idl.OpticsTopology;

public final class eParamTypeHelper
{

	private static org.omg.CORBA.TypeCode _type = null;
public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			// Twenty-seven names in code order, 0..26. A new eParamType must take code 27 and have
			// its name appended at the end here.
			_type = org.omg.CORBA.ORB.init().create_enum_tc( id(), "eParamType", new String[] {"TY_UNKNOWN","TY_DROP","TY_ADD","TY_PIN","TY_POUT","TY_PEXP","TY_DUMMY1","TY_DUMMY2","TY_VOA","TY_DUMMY3","TY_NETWORKTYPE","TY_EXPSPANLOSS","TY_MINEXPSPANLOSS","TY_MAXEXPSPANLOSS","TY_OSC","TY_CHLOSS","TY_GAIN","TY_TILT","TY_CHPWR","TY_WRKMODE","TY_PBYPASS","TY_SIDE_PWR","TY_PPMESH_DEGREE","TY_WXC_DITHER_VALUE","TY_RATIO","TY_OSCLOSS","TY_TOTAL_PWR"});
		}
		return _type;
	}
	public static void insert(org.omg.CORBA.Any a, eParamType that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}
	public static eParamType extract(org.omg.CORBA.Any a) { return read(a.create_input_stream()); }
	public static String id(){return "IDL:OpticsTopology/eParamType:1.0";}
	/**
	 * The long is passed straight to from_int, which returns the shared instance or throws
	 * BAD_PARAM for codes outside 0..26.
	 */
	public static eParamType read(org.omg.CORBA.portable.InputStream istream) { return eParamType.from_int(istream.read_long()); }
	public static void write(org.omg.CORBA.portable.OutputStream ostream, eParamType value) { ostream.write_long(value.value()); }
}
