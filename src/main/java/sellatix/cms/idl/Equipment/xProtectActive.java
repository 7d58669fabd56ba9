/*
 * Memberless user exception; its message is xProtectActiveHelper's repository ID, plus two spaces
 * and the reason when one is passed.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/xProtectActive:1.0
//

public final class xProtectActive extends org.omg.CORBA.UserException
{

  public xProtectActive ()
  {
    super(xProtectActiveHelper.id());
  }


  public xProtectActive (String $reason)
  {
    super(xProtectActiveHelper.id() + "  " + $reason);
  }

}
