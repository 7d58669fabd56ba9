/*
 * Marshals the ExistingUser exception, which has no members, so its wire form is only its
 * repository id string. write emits the id and read consumes and checks it. insert and extract
 * route an Any through those two, and the exception TypeCode is cached in _type.
 */
package sellatix.cms.idl.Security;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;

public final class ExistingUserHelper {
  private static org.omg.CORBA.TypeCode _type = null;

  public ExistingUserHelper() {
  }

  public static org.omg.CORBA.TypeCode type () {
	if (_type == null) {
	  _type = ORB.init().create_exception_tc(ExistingUserHelper.id(),"ExistingUser",new StructMember[0]);
	}
	return _type;
  }

  /**
   * Writes into a scratch stream and reads it back, so the Any ends up holding the marshalled id
   * under this TypeCode.
   */
  public static void insert (Any a, ExistingUser that) {
	a.type(type());
	org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
	write(out,that);
	a.read_value(out.create_input_stream(), type());
  }

  public static ExistingUser extract (org.omg.CORBA.Any a) {
	return read(a.create_input_stream());
  }

  public static String id () {
	return "IDL:Security/ExistingUser:1.0";
  }

  public static ExistingUser read (org.omg.CORBA.portable.InputStream istream) {
	ExistingUser value = new ExistingUser();
	// read and check the repository ID
	String _id = istream.read_string();

	// Any other id fails with MARSHAL, so a mismatched stream never yields an exception object.
	if (!_id.equals(id())) throw new MARSHAL("wrong id");

	return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, ExistingUser value) {
	// write the repository ID
	ostream.write_string(id());

  }

}
