/*
 * A CORBA user exception with no fields, whose message defaults to xLanRipAlreadyRunHelper's
 * repository ID.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xLanRipAlreadyRun"
 */
public final class xLanRipAlreadyRun
    extends org.omg.CORBA.UserException {

  public xLanRipAlreadyRun() {
	super(xLanRipAlreadyRunHelper.id());
  }

  public xLanRipAlreadyRun(String _reason) {
	super(_reason);
  }

}
