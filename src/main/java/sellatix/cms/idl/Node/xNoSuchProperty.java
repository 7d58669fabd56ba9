/*
 * The xNoSuchProperty user exception, which has no fields of its own.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xNoSuchProperty"
 */
public final class xNoSuchProperty
    extends org.omg.CORBA.UserException {

  public xNoSuchProperty() {
	super(xNoSuchPropertyHelper.id());
  }

  /**
   * This message is never sent, because the helper writes only the repository ID.
   */
  public xNoSuchProperty(String _reason) {
	super(_reason);
  }

}
