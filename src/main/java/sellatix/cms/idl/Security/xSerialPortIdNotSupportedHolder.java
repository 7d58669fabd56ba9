/*
 * Lets an xSerialPortIdNotSupported be passed as a CORBA out or inout argument, with its TypeCode,
 * reading and writing all delegated to xSerialPortIdNotSupportedHelper.
 */
package sellatix.cms.idl.Security;

/**
 * Holds a xSerialPortIdNotSupported for out and inout parameters.
 */
final public class xSerialPortIdNotSupportedHolder
    implements org.omg.CORBA.portable.Streamable {
  public xSerialPortIdNotSupported value;

  public xSerialPortIdNotSupportedHolder() {
  }

  public xSerialPortIdNotSupportedHolder(xSerialPortIdNotSupported initial) {
	value = initial;
  }

  public org.omg.CORBA.TypeCode _type () {
	return xSerialPortIdNotSupportedHelper.type();
  }

  /**
   * Replaces value with the exception the helper decodes from the stream.
   */
  public void _read (org.omg.CORBA.portable.InputStream in) {
	value = xSerialPortIdNotSupportedHelper.read(in);
  }

  public void _write (org.omg.CORBA.portable.OutputStream out) {
	xSerialPortIdNotSupportedHelper.write(out,value);
  }

}
