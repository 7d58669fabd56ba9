/*
 * Member-less CORBA user exception; the no-argument form uses its repository ID as the message.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xInvalidMask"
 */
public final class xInvalidMask
    extends org.omg.CORBA.UserException {

  public xInvalidMask() {
	super(xInvalidMaskHelper.id());
  }

  public xInvalidMask(String _reason) {
	super(_reason);
  }

}
