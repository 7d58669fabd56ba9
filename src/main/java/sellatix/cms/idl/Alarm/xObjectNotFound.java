/*
 * User exception with no data members. The reason constructor joins the repository ID, two spaces
 * and the given reason text.
 */
package sellatix.cms.idl.Alarm;


//
// IDL:Alarm/xObjectNotFound:1.0
//

public final class xObjectNotFound extends org.omg.CORBA.UserException
{

  public xObjectNotFound ()
  {
    super(xObjectNotFoundHelper.id());
  }


  public xObjectNotFound (String $reason)
  {
    super(xObjectNotFoundHelper.id() + "  " + $reason);
  }

}
