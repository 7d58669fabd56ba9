/*
 * Signals an xBadReference user error. Its message is the repository id, followed by two spaces
 * and the reason when one is given.
 */
package sellatix.cms.idl.Synchronization;


//
// IDL:Synchronization/xBadReference:1.0
//

public final class xBadReference extends org.omg.CORBA.UserException
{

  public xBadReference ()
  {
    super(xBadReferenceHelper.id());
  }


  public xBadReference (String $reason)
  {
    super(xBadReferenceHelper.id() + "  " + $reason);
  }

}
