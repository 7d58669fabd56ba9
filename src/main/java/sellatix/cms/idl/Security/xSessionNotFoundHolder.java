/*
 * Holds an xSessionNotFound for CORBA out and inout arguments, with all marshalling handed to
 * xSessionNotFoundHelper.
 */
package sellatix.cms.idl.Security;

/**
 * Holds a xSessionNotFound for out and inout parameters.
 */
final public class xSessionNotFoundHolder
    implements org.omg.CORBA.portable.Streamable {
  public xSessionNotFound value;

  public xSessionNotFoundHolder() {
  }

  public xSessionNotFoundHolder(xSessionNotFound initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xSessionNotFoundHelper.type();
  }

  /**
   * After this call value holds the exception just decoded.
   */
  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xSessionNotFoundHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xSessionNotFoundHelper.write(out,value);
  }

}
