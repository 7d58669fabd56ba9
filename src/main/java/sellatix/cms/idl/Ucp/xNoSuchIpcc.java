/*
 * User exception with a message string; given a reason, its detail text becomes the repository ID,
 * two spaces and the reason, e.g. "IDL:Ucp/xNoSuchIpcc:1.0  id".
 */
package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/xNoSuchIpcc:1.0
//

public final class xNoSuchIpcc extends org.omg.CORBA.UserException
{
  public String message = null;

  public xNoSuchIpcc ()
  {
    super(xNoSuchIpccHelper.id());
  }

  public xNoSuchIpcc (String _message)
  {
    super(xNoSuchIpccHelper.id());
    message = _message;
  }


  public xNoSuchIpcc (String $reason, String _message)
  {
    super(xNoSuchIpccHelper.id() + "  " + $reason);
    message = _message;
  }

}
