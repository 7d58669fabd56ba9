/*
 * A field-less CORBA user exception; its message is the id alone, or the id, two spaces and the
 * given reason.
 */
package sellatix.cms.idl.Rmon;


//
// IDL:Rmon/xInvalidAlarmInterval:1.0
//

public final class xInvalidAlarmInterval extends org.omg.CORBA.UserException
{

  public xInvalidAlarmInterval ()
  {
    super(xInvalidAlarmIntervalHelper.id());
  }


  public xInvalidAlarmInterval (String $reason)
  {
    super(xInvalidAlarmIntervalHelper.id() + "  " + $reason);
  }

}
