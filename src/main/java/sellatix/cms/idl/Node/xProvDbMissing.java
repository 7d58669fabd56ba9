/*
 * The xProvDbMissing user exception, which carries no fields.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xProvDbMissing"
 */
public final class xProvDbMissing
    extends org.omg.CORBA.UserException {

  public xProvDbMissing() {
	super(xProvDbMissingHelper.id());
  }

  /**
   * This message is never sent; marshalling puts out only the repository ID.
   */
  public xProvDbMissing(String _reason) {
	super(_reason);
  }

}
