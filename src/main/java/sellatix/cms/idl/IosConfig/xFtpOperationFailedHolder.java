/*
 * Holder for xFtpOperationFailed out and inout parameters; all streaming goes through
 * xFtpOperationFailedHelper.
 */
package sellatix.cms.idl.IosConfig;

/**
 * Holds a xFtpOperationFailed for out and inout parameters.
 */
final public class xFtpOperationFailedHolder
    implements org.omg.CORBA.portable.Streamable {
  public xFtpOperationFailed value;

  public xFtpOperationFailedHolder() {
  }

  public xFtpOperationFailedHolder(xFtpOperationFailed initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xFtpOperationFailedHelper.type();
  }

  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xFtpOperationFailedHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	// value may be null here, since the helper writes only id().
	xFtpOperationFailedHelper.write(out,value);
  }

}
