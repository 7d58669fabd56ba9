/*
 * A field-less CORBA user exception whose message is its repository id; given reason "x", it reads
 * "IDL:Rmon/xDuplicateAlarm:1.0  x".
 */
package sellatix.cms.idl.Rmon;


//
// IDL:Rmon/xDuplicateAlarm:1.0
//

public final class xDuplicateAlarm extends org.omg.CORBA.UserException
{

  public xDuplicateAlarm ()
  {
    super(xDuplicateAlarmHelper.id());
  }


  public xDuplicateAlarm (String $reason)
  {
    super(xDuplicateAlarmHelper.id() + "  " + $reason);
  }

}
