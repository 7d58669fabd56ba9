/*
 * Memberless user exception; its message is xInUseHelper's ID, then two spaces and any reason.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/xInUse:1.0
//

public final class xInUse extends org.omg.CORBA.UserException
{

  public xInUse ()
  {
    super(xInUseHelper.id());
  }


  public xInUse (String $reason)
  {
    super(xInUseHelper.id() + "  " + $reason);
  }

}
