/*
 * User exception whose message is its repository ID, or the ID, two spaces and a reason.
 */
package sellatix.cms.idl.Epos;


//
// IDL:Epos/xVlanInUse:1.0
//

public final class xVlanInUse extends org.omg.CORBA.UserException
{

  public xVlanInUse ()
  {
    super(xVlanInUseHelper.id());
  }


  public xVlanInUse (String $reason)
  {
    super(xVlanInUseHelper.id() + "  " + $reason);
  }

}
