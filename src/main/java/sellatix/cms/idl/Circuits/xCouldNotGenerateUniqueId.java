/*
 * Checked CORBA user exception. Its message is the repository ID alone, or that ID, two spaces and
 * the supplied reason.
 */
package sellatix.cms.idl.Circuits;

public final class xCouldNotGenerateUniqueId extends org.omg.CORBA.UserException
{

  public xCouldNotGenerateUniqueId ()
  {
    super(xCouldNotGenerateUniqueIdHelper.id());
  } // ctor


  public xCouldNotGenerateUniqueId (String $reason)
  {
    super(xCouldNotGenerateUniqueIdHelper.id() + "  " + $reason);
  } // ctor

} // class xCouldNotGenerateUniqueId
