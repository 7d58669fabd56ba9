/*
 * Exception whose message field is set apart from the detail string, which always begins with the
 * repository ID from xNodeNameTooLongHelper.
 */
package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/xNodeNameTooLong:1.0
//

public final class xNodeNameTooLong extends org.omg.CORBA.UserException
{
  /**
   * Stays null when the no-argument constructor is used.
   */
  public String message = null;

  public xNodeNameTooLong ()
  {
    super(xNodeNameTooLongHelper.id());
  }

  public xNodeNameTooLong (String _message)
  {
    super(xNodeNameTooLongHelper.id());
    message = _message;
  }


  public xNodeNameTooLong (String $reason, String _message)
  {
    super(xNodeNameTooLongHelper.id() + "  " + $reason);
    message = _message;
  }

}
