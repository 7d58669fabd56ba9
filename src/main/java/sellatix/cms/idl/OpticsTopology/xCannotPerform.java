/*
 * Field-less CORBA user exception; its message is the repository id, plus two spaces and the
 * reason when one is supplied.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xCannotPerform extends org.omg.CORBA.UserException
{

  public xCannotPerform ()
  {
    super(xCannotPerformHelper.id());
  } // ctor


  public xCannotPerform (String $reason)
  {
    super(xCannotPerformHelper.id() + "  " + $reason);
  } // ctor

} // class xCannotPerform
