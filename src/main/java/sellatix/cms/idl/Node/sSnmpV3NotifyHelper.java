/*
 * Marshals sSnmpV3Notify structs as two strings, name then tag. read and write use that same
 * order. type() lazily creates and caches the matching struct TypeCode. insert and extract adapt
 * the struct to Any values through write and read.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sSnmpV3NotifyHelper
{

	private static TypeCode _type = null;

	public static TypeCode type ()
	{
		if (_type == null)
		{
			// Both members use the tSnmpV3RowID TypeCode and follow the name-then-tag order of the
			// stream.
			_type = ORB.init().create_struct_tc( sSnmpV3NotifyHelper.id(), "sSnmpV3Notify",
			 new StructMember[]{
					 new StructMember(
							"name", 
							tSnmpV3RowIDHelper.type(),
							null), 
					 new StructMember(
							"tag", 
							tSnmpV3RowIDHelper.type(),
							null)
					}
			 );
		} 
		return _type;
	}

	public static void insert (Any a, sSnmpV3Notify s)
	{
		OutputStream out = a.create_output_stream();
		a.type(type());
		write(out,s);
		a.read_value(out.create_input_stream(), type());
	}

	public static sSnmpV3Notify extract (Any a)
	{
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:Node/sSnmpV3Notify:1.0";
	}

	/**
	 * Decoding order must mirror write: name first, then tag.
	 */
	public static sSnmpV3Notify read (InputStream istream)
	{
		sSnmpV3Notify new_one = new sSnmpV3Notify();

			new_one.name = istream.read_string();
			new_one.tag = istream.read_string();

		return new_one;
	}

	public static void write (OutputStream ostream, sSnmpV3Notify value)
	{
		ostream.write_string( value.name);
		ostream.write_string( value.tag);
	}

}
