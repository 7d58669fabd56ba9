/*
 * User exception holding a message; the reason constructor makes the detail text the repository
 * ID, two spaces, then the reason, as in "IDL:Ucp/xNoSuchNeighbor:1.0  n".
 */
package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/xNoSuchNeighbor:1.0
//

public final class xNoSuchNeighbor extends org.omg.CORBA.UserException
{
  public String message = null;

  public xNoSuchNeighbor ()
  {
    super(xNoSuchNeighborHelper.id());
  }

  public xNoSuchNeighbor (String _message)
  {
    super(xNoSuchNeighborHelper.id());
    message = _message;
  }


  public xNoSuchNeighbor (String $reason, String _message)
  {
    super(xNoSuchNeighborHelper.id() + "  " + $reason);
    message = _message;
  }

}
