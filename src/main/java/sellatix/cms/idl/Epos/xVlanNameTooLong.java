/*
 * User exception whose message is its repository ID, plus two spaces and the reason when one is
 * given.
 */
package sellatix.cms.idl.Epos;


//
// IDL:Epos/xVlanNameTooLong:1.0
//

public final class xVlanNameTooLong extends org.omg.CORBA.UserException
{

  public xVlanNameTooLong ()
  {
    super(xVlanNameTooLongHelper.id());
  }


  public xVlanNameTooLong (String $reason)
  {
    super(xVlanNameTooLongHelper.id() + "  " + $reason);
  }

}
