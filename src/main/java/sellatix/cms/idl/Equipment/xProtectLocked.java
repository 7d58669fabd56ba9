/*
 * A CORBA user exception with no fields. Its message is the repository ID, optionally followed by
 * two spaces and a reason.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/xProtectLocked:1.0
//

public final class xProtectLocked extends org.omg.CORBA.UserException
{

  public xProtectLocked ()
  {
    super(xProtectLockedHelper.id());
  }


  public xProtectLocked (String $reason)
  {
    super(xProtectLockedHelper.id() + "  " + $reason);
  }

}
