/*
 * Defines a memberless CORBA user exception whose message is its repository id, two spaces, then
 * any reason.
 */
package sellatix.cms.idl.Circuits;

public final class xIdAlreadyPresent extends org.omg.CORBA.UserException
{

  public xIdAlreadyPresent ()
  {
    super(xIdAlreadyPresentHelper.id());
  } // ctor


  public xIdAlreadyPresent (String $reason)
  {
    super(xIdAlreadyPresentHelper.id() + "  " + $reason);
  } // ctor

} // class xIdAlreadyPresent
