/*
 * Carries an xIPv6NotEnabled through CORBA out and inout arguments, handing every step to
 * xIPv6NotEnabledHelper.
 */
package sellatix.cms.idl.Security;

/**
 * Holds a xIPv6NotEnabled for out and inout parameters.
 */
final public class xIPv6NotEnabledHolder
    implements org.omg.CORBA.portable.Streamable {
  public xIPv6NotEnabled value;

  public xIPv6NotEnabledHolder() {
  }

  public xIPv6NotEnabledHolder(xIPv6NotEnabled initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xIPv6NotEnabledHelper.type();
  }

  /**
   * After this call value is a new exception object decoded from in.
   */
  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xIPv6NotEnabledHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xIPv6NotEnabledHelper.write(out,value);
  }

}
