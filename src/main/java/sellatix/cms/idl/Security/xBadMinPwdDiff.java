/*
 * User exception without fields. The no-argument constructor takes the repository ID as its
 * message, and the other takes the given text.
 */
package sellatix.cms.idl.Security;

/**
 * Generated from IDL exception "xBadMinPwdDiff"
 */
public final class xBadMinPwdDiff
    extends org.omg.CORBA.UserException {

  public xBadMinPwdDiff() {
	super(xBadMinPwdDiffHelper.id());
  }

  public xBadMinPwdDiff(String _reason) {
	super(_reason);
  }

}
