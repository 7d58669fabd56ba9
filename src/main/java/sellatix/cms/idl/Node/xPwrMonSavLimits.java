/*
 * The xPwrMonSavLimits user exception, which carries no fields.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xPwrMonSavLimits"
 */
public final class xPwrMonSavLimits
    extends org.omg.CORBA.UserException {

  public xPwrMonSavLimits() {
	super(xPwrMonSavLimitsHelper.id());
  }

  /**
   * This message is never sent, because marshalling writes only the repository ID.
   */
  public xPwrMonSavLimits(String _reason) {
	super(_reason);
  }

}
