/*
 * User exception whose message is its repository ID, or that ID followed by two spaces and a
 * reason.
 */
package sellatix.cms.idl.Epos;


//
// IDL:Epos/xNoSuchStaticAddress:1.0
//

public final class xNoSuchStaticAddress extends org.omg.CORBA.UserException
{

  public xNoSuchStaticAddress ()
  {
    super(xNoSuchStaticAddressHelper.id());
  }


  public xNoSuchStaticAddress (String $reason)
  {
    super(xNoSuchStaticAddressHelper.id() + "  " + $reason);
  }

}
