/*
 * Converts sSnmpV3NotifyFilter structs to and from CORBA streams and Any values, and describes
 * them with a struct TypeCode. write sends profileName, mask, filterSubtree and filterType in that
 * order, and read takes them back in the same order. Both methods must therefore change together
 * with the member list built in type(). insert and extract reuse write and read, and insert also
 * attaches the cached TypeCode to the Any.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class sSnmpV3NotifyFilterHelper
{

	/**
	 * Built on the first call to type() and returned unchanged on every later call.
	 */
	private static TypeCode _type = null;

	public static TypeCode type ()
	{
		if (_type == null)
		{
			// Member order here must match the field order used by read and write, or the TypeCode
			// will describe a layout the stream does not hold.
			_type = ORB.init().create_struct_tc( sSnmpV3NotifyFilterHelper.id(), "sSnmpV3NotifyFilter",
			 new StructMember[]{
					 new StructMember(
							"profileName", 
							tSnmpV3RowIDHelper.type(),
							null), 
					 new StructMember(
							"mask", 
							ORB.init().create_string_tc(32),
							null), 
					 new StructMember(
							"filterSubtree", 
							sSnmpOIDHelper.type(),
							null), 
					 new StructMember(
							"filterType", 
							SnmpFilterTypeHelper.type(),
							null)
					}
			 );
		} 
		return _type;
	}

	/**
	 * The TypeCode is set first, the struct is written to a scratch stream, and that stream is
	 * read back into the Any as its value.
	 */
	public static void insert (Any a, sSnmpV3NotifyFilter s)
	{
		OutputStream out = a.create_output_stream();
		a.type(type());
		write(out,s);
		a.read_value(out.create_input_stream(), type());
	}

	public static sSnmpV3NotifyFilter extract (Any a)
	{
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:Node/sSnmpV3NotifyFilter:1.0";
	}

	/**
	 * Strings come straight off the stream, while nested members are decoded by their own helpers.
	 */
	public static sSnmpV3NotifyFilter read (InputStream istream)
	{
		sSnmpV3NotifyFilter new_one = new sSnmpV3NotifyFilter();

			new_one.profileName = istream.read_string();
			new_one.mask = istream.read_string();
			new_one.filterSubtree = sSnmpOIDHelper.read(istream);
			new_one.filterType = SnmpFilterTypeHelper.read(istream);

		return new_one;
	}

	/**
	 * A null value, or a null nested member, fails here when its fields are dereferenced.
	 */
	public static void write (OutputStream ostream, sSnmpV3NotifyFilter value)
	{
		ostream.write_string( value.profileName);
		ostream.write_string( value.mask);
		sSnmpOIDHelper.write( ostream, value.filterSubtree);
		SnmpFilterTypeHelper.write( ostream, value.filterType);
	}

}
