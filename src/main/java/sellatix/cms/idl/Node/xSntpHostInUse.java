/*
 * Memberless IDL user exception; the reason-taking constructor sets the message, and the other
 * uses the repository id.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xSntpHostInUse"
 */
public final class xSntpHostInUse
    extends org.omg.CORBA.UserException {

  public xSntpHostInUse() {
	super(xSntpHostInUseHelper.id());
  }

  public xSntpHostInUse(String _reason) {
	super(_reason);
  }

}
