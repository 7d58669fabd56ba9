/*
 * CORBA user exception with no fields; its message is the repository id, or the id, two spaces,
 * then the given reason.
 */
package sellatix.cms.idl.CMS;


//
// IDL:CMS/xModalDialogShowing:1.0
//

public final class xModalDialogShowing extends org.omg.CORBA.UserException
{

  public xModalDialogShowing ()
  {
    super(xModalDialogShowingHelper.id());
  }


  public xModalDialogShowing (String $reason)
  {
    super(xModalDialogShowingHelper.id() + "  " + $reason);
  }

}
