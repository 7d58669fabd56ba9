/*
 * A user exception with no fields; the default message is its repository ID, and the String form
 * sets the message to the reason alone.
 */
package sellatix.cms.idl.IosConfig;

/**
 * Generated from IDL exception "xUpdateInProgress"
 */
public final class xUpdateInProgress
    extends org.omg.CORBA.UserException {

  public xUpdateInProgress() {
	super(xUpdateInProgressHelper.id());
  }

  public xUpdateInProgress(String _reason) {
	super(_reason);
  }

}
