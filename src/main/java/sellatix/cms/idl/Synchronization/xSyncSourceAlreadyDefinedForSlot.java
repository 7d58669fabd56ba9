/*
 * Signals an xSyncSourceAlreadyDefinedForSlot user error. Its message is the repository id, plus
 * two spaces and a reason when one is given.
 */
package sellatix.cms.idl.Synchronization;


//
// IDL:Synchronization/xSyncSourceAlreadyDefinedForSlot:1.0
//

public final class xSyncSourceAlreadyDefinedForSlot extends org.omg.CORBA.UserException
{

  public xSyncSourceAlreadyDefinedForSlot ()
  {
    super(xSyncSourceAlreadyDefinedForSlotHelper.id());
  }


  public xSyncSourceAlreadyDefinedForSlot (String $reason)
  {
    super(xSyncSourceAlreadyDefinedForSlotHelper.id() + "  " + $reason);
  }

}
