/*
 * Fieldless CORBA user exception whose default message is its repository ID.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL exception "xSessionNotFound"
 */
public final class xSessionNotFound
    extends org.omg.CORBA.UserException {

  public xSessionNotFound() {
	super(xSessionNotFoundHelper.id());
  }

  /**
   * The reason becomes the message in place of the ID.
   */
  public xSessionNotFound(String _reason) {
	super(_reason);
  }

}
