/*
 * CORBA user exception carrying its repository id as the message, with two spaces and a reason
 * appended when one is supplied.
 */
package sellatix.cms.idl.Ds123Media;


//
// IDL:Ds123Media/xNotATT54016Mode:1.0
//

public final class xNotATT54016Mode extends org.omg.CORBA.UserException
{

  public xNotATT54016Mode ()
  {
    super(xNotATT54016ModeHelper.id());
  }


  public xNotATT54016Mode (String $reason)
  {
    super(xNotATT54016ModeHelper.id() + "  " + $reason);
  }

}
