/*
 * Checked CORBA user exception with no members; the reason constructor appends two spaces and the
 * reason to the repository id.
 */
package sellatix.cms.idl.CMS;


//
// IDL:CMS/xBadShelfNumber:1.0
//

public final class xBadShelfNumber extends org.omg.CORBA.UserException
{

  public xBadShelfNumber ()
  {
    super(xBadShelfNumberHelper.id());
  }


  public xBadShelfNumber (String $reason)
  {
    super(xBadShelfNumberHelper.id() + "  " + $reason);
  }

}
