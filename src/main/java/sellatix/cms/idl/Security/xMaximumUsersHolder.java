/*
 * Lets an xMaximumUsers be passed as a CORBA out or inout argument, using xMaximumUsersHelper for
 * everything.
 */
package sellatix.cms.idl.Security;

/**
 * Holds a xMaximumUsers for out and inout parameters.
 */
final public class xMaximumUsersHolder
    implements org.omg.CORBA.portable.Streamable {
  public xMaximumUsers value;

  public xMaximumUsersHolder() {
  }

  public xMaximumUsersHolder(xMaximumUsers initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xMaximumUsersHelper.type();
  }

  /**
   * Sets value to the exception the helper decodes.
   */
  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xMaximumUsersHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xMaximumUsersHelper.write(out,value);
  }

}
