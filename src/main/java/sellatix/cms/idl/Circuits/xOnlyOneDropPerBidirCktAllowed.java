/*
 * Defines a memberless CORBA user exception whose message is its repository id, then two spaces
 * and the reason when one is given.
 */
package sellatix.cms.idl.Circuits;

public final class xOnlyOneDropPerBidirCktAllowed extends org.omg.CORBA.UserException
{

  public xOnlyOneDropPerBidirCktAllowed ()
  {
    super(xOnlyOneDropPerBidirCktAllowedHelper.id());
  } // ctor


  public xOnlyOneDropPerBidirCktAllowed (String $reason)
  {
    super(xOnlyOneDropPerBidirCktAllowedHelper.id() + "  " + $reason);
  } // ctor

} // class xOnlyOneDropPerBidirCktAllowed
