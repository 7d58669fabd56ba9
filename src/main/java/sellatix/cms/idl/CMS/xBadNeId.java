/*
 * Checked CORBA user exception without members, whose message is built from the repository id and
 * any reason.
 */
package sellatix.cms.idl.CMS;


//
// IDL:CMS/xBadNeId:1.0
//

public final class xBadNeId extends org.omg.CORBA.UserException
{

  public xBadNeId ()
  {
    super(xBadNeIdHelper.id());
  }


  public xBadNeId (String $reason)
  {
    super(xBadNeIdHelper.id() + "  " + $reason);
  }

}
