/*
 * CORBA user exception whose message is its repository ID, optionally followed by two spaces and a
 * reason.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xNoSuchRouter:1.0
//

public final class xNoSuchRouter extends org.omg.CORBA.UserException
{

  public xNoSuchRouter ()
  {
    super(xNoSuchRouterHelper.id());
  }


  public xNoSuchRouter (String $reason)
  {
    super(xNoSuchRouterHelper.id() + "  " + $reason);
  }

}
