/*
 * A CORBA user exception with no fields, whose default message is the xLanDifferentHelper
 * repository ID.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xLanDifferent"
 */
public final class xLanDifferent
    extends org.omg.CORBA.UserException {

  public xLanDifferent() {
	super(xLanDifferentHelper.id());
  }

  public xLanDifferent(String _reason) {
	super(_reason);
  }

}
