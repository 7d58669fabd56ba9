/*
 * An exception with no fields. With a reason such as "rack 4", the message is the repository ID,
 * two spaces, then "rack 4".
 */
package sellatix.cms.idl.OpticsTopology;

public final class xMissingEquipment extends org.omg.CORBA.UserException
{

  public xMissingEquipment ()
  {
    super(xMissingEquipmentHelper.id());
  } // ctor


  public xMissingEquipment (String $reason)
  {
    super(xMissingEquipmentHelper.id() + "  " + $reason);
  } // ctor

} // class xMissingEquipment
