/*
 * Member-less CORBA user exception whose no-argument constructor passes its repository ID up as
 * the message.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xEmptyAaaServerList"
 */
public final class xEmptyAaaServerList
    extends org.omg.CORBA.UserException {

  public xEmptyAaaServerList() {
	super(xEmptyAaaServerListHelper.id());
  }

  public xEmptyAaaServerList(String _reason) {
	super(_reason);
  }

}
