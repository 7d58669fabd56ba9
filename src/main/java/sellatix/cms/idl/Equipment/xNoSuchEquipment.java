/*
 * Exception with no fields; for example, new xNoSuchEquipment("7") has the message
 * "IDL:Equipment/xNoSuchEquipment:1.0  7", with two spaces before the reason.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/xNoSuchEquipment:1.0
//

public final class xNoSuchEquipment extends org.omg.CORBA.UserException
{

  public xNoSuchEquipment ()
  {
    super(xNoSuchEquipmentHelper.id());
  }


  public xNoSuchEquipment (String $reason)
  {
    super(xNoSuchEquipmentHelper.id() + "  " + $reason);
  }

}
