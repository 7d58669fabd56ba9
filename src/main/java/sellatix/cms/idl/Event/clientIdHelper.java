/*
 * Converts clientId values to and from CORBA streams and Any containers, and builds their
 * TypeCode. write and read handle the two strings in the same name-then-locator order, and insert
 * and extract reuse them.
 */
package sellatix.cms.idl.Event;

import org.omg.CORBA.Any;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;
import org.omg.CORBA.TypeCode;
import org.omg.CORBA.portable.InputStream;
import org.omg.CORBA.portable.OutputStream;

public final class clientIdHelper
{
	private static TypeCode _type = null;
	public static TypeCode type ()
	{
		// The TypeCode is built on the first call and cached in the static field; both members are
		// strings, and a bound of 0 means unbounded.
		if(_type == null){
			 StructMember[] _members = new StructMember[2];

			 // member name
			 _members[0] = new StructMember("name",ORB.init().create_string_tc(0),null);
			 // member locator
			 _members[1] = new StructMember("locator",ORB.init().create_string_tc(0),null);
			_type = ORB.init().create_struct_tc(id(),
				"clientId",_members);
		}
		return _type;
	}

	public static void insert (Any a,clientId s)
	{
		OutputStream out = a.create_output_stream();
		a.type(type());
		write(out,s);
		// insert marshals into a scratch stream and has the Any read it back, so the Any holds its
		// own encoded value.
		a.read_value(out.create_input_stream(), type());
	}

	public static clientId extract (Any a)
	{
		return read(a.create_input_stream());
	}

	public static String id()
	{
		return "IDL:Event/clientId:1.0";
	}

	public static void write(OutputStream oos, clientId v)
	{
		oos.write_string(v.name);
		oos.write_string(v.locator);
	}

	public static clientId read(InputStream ois)
	{
		clientId value = new clientId();
		value.name = ois.read_string();
		value.locator = ois.read_string();
		return value;
	}

}
