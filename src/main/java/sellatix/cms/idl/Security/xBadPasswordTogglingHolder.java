/*
 * Lets an xBadPasswordToggling travel as a CORBA out or inout argument, delegating the TypeCode,
 * reading and writing to xBadPasswordTogglingHelper.
 */
package sellatix.cms.idl.Security;

/**
 * Holds a xBadPasswordToggling for out and inout parameters.
 */
final public class xBadPasswordTogglingHolder
    implements org.omg.CORBA.portable.Streamable {
  public xBadPasswordToggling value;

  public xBadPasswordTogglingHolder() {
  }

  public xBadPasswordTogglingHolder(xBadPasswordToggling initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xBadPasswordTogglingHelper.type();
  }

  /**
   * Replaces value; a stream whose ID does not match makes the helper throw MARSHAL.
   */
  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xBadPasswordTogglingHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xBadPasswordTogglingHelper.write(out,value);
  }

}
