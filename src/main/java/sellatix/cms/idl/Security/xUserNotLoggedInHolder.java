/*
 * Wraps an xUserNotLoggedIn for CORBA out and inout arguments, delegating TypeCode and streaming
 * to xUserNotLoggedInHelper.
 */
package sellatix.cms.idl.Security;

/**
 * Holds a xUserNotLoggedIn for out and inout parameters.
 */
final public class xUserNotLoggedInHolder
    implements org.omg.CORBA.portable.Streamable {
  public xUserNotLoggedIn value;

  public xUserNotLoggedInHolder() {
  }

  public xUserNotLoggedInHolder(xUserNotLoggedIn initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xUserNotLoggedInHelper.type();
  }

  /**
   * Overwrites value with the decoded exception.
   */
  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xUserNotLoggedInHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xUserNotLoggedInHelper.write(out,value);
  }

}
