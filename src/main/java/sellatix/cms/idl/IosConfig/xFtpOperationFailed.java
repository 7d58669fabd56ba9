/*
 * A user exception with no fields. The no-argument form uses its repository ID as the message,
 * while the String form uses the reason alone.
 */
package sellatix.cms.idl.IosConfig;

/**
 * Generated from IDL exception "xFtpOperationFailed"
 */
public final class xFtpOperationFailed
    extends org.omg.CORBA.UserException {

  public xFtpOperationFailed() {
	super(xFtpOperationFailedHelper.id());
  }

  public xFtpOperationFailed(String _reason) {
	super(_reason);
  }

}
