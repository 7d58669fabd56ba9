/*
 * A checked CORBA user exception with no fields. Its message is the repository ID, optionally
 * followed by two spaces and a reason.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/xWorkingLocked:1.0
//

public final class xWorkingLocked extends org.omg.CORBA.UserException
{

  public xWorkingLocked ()
  {
    super(xWorkingLockedHelper.id());
  }


  public xWorkingLocked (String $reason)
  {
    super(xWorkingLockedHelper.id() + "  " + $reason);
  }

}
