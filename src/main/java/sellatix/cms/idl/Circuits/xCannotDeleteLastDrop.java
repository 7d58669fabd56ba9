/*
 * Checked CORBA user exception whose message is either the repository ID alone or the ID, two
 * spaces and the given reason.
 */
package sellatix.cms.idl.Circuits;

public final class xCannotDeleteLastDrop extends org.omg.CORBA.UserException
{

  public xCannotDeleteLastDrop ()
  {
    super(xCannotDeleteLastDropHelper.id());
  } // ctor


  public xCannotDeleteLastDrop (String $reason)
  {
    super(xCannotDeleteLastDropHelper.id() + "  " + $reason);
  } // ctor

} // class xCannotDeleteLastDrop
