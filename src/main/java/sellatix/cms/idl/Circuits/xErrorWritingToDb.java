/*
 * Defines a memberless CORBA user exception whose message is its repository id, two spaces, then
 * any reason.
 */
package sellatix.cms.idl.Circuits;

public final class xErrorWritingToDb extends org.omg.CORBA.UserException
{

  public xErrorWritingToDb ()
  {
    super(xErrorWritingToDbHelper.id());
  } // ctor


  public xErrorWritingToDb (String $reason)
  {
    super(xErrorWritingToDbHelper.id() + "  " + $reason);
  } // ctor

} // class xErrorWritingToDb
