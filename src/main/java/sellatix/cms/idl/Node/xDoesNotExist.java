/*
 * Field-less CORBA user exception; when no reason is given, the repository id becomes its message.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xDoesNotExist"
 */
public final class xDoesNotExist
    extends org.omg.CORBA.UserException {

  public xDoesNotExist() {
	super(xDoesNotExistHelper.id());
  }

  public xDoesNotExist(String _reason) {
	super(_reason);
  }

}
