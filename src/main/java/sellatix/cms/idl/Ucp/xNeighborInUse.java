/*
 * User exception carrying a message string; the reason constructor builds its detail text from the
 * repository ID, two spaces and the reason, like "IDL:Ucp/xNeighborInUse:1.0  r".
 */
package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/xNeighborInUse:1.0
//

public final class xNeighborInUse extends org.omg.CORBA.UserException
{
  public String message = null;

  public xNeighborInUse ()
  {
    super(xNeighborInUseHelper.id());
  }

  public xNeighborInUse (String _message)
  {
    super(xNeighborInUseHelper.id());
    message = _message;
  }


  public xNeighborInUse (String $reason, String _message)
  {
    super(xNeighborInUseHelper.id() + "  " + $reason);
    message = _message;
  }

}
