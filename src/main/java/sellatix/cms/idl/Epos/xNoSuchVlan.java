/*
 * User exception whose message is its repository ID, or the ID, two spaces and a reason.
 */
package sellatix.cms.idl.Epos;


//
// IDL:Epos/xNoSuchVlan:1.0
//

public final class xNoSuchVlan extends org.omg.CORBA.UserException
{

  public xNoSuchVlan ()
  {
    super(xNoSuchVlanHelper.id());
  }


  public xNoSuchVlan (String $reason)
  {
    super(xNoSuchVlanHelper.id() + "  " + $reason);
  }

}
