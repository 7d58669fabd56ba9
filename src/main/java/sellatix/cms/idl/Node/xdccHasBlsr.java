/*
 * Fieldless IDL user exception; without a reason, the message is xdccHasBlsrHelper's repository
 * id.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xdccHasBlsr"
 */
public final class xdccHasBlsr
    extends org.omg.CORBA.UserException {

  public xdccHasBlsr() {
	super(xdccHasBlsrHelper.id());
  }

  public xdccHasBlsr(String _reason) {
	super(_reason);
  }

}
