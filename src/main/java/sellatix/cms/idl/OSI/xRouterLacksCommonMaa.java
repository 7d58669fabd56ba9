/*
 * CORBA user exception whose message is the repository ID; the one-argument constructor appends
 * two spaces and the reason, e.g. "IDL:OSI/xRouterLacksCommonMaa:1.0  r".
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xRouterLacksCommonMaa:1.0
//

public final class xRouterLacksCommonMaa extends org.omg.CORBA.UserException
{

  public xRouterLacksCommonMaa ()
  {
    super(xRouterLacksCommonMaaHelper.id());
  }


  public xRouterLacksCommonMaa (String $reason)
  {
    super(xRouterLacksCommonMaaHelper.id() + "  " + $reason);
  }

}
