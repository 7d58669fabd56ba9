/*
 * User exception with a message field; the reason form sets the detail text to the repository ID,
 * two spaces, and the reason, e.g. "IDL:Ucp/xIpccInUse:1.0  x".
 */
package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/xIpccInUse:1.0
//

public final class xIpccInUse extends org.omg.CORBA.UserException
{
  public String message = null;

  public xIpccInUse ()
  {
    super(xIpccInUseHelper.id());
  }

  public xIpccInUse (String _message)
  {
    super(xIpccInUseHelper.id());
    message = _message;
  }


  public xIpccInUse (String $reason, String _message)
  {
    super(xIpccInUseHelper.id() + "  " + $reason);
    message = _message;
  }

}
