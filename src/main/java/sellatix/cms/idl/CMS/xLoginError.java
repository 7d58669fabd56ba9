/*
 * CORBA user exception with no fields; its message is the repository id, or the id followed by two
 * spaces and the given reason.
 */
package sellatix.cms.idl.CMS;


//
// IDL:CMS/xLoginError:1.0
//

public final class xLoginError extends org.omg.CORBA.UserException
{

  public xLoginError ()
  {
    super(xLoginErrorHelper.id());
  }


  public xLoginError (String $reason)
  {
    super(xLoginErrorHelper.id() + "  " + $reason);
  }

}
