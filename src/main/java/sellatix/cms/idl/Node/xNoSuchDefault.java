/*
 * The xNoSuchDefault user exception; it has no fields, only an identity.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xNoSuchDefault"
 */
public final class xNoSuchDefault
    extends org.omg.CORBA.UserException {

  public xNoSuchDefault() {
	super(xNoSuchDefaultHelper.id());
  }

  /**
   * The reason stays local, because the helper writes only the repository ID.
   */
  public xNoSuchDefault(String _reason) {
	super(_reason);
  }

}
