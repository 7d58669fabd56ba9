/*
 * User exception with a message field; the two-argument form makes the detail text the repository
 * ID, two spaces, then the reason, e.g. "IDL:Ucp/xNoMoreIpccs:1.0  full".
 */
package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/xNoMoreIpccs:1.0
//

public final class xNoMoreIpccs extends org.omg.CORBA.UserException
{
  public String message = null;

  public xNoMoreIpccs ()
  {
    super(xNoMoreIpccsHelper.id());
  }

  public xNoMoreIpccs (String _message)
  {
    super(xNoMoreIpccsHelper.id());
    message = _message;
  }


  public xNoMoreIpccs (String $reason, String _message)
  {
    super(xNoMoreIpccsHelper.id() + "  " + $reason);
    message = _message;
  }

}
