/*
 * Exception with a message field; its detail string is the repository ID from xObjDuplicateHelper,
 * with two spaces and a reason appended when a reason is given.
 */
package sellatix.cms.idl.Ucp;


//
// IDL:Ucp/xObjDuplicate:1.0
//

public final class xObjDuplicate extends org.omg.CORBA.UserException
{
  public String message = null;

  public xObjDuplicate ()
  {
    super(xObjDuplicateHelper.id());
  }

  public xObjDuplicate (String _message)
  {
    super(xObjDuplicateHelper.id());
    message = _message;
  }


  public xObjDuplicate (String $reason, String _message)
  {
    super(xObjDuplicateHelper.id() + "  " + $reason);
    message = _message;
  }

}
