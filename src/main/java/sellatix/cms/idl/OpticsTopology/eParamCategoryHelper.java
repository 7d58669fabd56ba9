/*
 * Encodes eParamCategory values as one long each for CORBA streams and Any containers. It also
 * builds and caches the enum TypeCode. Decoding relies on eParamCategory.from_int, which rejects
 * unknown codes.
 */
package sellatix.cms.idl.OpticsTopology;

public final class eParamCategoryHelper
{

	private static org.omg.CORBA.TypeCode _type = null;
public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			// The ten names must line up with codes 0..9 by index, so new categories are appended
			// in code order.
			_type = org.omg.CORBA.ORB.init().create_enum_tc( id(), "eParamCategory", new String[] {"CAT_UNKNOWN","CAT_THRESHOLD","CAT_POWER","CAT_GAIN","CAT_TILT","CAT_ATTEN","CAT_COMMON","CAT_AMPLI","CAT_WXC","CAT_RAMAN"});
		}
		return _type;
	}
	public static void insert(org.omg.CORBA.Any a, eParamCategory that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}
	public static eParamCategory extract(org.omg.CORBA.Any a) { return read(a.create_input_stream()); }
	public static String id(){return "IDL:OpticsTopology/eParamCategory:1.0";}
	public static eParamCategory read(org.omg.CORBA.portable.InputStream istream) { return eParamCategory.from_int(istream.read_long()); }
	public static void write(org.omg.CORBA.portable.OutputStream ostream, eParamCategory value) { ostream.write_long(value.value()); }
}
