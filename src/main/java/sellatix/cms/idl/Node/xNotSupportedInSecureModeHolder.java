/*
 * Lets an xNotSupportedInSecureMode be passed by reference through the public value field; the
 * type code and all stream work go to xNotSupportedInSecureModeHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xNotSupportedInSecureMode for out and inout parameters.
 */
final public class xNotSupportedInSecureModeHolder
    implements org.omg.CORBA.portable.Streamable {
  public xNotSupportedInSecureMode value;

  public xNotSupportedInSecureModeHolder() {
  }

  public xNotSupportedInSecureModeHolder(xNotSupportedInSecureMode initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xNotSupportedInSecureModeHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xNotSupportedInSecureModeHelper.read(in);
  }

  /**
   * value is never read by the helper's write, so a null holder still sends the ID; _read always
   * installs a fresh instance.
   */
  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xNotSupportedInSecureModeHelper.write(out,value);
  }

}
