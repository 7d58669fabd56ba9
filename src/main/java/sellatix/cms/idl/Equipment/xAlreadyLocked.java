/*
 * User exception with no data members; its message is the repository id, with an optional reason
 * appended after two spaces.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/xAlreadyLocked:1.0
//

public final class xAlreadyLocked extends org.omg.CORBA.UserException
{

  public xAlreadyLocked ()
  {
    super(xAlreadyLockedHelper.id());
  }


  public xAlreadyLocked (String $reason)
  {
    super(xAlreadyLockedHelper.id() + "  " + $reason);
  }

}
