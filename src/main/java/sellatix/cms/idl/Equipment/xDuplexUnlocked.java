/*
 * Memberless user exception; for example, new xDuplexUnlocked("busy") has the message
 * "IDL:Equipment/xDuplexUnlocked:1.0  busy", with two spaces before the reason.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/xDuplexUnlocked:1.0
//

public final class xDuplexUnlocked extends org.omg.CORBA.UserException
{

  public xDuplexUnlocked ()
  {
    super(xDuplexUnlockedHelper.id());
  }


  public xDuplexUnlocked (String $reason)
  {
    super(xDuplexUnlockedHelper.id() + "  " + $reason);
  }

}
