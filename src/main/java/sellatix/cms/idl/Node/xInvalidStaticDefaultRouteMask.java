/*
 * Field-free remote user exception whose only wire content is its repository ID string.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xInvalidStaticDefaultRouteMask"
 */
public final class xInvalidStaticDefaultRouteMask
    extends org.omg.CORBA.UserException {

  public xInvalidStaticDefaultRouteMask() {
	super(xInvalidStaticDefaultRouteMaskHelper.id());
  }

  /**
   * Puts the given text in the message.
   */
  public xInvalidStaticDefaultRouteMask(String _reason) {
	super(_reason);
  }

}
