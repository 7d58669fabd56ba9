/*
 * Converts eOrigin values to and from CORBA streams and Any containers. Each value travels as one
 * long holding its integer code, and insert, extract and eOriginHolder all go through read and
 * write. type() builds the enum TypeCode once and caches it in _type.
 */
package sellatix.cms.idl.OpticsTopology;

public final class eOriginHelper
{

	private static org.omg.CORBA.TypeCode _type = null;
public static org.omg.CORBA.TypeCode type()
	{
		if (_type == null)
		{
			// The names must stay in code order, because a CORBA enum TypeCode maps code n to the
			// name at index n.
			_type = org.omg.CORBA.ORB.init().create_enum_tc( id(), "eOrigin", new String[] {"ORI_DEFAULT","ORI_AUTOMATIC","ORI_PROVISIONED","ORI_IMPORTED"});
		}
		return _type;
	}
	public static void insert(org.omg.CORBA.Any a, eOrigin that)
	{
		org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
		a.type(type());
		write(out, that);
		a.read_value(out.create_input_stream(), type());
	}
	public static eOrigin extract(org.omg.CORBA.Any a) { return read(a.create_input_stream()); }
	public static String id(){return "IDL:OpticsTopology/eOrigin:1.0";}
	public static eOrigin read(org.omg.CORBA.portable.InputStream istream) { return eOrigin.from_int(istream.read_long()); }
	public static void write(org.omg.CORBA.portable.OutputStream ostream, eOrigin value) { ostream.write_long(value.value()); }
}
