/*
 * Memberless user exception whose message starts with xMissingEquipmentHelper's repository ID; the
 * reason constructor appends two spaces and the reason text.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/xMissingEquipment:1.0
//

public final class xMissingEquipment extends org.omg.CORBA.UserException
{

  public xMissingEquipment ()
  {
    super(xMissingEquipmentHelper.id());
  }


  public xMissingEquipment (String $reason)
  {
    super(xMissingEquipmentHelper.id() + "  " + $reason);
  }

}
