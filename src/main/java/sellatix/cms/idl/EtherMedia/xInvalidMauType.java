/*
 * Empty CORBA user exception whose message is its repository ID, or that ID, two spaces and the
 * given reason.
 */
package sellatix.cms.idl.EtherMedia;


//
// IDL:EtherMedia/xInvalidMauType:1.0
//

public final class xInvalidMauType extends org.omg.CORBA.UserException
{

  public xInvalidMauType ()
  {
    super(xInvalidMauTypeHelper.id());
  }


  public xInvalidMauType (String $reason)
  {
    super(xInvalidMauTypeHelper.id() + "  " + $reason);
  }

}
