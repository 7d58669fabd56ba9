/*
 * Marshals sSnmpV3NotifyFilterProfile structs by writing targetParamsName then profileName as
 * strings and reading them back in that order. type() lazily builds and caches a struct TypeCode
 * whose two members use the tSnmpV3RowID type. insert and extract wrap write and read for Any
 * values, and insert sets the TypeCode first.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sSnmpV3NotifyFilterProfileHelper
{

	private static TypeCode _type = null;

	public static TypeCode type ()
	{
		if (_type == null)
		{
			// Both members share the tSnmpV3RowID TypeCode, and their order must match read and
			// write.
			_type = ORB.init().create_struct_tc( sSnmpV3NotifyFilterProfileHelper.id(), "sSnmpV3NotifyFilterProfile",
			 new StructMember[]{
					 new StructMember(
							"targetParamsName", 
							tSnmpV3RowIDHelper.type(),
							null), 
					 new StructMember(
							"profileName", 
							tSnmpV3RowIDHelper.type(),
							null)
					}
			 );
		} 
		return _type;
	}

	public static void insert (Any a, sSnmpV3NotifyFilterProfile s)
	{
		OutputStream out = a.create_output_stream();
		a.type(type());
		write(out,s);
		a.read_value(out.create_input_stream(), type());
	}

	public static sSnmpV3NotifyFilterProfile extract (Any a)
	{
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:Node/sSnmpV3NotifyFilterProfile:1.0";
	}

	/**
	 * Fields are filled in stream order; swapping these lines would swap the two names.
	 */
	public static sSnmpV3NotifyFilterProfile read (InputStream istream)
	{
		sSnmpV3NotifyFilterProfile new_one = new sSnmpV3NotifyFilterProfile();

			new_one.targetParamsName = istream.read_string();
			new_one.profileName = istream.read_string();

		return new_one;
	}

	public static void write (OutputStream ostream, sSnmpV3NotifyFilterProfile value)
	{
		// A null struct fails on the first field access.
		ostream.write_string( value.targetParamsName);
		ostream.write_string( value.profileName);
	}

}
