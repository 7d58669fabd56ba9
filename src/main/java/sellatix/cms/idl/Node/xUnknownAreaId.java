/*
 * Memberless IDL user exception; its default message is the repository id from
 * xUnknownAreaIdHelper.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xUnknownAreaId"
 */
public final class xUnknownAreaId
    extends org.omg.CORBA.UserException {

  public xUnknownAreaId() {
	super(xUnknownAreaIdHelper.id());
  }

  public xUnknownAreaId(String _reason) {
	super(_reason);
  }

}
