/*
 * CORBA user exception whose message is the repository id alone, or the id followed by two spaces
 * and the reason passed in.
 */
package sellatix.cms.idl.Ds123Media;


//
// IDL:Ds123Media/xConfigError:1.0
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
