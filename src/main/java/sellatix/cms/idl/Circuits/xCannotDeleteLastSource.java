/*
 * Checked CORBA user exception. Its message is the repository ID, or that ID followed by two
 * spaces and the reason passed in.
 */
package sellatix.cms.idl.Circuits;

public final class xCannotDeleteLastSource extends org.omg.CORBA.UserException
{

  public xCannotDeleteLastSource ()
  {
    super(xCannotDeleteLastSourceHelper.id());
  } // ctor


  public xCannotDeleteLastSource (String $reason)
  {
    super(xCannotDeleteLastSourceHelper.id() + "  " + $reason);
  } // ctor

} // class xCannotDeleteLastSource
