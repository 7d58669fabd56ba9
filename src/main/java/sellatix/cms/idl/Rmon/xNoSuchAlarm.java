/*
 * CORBA user exception for xNoSuchAlarm; both constructors start the message with its repository
 * ID.
 */
package sellatix.cms.idl.Rmon;


//
// IDL:Rmon/xNoSuchAlarm:1.0
//

public final class xNoSuchAlarm extends org.omg.CORBA.UserException
{

  public xNoSuchAlarm ()
  {
    super(xNoSuchAlarmHelper.id());
  }


  public xNoSuchAlarm (String $reason)
  {
    super(xNoSuchAlarmHelper.id() + "  " + $reason);
  }

}
