/*
 * Memberless user exception whose message is xDuplexLockedHelper's repository ID, plus two spaces
 * and the reason when one is given.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/xDuplexLocked:1.0
//

public final class xDuplexLocked extends org.omg.CORBA.UserException
{

  public xDuplexLocked ()
  {
    super(xDuplexLockedHelper.id());
  }


  public xDuplexLocked (String $reason)
  {
    super(xDuplexLockedHelper.id() + "  " + $reason);
  }

}
