/*
 * The xPwrMonOrderError user exception, which has no fields of its own.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xPwrMonOrderError"
 */
public final class xPwrMonOrderError
    extends org.omg.CORBA.UserException {

  public xPwrMonOrderError() {
	super(xPwrMonOrderErrorHelper.id());
  }

  /**
   * The reason stays local, since only the repository ID crosses the wire.
   */
  public xPwrMonOrderError(String _reason) {
	super(_reason);
  }

}
