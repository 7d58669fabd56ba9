/*
 * A memberless CORBA user exception; its message is the id, followed by two spaces and the reason
 * when one is given.
 */
package sellatix.cms.idl.Rmon;


//
// IDL:Rmon/xInvalidAlarmType:1.0
//

public final class xInvalidAlarmType extends org.omg.CORBA.UserException
{

  public xInvalidAlarmType ()
  {
    super(xInvalidAlarmTypeHelper.id());
  }


  public xInvalidAlarmType (String $reason)
  {
    super(xInvalidAlarmTypeHelper.id() + "  " + $reason);
  }

}
