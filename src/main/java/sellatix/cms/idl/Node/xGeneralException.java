/*
 * Member-less CORBA user exception; the no-argument constructor passes its repository ID as the
 * message.
 */
package sellatix.cms.idl.Node;

/**
 * Generated from IDL exception "xGeneralException"
 */
public final class xGeneralException
    extends org.omg.CORBA.UserException {

  public xGeneralException() {
	super(xGeneralExceptionHelper.id());
  }

  public xGeneralException(String _reason) {
	super(_reason);
  }

}
