/*
 * Marshals sSnmpV3PassKey structs as the password string, then the regenerateKey boolean, then the
 * nested key through sSnmpV3KeyHelper, and reads them back in that order. type() lazily builds and
 * caches the struct TypeCode. insert and extract handle Any values.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TCKind;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sSnmpV3PassKeyHelper
{

	private static TypeCode _type = null;

	public static TypeCode type ()
	{
		if (_type == null)
		{
			// Bound 0 leaves the password string unbounded; member order must match read and
			// write.
			_type = ORB.init().create_struct_tc( sSnmpV3PassKeyHelper.id(), "sSnmpV3PassKey",
			 new StructMember[]{
					 new StructMember(
							"password", 
							ORB.init().create_string_tc(0),
							null), 
					 new StructMember(
							"regenerateKey", 
							ORB.init().get_primitive_tc(TCKind.from_int(8)),
							null), 
					 new StructMember(
							"key", 
							sSnmpV3KeyHelper.type(),
							null)
					}
			 );
		} 
		return _type;
	}

	public static void insert (Any a, sSnmpV3PassKey s)
	{
		OutputStream out = a.create_output_stream();
		a.type(type());
		write(out,s);
		a.read_value(out.create_input_stream(), type());
	}

	public static sSnmpV3PassKey extract (Any a)
	{
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:Node/sSnmpV3PassKey:1.0";
	}

	/**
	 * The boolean sits between the two other members, so read must take it in exactly this
	 * position.
	 */
	public static sSnmpV3PassKey read (InputStream istream)
	{
		sSnmpV3PassKey new_one = new sSnmpV3PassKey();

			new_one.password = istream.read_string();
			new_one.regenerateKey = istream.read_boolean();
			new_one.key = sSnmpV3KeyHelper.read(istream);

		return new_one;
	}

	public static void write (OutputStream ostream, sSnmpV3PassKey value)
	{
		// A null key field is handed as-is to sSnmpV3KeyHelper.
		ostream.write_string( value.password);
		ostream.write_boolean( value.regenerateKey);
		sSnmpV3KeyHelper.write( ostream, value.key);
	}

}
