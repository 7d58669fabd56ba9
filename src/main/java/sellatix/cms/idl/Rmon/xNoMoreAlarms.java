/*
 * A field-less CORBA user exception; a given reason follows the id after two spaces.
 */
package sellatix.cms.idl.Rmon;


//
// IDL:Rmon/xNoMoreAlarms:1.0
//

public final class xNoMoreAlarms extends org.omg.CORBA.UserException
{

  public xNoMoreAlarms ()
  {
    super(xNoMoreAlarmsHelper.id());
  }


  public xNoMoreAlarms (String $reason)
  {
    super(xNoMoreAlarmsHelper.id() + "  " + $reason);
  }

}
