/*
 * User exception with a message field; when constructed with a reason, its detail text is the
 * repository ID, two spaces and the reason, for example "IDL:Ucp/xNoSuchUcpInterface:1.0  gone".
 */
package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/xNoSuchUcpInterface:1.0
//

public final class xNoSuchUcpInterface extends org.omg.CORBA.UserException
{
  public String message = null;

  public xNoSuchUcpInterface ()
  {
    super(xNoSuchUcpInterfaceHelper.id());
  }

  public xNoSuchUcpInterface (String _message)
  {
    super(xNoSuchUcpInterfaceHelper.id());
    message = _message;
  }


  public xNoSuchUcpInterface (String $reason, String _message)
  {
    super(xNoSuchUcpInterfaceHelper.id() + "  " + $reason);
    message = _message;
  }

}
