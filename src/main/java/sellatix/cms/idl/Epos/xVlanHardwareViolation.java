/*
 * User exception whose message is its repository ID, with two spaces and the reason appended when
 * one is supplied.
 */
package sellatix.cms.idl.Epos;


//
// IDL:Epos/xVlanHardwareViolation:1.0
//

public final class xVlanHardwareViolation extends org.omg.CORBA.UserException
{

  public xVlanHardwareViolation ()
  {
    super(xVlanHardwareViolationHelper.id());
  }


  public xVlanHardwareViolation (String $reason)
  {
    super(xVlanHardwareViolationHelper.id() + "  " + $reason);
  }

}
