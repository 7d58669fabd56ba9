/*
 * Wraps an xOperationFailed for CORBA out and inout arguments, with the TypeCode and streaming
 * taken from xOperationFailedHelper.
 */
package sellatix.cms.idl.Security;

/**
 * Holds a xOperationFailed for out and inout parameters.
 */
final public class xOperationFailedHolder
    implements org.omg.CORBA.portable.Streamable {
  public xOperationFailed value;

  public xOperationFailedHolder() {
  }

  public xOperationFailedHolder(xOperationFailed initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xOperationFailedHelper.type();
  }

  /**
   * Decodes a new exception from in and stores it in value.
   */
  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xOperationFailedHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xOperationFailedHelper.write(out,value);
  }

}
