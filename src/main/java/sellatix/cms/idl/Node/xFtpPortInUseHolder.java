/*
 * Carries xFtpPortInUse through out and inout parameters, delegating all marshalling to
 * xFtpPortInUseHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Holds a xFtpPortInUse for out and inout parameters.
 */
final public class xFtpPortInUseHolder
    implements org.omg.CORBA.portable.Streamable {
  public xFtpPortInUse value;

  public xFtpPortInUseHolder() {
  }

  public xFtpPortInUseHolder(xFtpPortInUse initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xFtpPortInUseHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	// Replaces value with a freshly read instance.
	value = xFtpPortInUseHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xFtpPortInUseHelper.write(out,value);
  }

}
