/*
 * Marshals the xDuplicateDcc exception, which carries one string member, message. write emits the
 * repository ID and then message, and read checks the ID before reading message back in that
 * order. type lazily caches a TypeCode describing that member, and insert and extract go through
 * an Any.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;

/**
 * Generated from IDL exception "xDuplicateDcc"
 */
public final class xDuplicateDccHelper {
  private static org.omg.CORBA.TypeCode _type = null;

  public xDuplicateDccHelper() {
  }

  public static org.omg.CORBA.TypeCode type () {
	if (_type == null) {
	  // One member named message, with a string TypeCode whose bound 0 means unbounded.
	  _type = ORB.init().create_exception_tc(xDuplicateDccHelper.id(),"xDuplicateDcc",new StructMember[] {
		new org.omg.CORBA.StructMember (
		  "message",
		  org.omg.CORBA.ORB.init ().create_string_tc (0),
		  null)
	  });
	}
	return _type;
  }

  public static void insert (Any a, xDuplicateDcc that) {
	a.type(type());
	org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
	write(out,that);
	// Writing first lets read_value load the encoded bytes into the Any under this TypeCode.
	a.read_value(out.create_input_stream(), type());
  }

  public static xDuplicateDcc extract (org.omg.CORBA.Any a) {
	return read(a.create_input_stream());
  }

  public static String id () {
	return "IDL:Node/xDuplicateDcc:1.0";
  }

  public static xDuplicateDcc read (org.omg.CORBA.portable.InputStream istream) {
	xDuplicateDcc value = new xDuplicateDcc();
	// read and check the repository ID
	String _id = istream.read_string();

	if (!_id.equals(id())) throw new MARSHAL("wrong id");
	// Read only after the ID check, matching the order write uses.
	value.message = istream.read_string ();

	return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, xDuplicateDcc value) {
	// write the repository ID
	ostream.write_string(id());
	// value must be non-null here, since its message field is read.
	ostream.write_string (value.message);

  }

}
