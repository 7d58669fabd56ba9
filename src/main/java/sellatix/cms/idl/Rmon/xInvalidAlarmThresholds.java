/*
 * CORBA user exception with no fields; the reason constructor appends two spaces and the reason
 * after the repository id.
 */
package sellatix.cms.idl.Rmon;


//
// IDL:Rmon/xInvalidAlarmThresholds:1.0
//

public final class xInvalidAlarmThresholds extends org.omg.CORBA.UserException
{

  public xInvalidAlarmThresholds ()
  {
    super(xInvalidAlarmThresholdsHelper.id());
  }


  public xInvalidAlarmThresholds (String $reason)
  {
    super(xInvalidAlarmThresholdsHelper.id() + "  " + $reason);
  }

}
