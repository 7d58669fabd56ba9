/*
 * CORBA user exception carrying no fields, whose message begins with its repository ID from the
 * helper.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xNoSuchAreaAddress:1.0
//

public final class xNoSuchAreaAddress extends org.omg.CORBA.UserException
{

  public xNoSuchAreaAddress ()
  {
    super(xNoSuchAreaAddressHelper.id());
  }


  public xNoSuchAreaAddress (String $reason)
  {
    // Message format is the ID, two spaces, then the reason.
    super(xNoSuchAreaAddressHelper.id() + "  " + $reason);
  }

}
