/*
 * Member-less CORBA user exception; the no-argument constructor uses its repository ID as the
 * message.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xFtpPortInUse"
 */
public final class xFtpPortInUse
    extends org.omg.CORBA.UserException {

  public xFtpPortInUse() {
	super(xFtpPortInUseHelper.id());
  }

  public xFtpPortInUse(String _reason) {
	super(_reason);
  }

}
