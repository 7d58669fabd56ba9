/*
 * User exception with a message field; the reason constructor makes its detail text the repository
 * ID, two spaces, then the reason, such as "IDL:Ucp/xInterfaceInUse:1.0  busy".
 */
package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/xInterfaceInUse:1.0
//

public final class xInterfaceInUse extends org.omg.CORBA.UserException
{
  public String message = null;

  public xInterfaceInUse ()
  {
    super(xInterfaceInUseHelper.id());
  }

  public xInterfaceInUse (String _message)
  {
    super(xInterfaceInUseHelper.id());
    message = _message;
  }


  public xInterfaceInUse (String $reason, String _message)
  {
    super(xInterfaceInUseHelper.id() + "  " + $reason);
    message = _message;
  }

}
