/*
 * Exception with a public message field; every constructor passes the repository ID from
 * xNodeIdInUseHelper as the detail string.
 */
package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/xNodeIdInUse:1.0
//

public final class xNodeIdInUse extends org.omg.CORBA.UserException
{
  public String message = null;

  public xNodeIdInUse ()
  {
    super(xNodeIdInUseHelper.id());
  }

  public xNodeIdInUse (String _message)
  {
    super(xNodeIdInUseHelper.id());
    message = _message;
  }


  public xNodeIdInUse (String $reason, String _message)
  {
    // Example: reason "dup" gives the detail "IDL:Ucp/xNodeIdInUse:1.0  dup".
    super(xNodeIdInUseHelper.id() + "  " + $reason);
    message = _message;
  }

}
