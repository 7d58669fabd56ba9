/*
 * User exception holding a message string; passing a reason makes the detail text the repository
 * ID, two spaces and that reason, such as "IDL:Ucp/xNoMoreNeighbors:1.0  max".
 */
package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/xNoMoreNeighbors:1.0
//

public final class xNoMoreNeighbors extends org.omg.CORBA.UserException
{
  public String message = null;

  public xNoMoreNeighbors ()
  {
    super(xNoMoreNeighborsHelper.id());
  }

  public xNoMoreNeighbors (String _message)
  {
    super(xNoMoreNeighborsHelper.id());
    message = _message;
  }


  public xNoMoreNeighbors (String $reason, String _message)
  {
    super(xNoMoreNeighborsHelper.id() + "  " + $reason);
    message = _message;
  }

}
