/*
 * Field-less CORBA user exception whose message is its repository id, followed by two spaces and
 * the reason when one is given.
 */
package sellatix.cms.idl.FCMedia;


//
// IDL:FCMedia/xInvalidCardMode:1.0
//

public final class xInvalidCardMode extends org.omg.CORBA.UserException
{

  public xInvalidCardMode ()
  {
    super(xInvalidCardModeHelper.id());
  }


  public xInvalidCardMode (String $reason)
  {
    super(xInvalidCardModeHelper.id() + "  " + $reason);
  }

}
