/*
 * Checked CORBA user exception with no members; the message is the repository id plus an optional
 * reason.
 */
package sellatix.cms.idl.CMS;


//
// IDL:CMS/xIoException:1.0
//

public final class xIoException extends org.omg.CORBA.UserException
{

  public xIoException ()
  {
    super(xIoExceptionHelper.id());
  }


  public xIoException (String $reason)
  {
    super(xIoExceptionHelper.id() + "  " + $reason);
  }

}
