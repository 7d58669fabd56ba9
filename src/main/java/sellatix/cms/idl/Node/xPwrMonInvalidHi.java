/*
 * The xPwrMonInvalidHi user exception, which carries no fields of its own.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xPwrMonInvalidHi"
 */
public final class xPwrMonInvalidHi
    extends org.omg.CORBA.UserException {

  public xPwrMonInvalidHi() {
	super(xPwrMonInvalidHiHelper.id());
  }

  /**
   * The reason stays local, because marshalling writes only the repository ID.
   */
  public xPwrMonInvalidHi(String _reason) {
	super(_reason);
  }

}
