/*
 * Checked CORBA user exception without members; its message is the repository id plus any reason.
 */
package sellatix.cms.idl.CMS;


//
// IDL:CMS/xBadTabId:1.0
//

public final class xBadTabId extends org.omg.CORBA.UserException
{

  public xBadTabId ()
  {
    super(xBadTabIdHelper.id());
  }


  public xBadTabId (String $reason)
  {
    super(xBadTabIdHelper.id() + "  " + $reason);
  }

}
