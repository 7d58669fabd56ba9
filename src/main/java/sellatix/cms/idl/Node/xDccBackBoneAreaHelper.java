/*
 * Converts xDccBackBoneArea to and from its wire form, which is the repository id string alone.
 * write emits the id, and read checks it. insert and extract wrap those calls in an Any. The
 * exception TypeCode, which has no members, is built on the first request and cached.
 */
package sellatix.cms.idl.Node;

import org.omg.CORBA.Any;
import org.omg.CORBA.MARSHAL;
import org.omg.CORBA.ORB;
import org.omg.CORBA.StructMember;

/**
 * Generated from IDL exception "xDccBackBoneArea"
 */
public final class xDccBackBoneAreaHelper {
  private static org.omg.CORBA.TypeCode _type = null;

  public xDccBackBoneAreaHelper() {
  }

  public static org.omg.CORBA.TypeCode type () {
	if (_type == null) {
	  _type = ORB.init().create_exception_tc(xDccBackBoneAreaHelper.id(),"xDccBackBoneArea",new StructMember[0]);
	}
	return _type;
  }

  public static void insert (Any a, xDccBackBoneArea that) {
	a.type(type());
	org.omg.CORBA.portable.OutputStream out = a.create_output_stream();
	write(out,that);
	// Reloads the Any from the scratch stream so that it holds the encoded id under this
	// exception's TypeCode.
	a.read_value(out.create_input_stream(), type());
  }

  public static xDccBackBoneArea extract (org.omg.CORBA.Any a) {
	return read(a.create_input_stream());
  }

  public static String id () {
	return "IDL:Node/xDccBackBoneArea:1.0";
  }

  public static xDccBackBoneArea read (org.omg.CORBA.portable.InputStream istream) {
	xDccBackBoneArea value = new xDccBackBoneArea();
	// read and check the repository ID
	String _id = istream.read_string();

	if (!_id.equals(id())) throw new MARSHAL("wrong id");

	return value;
  }

  public static void write (org.omg.CORBA.portable.OutputStream ostream, xDccBackBoneArea value) {
	// write the repository ID
	ostream.write_string(id());

  }

}
