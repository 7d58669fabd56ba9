/*
 * A CORBA user exception with no fields; without a reason, its message is the repository ID
 * supplied by the helper.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL exception "xSerialPortIdNotSupported"
 */
public final class xSerialPortIdNotSupported
    extends org.omg.CORBA.UserException {

  public xSerialPortIdNotSupported() {
	super(xSerialPortIdNotSupportedHelper.id());
  }

  public xSerialPortIdNotSupported(String _reason) {
	super(_reason);
  }

}
