/*
 * CORBA user exception; new xRollsOnPort("p") has the message "IDL:If/xRollsOnPort:1.0  p".
 */
package sellatix.cms.idl.If;


//
// IDL:If/xRollsOnPort:1.0
//

public final class xRollsOnPort extends org.omg.CORBA.UserException
{

  public xRollsOnPort ()
  {
    super(xRollsOnPortHelper.id());
  }


  public xRollsOnPort (String $reason)
  {
    super(xRollsOnPortHelper.id() + "  " + $reason);
  }

}
