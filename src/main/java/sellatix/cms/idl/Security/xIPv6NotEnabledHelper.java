/*
 * Reads and writes the fieldless xIPv6NotEnabled exception, whose encoded form is just its
 * repository ID. read verifies the ID before returning a new object, so a reason string never
 * crosses the wire. insert and extract wrap the same write and read around an Any, and type lazily
 * builds and caches the exception TypeCode.
 */
package sellatix.cms.idl.Security;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;

/**
 * Generated from IDL exception "xIPv6NotEnabled"
 */
public final class xIPv6NotEnabledHelper {
  private static org.omg.CORBA.TypeCode _type = null;

  public xIPv6NotEnabledHelper() {
  }

  public static org.omg.CORBA.TypeCode type () {
	if (_type == null) {
	  _type = ORB.init().create_exception_tc(xIPv6NotEnabledHelper.id(),"xIPv6NotEnabled",new StructMember[0]);
	}
	return _type;
  }

  /**
   * Sets the Any's type first, then writes into its stream and reads those bytes back as its value
   * under that TypeCode.
   */
  public static void insert (Any a, xIPv6NotEnabled that) {
	a.type(type());
	org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
	write(out,that);
	a.read_value(out.create_input_stream(), type());
  }

  public static xIPv6NotEnabled extract (org.omg.CORBA.Any a) {
	return read(a.create_input_stream());
  }

  public static String id () {
	return "IDL:Security/xIPv6NotEnabled:1.0";
  }

  public static xIPv6NotEnabled read (org.omg.CORBA.portable.InputStream istream) {
	xIPv6NotEnabled value = new xIPv6NotEnabled();
	// read and check the repository ID
	String _id = istream.read_string();

	// A mismatched ID throws MARSHAL with the message "wrong id".
	if (!_id.equals(id())) throw new MARSHAL("wrong id");

	return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, xIPv6NotEnabled value) {
	// write the repository ID
	ostream.write_string(id());

  }

}
