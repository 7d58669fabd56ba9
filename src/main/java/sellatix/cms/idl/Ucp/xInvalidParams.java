/*
 * User exception with a message field; with a reason, its detail text becomes the repository ID,
 * two spaces, then the reason, for example "IDL:Ucp/xInvalidParams:1.0  bad".
 */
package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/xInvalidParams:1.0
//

public final class xInvalidParams extends org.omg.CORBA.UserException
{
  public String message = null;

  public xInvalidParams ()
  {
    super(xInvalidParamsHelper.id());
  }

  public xInvalidParams (String _message)
  {
    super(xInvalidParamsHelper.id());
    message = _message;
  }


  public xInvalidParams (String $reason, String _message)
  {
    super(xInvalidParamsHelper.id() + "  " + $reason);
    message = _message;
  }

}
