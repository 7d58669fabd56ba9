/*
 * Memberless checked CORBA user exception whose message is the repository id and, optionally, two
 * spaces and a reason.
 */
package sellatix.cms.idl.CMS;


//
// IDL:CMS/xBadTabSpec:1.0
//

public final class xBadTabSpec extends org.omg.CORBA.UserException
{

  public xBadTabSpec ()
  {
    super(xBadTabSpecHelper.id());
  }


  public xBadTabSpec (String $reason)
  {
    super(xBadTabSpecHelper.id() + "  " + $reason);
  }

}
