/*
 * CORBA user exception with no members. The no-argument constructor makes the repository ID its
 * message.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL exception "xBadPasswordFlipping"
 */
public final class xBadPasswordFlipping
    extends org.omg.CORBA.UserException {

  public xBadPasswordFlipping() {
	super(xBadPasswordFlippingHelper.id());
  }

  public xBadPasswordFlipping(String _reason) {
	super(_reason);
  }

}
