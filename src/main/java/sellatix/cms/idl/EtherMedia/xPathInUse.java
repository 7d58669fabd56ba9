/*
 * CORBA user exception without fields, whose message is its repository ID, optionally followed by
 * two spaces and a reason.
 */
package sellatix.cms.idl.EtherMedia;


//
// IDL:EtherMedia/xPathInUse:1.0
//

public final class xPathInUse extends org.omg.CORBA.UserException
{

  public xPathInUse ()
  {
    super(xPathInUseHelper.id());
  }


  public xPathInUse (String $reason)
  {
    super(xPathInUseHelper.id() + "  " + $reason);
  }

}
