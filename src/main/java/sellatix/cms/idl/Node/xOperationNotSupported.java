/*
 * The xOperationNotSupported user exception, which has no fields; only its identity matters.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xOperationNotSupported"
 */
public final class xOperationNotSupported
    extends org.omg.CORBA.UserException {

  public xOperationNotSupported() {
	super(xOperationNotSupportedHelper.id());
  }

  /**
   * The reason stays local, since only the repository ID is marshalled.
   */
  public xOperationNotSupported(String _reason) {
	super(_reason);
  }

}
