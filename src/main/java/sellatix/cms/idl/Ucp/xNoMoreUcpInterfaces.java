/*
 * User exception with a message field; its reason constructor makes the detail text the repository
 * ID, two spaces, then the reason, for example "IDL:Ucp/xNoMoreUcpInterfaces:1.0  limit".
 */
package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/xNoMoreUcpInterfaces:1.0
//

public final class xNoMoreUcpInterfaces extends org.omg.CORBA.UserException
{
  public String message = null;

  public xNoMoreUcpInterfaces ()
  {
    super(xNoMoreUcpInterfacesHelper.id());
  }

  public xNoMoreUcpInterfaces (String _message)
  {
    super(xNoMoreUcpInterfacesHelper.id());
    message = _message;
  }


  public xNoMoreUcpInterfaces (String $reason, String _message)
  {
    super(xNoMoreUcpInterfacesHelper.id() + "  " + $reason);
    message = _message;
  }

}
