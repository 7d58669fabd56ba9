/*
 * Converts between General references and Anys, streams and plain CORBA objects. read and extract
 * pass the incoming object through narrow. narrow returns the object as is when it already is a
 * _GeneralStub or General, and otherwise wraps its delegate in a new _GeneralStub. Unlike
 * ExistingUserHelper, type() builds a new interface TypeCode on every call.
 */
package sellatix.cms.idl.Security;

import org.omg.CORBA.Any;
import org.omg.CORBA.BAD_PARAM;
import org.omg.CORBA.ORB;
import org.omg.CORBA.portable.ObjectImpl;

public final class GeneralHelper {

  public GeneralHelper() {
  }

  public static void insert (Any any, General that) {
	any.insert_Object(that);
  }

  public static General extract (Any any) {
	return narrow(any.extract_Object());
  }

  public static org.omg.CORBA.TypeCode type () {
	return ORB.init().create_interface_tc(id(),"General");
  }

  public static String id () {
	return "IDL:Security/General:1.0";
  }

  public static General read (org.omg.CORBA.portable.InputStream in) {
	return narrow(in.read_Object(_GeneralStub.class));
  }

  public static void write (org.omg.CORBA.portable.OutputStream out, General value) {
	out.write_Object(value);
  }

  /**
   * Null gives null, other CORBA objects go to the checked overload below, and anything else
   * raises BAD_PARAM.
   */
  public static General narrow (java.lang.Object obj) {
	if (obj == null) {
	  return null;
    }
	else if (obj.getClass() == _GeneralStub.class) {
	  return (General)obj;
    }
	else if (obj instanceof General) {
	  return (General)obj;
    }
	else if (obj instanceof org.omg.CORBA.Object) {
	  return narrow((org.omg.CORBA.Object)obj);
    }
	throw new BAD_PARAM("Failed to narrow in helper");
  }

  public static General narrow (org.omg.CORBA.Object obj) {
	if (obj == null) {
	  return null;
    }
	else if (obj.getClass() == _GeneralStub.class) {
	  return (General)obj;
    }
	else if (obj instanceof General) {
	  return (General)obj;
    }
	else if (obj._is_a(id())) {
	  _GeneralStub stub = new _GeneralStub();
	  stub._set_delegate(((ObjectImpl)obj)._get_delegate());
	  return stub;
    }
	throw new BAD_PARAM("Narrow failed");
  }

  /**
   * Skips the _is_a check, so any non-null reference that is not already General is wrapped
   * without asking the remote side.
   */
  public static General unchecked_narrow (org.omg.CORBA.Object obj) {
	if (obj == null) {
	  return null;
    }
	else if (obj.getClass() == _GeneralStub.class) {
	  return (General)obj;
    }
	else if (obj instanceof General) {
	  return (General)obj;
    }
	_GeneralStub stub = new _GeneralStub();
	stub._set_delegate(((ObjectImpl)obj)._get_delegate());
	return stub;
  }

}
