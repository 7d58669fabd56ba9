/*
 * CORBA user exception; new xInvalidSoakTime("x") gets the message "IDL:If/xInvalidSoakTime:1.0
 * x".
 */
package sellatix.cms.idl.If;


//
// IDL:If/xInvalidSoakTime:1.0
//

public final class xInvalidSoakTime extends org.omg.CORBA.UserException
{

  public xInvalidSoakTime ()
  {
    super(xInvalidSoakTimeHelper.id());
  }


  public xInvalidSoakTime (String $reason)
  {
    super(xInvalidSoakTimeHelper.id() + "  " + $reason);
  }

}
