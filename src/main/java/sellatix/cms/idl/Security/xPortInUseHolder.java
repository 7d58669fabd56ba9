/*
 * Carries an xPortInUse through CORBA out and inout arguments via xPortInUseHelper.
 */
package sellatix.cms.idl.Security;

/**
 * Holds a xPortInUse for out and inout parameters.
 */
final public class xPortInUseHolder
    implements org.omg.CORBA.portable.Streamable {
  public xPortInUse value;

  public xPortInUseHolder() {
  }

  public xPortInUseHolder(xPortInUse initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xPortInUseHelper.type();
  }

  /**
   * Stores the newly decoded exception in value.
   */
  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xPortInUseHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xPortInUseHelper.write(out,value);
  }

}
