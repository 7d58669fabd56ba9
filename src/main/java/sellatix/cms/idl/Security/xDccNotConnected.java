/*
 * A CORBA user exception with no fields, whose default message is its repository ID.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL exception "xDccNotConnected"
 */
public final class xDccNotConnected
    extends org.omg.CORBA.UserException {

  public xDccNotConnected() {
	super(xDccNotConnectedHelper.id());
  }

  /**
   * The reason becomes the message in place of the repository ID.
   */
  public xDccNotConnected(String _reason) {
	super(_reason);
  }

}
