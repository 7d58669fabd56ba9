/*
 * CORBA user exception whose message is its repository ID, plus two spaces and a reason when one
 * is supplied.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xRouterNotEnabled:1.0
//

public final class xRouterNotEnabled extends org.omg.CORBA.UserException
{

  public xRouterNotEnabled ()
  {
    super(xRouterNotEnabledHelper.id());
  }


  public xRouterNotEnabled (String $reason)
  {
    super(xRouterNotEnabledHelper.id() + "  " + $reason);
  }

}
