/*
 * Checked CORBA user exception without members; its message is the repository id, plus two spaces
 * and a reason when one is given.
 */
package sellatix.cms.idl.CMS;


//
// IDL:CMS/xBackgroundProcessingActive:1.0
//

public final class xBackgroundProcessingActive extends org.omg.CORBA.UserException
{

  public xBackgroundProcessingActive ()
  {
    super(xBackgroundProcessingActiveHelper.id());
  }


  public xBackgroundProcessingActive (String $reason)
  {
    super(xBackgroundProcessingActiveHelper.id() + "  " + $reason);
  }

}
