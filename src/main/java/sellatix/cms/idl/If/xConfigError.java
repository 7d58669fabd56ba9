/*
 * Exception whose message is its repository ID, or the ID, two spaces and a reason.
 */
package sellatix.cms.idl.If;


//
// IDL:If/xConfigError:1.0
//

public final class xConfigError extends org.omg.CORBA.UserException
{

  public xConfigError ()
  {
    super(xConfigErrorHelper.id());
  }


  public xConfigError (String $reason)
  {
    super(xConfigErrorHelper.id() + "  " + $reason);
  }

}
