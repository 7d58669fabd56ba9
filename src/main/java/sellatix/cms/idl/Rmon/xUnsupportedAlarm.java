/*
 * CORBA user exception; the message is the repository ID, and a given reason is appended after two
 * spaces.
 */
package sellatix.cms.idl.Rmon;


//
// IDL:Rmon/xUnsupportedAlarm:1.0
//

public final class xUnsupportedAlarm extends org.omg.CORBA.UserException
{

  public xUnsupportedAlarm ()
  {
    super(xUnsupportedAlarmHelper.id());
  }


  public xUnsupportedAlarm (String $reason)
  {
    super(xUnsupportedAlarmHelper.id() + "  " + $reason);
  }

}
