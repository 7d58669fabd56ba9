/*
 * CORBA user exception with no fields. The no-argument constructor uses the repository id as its
 * message, and the other uses only the given reason.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xInvalidPortsForSide extends org.omg.CORBA.UserException
{

  public xInvalidPortsForSide ()
  {
    super(xInvalidPortsForSideHelper.id());
  } // ctor

  public xInvalidPortsForSide (String $reason)
  {
    super($reason);
  } // ctor


} // class xInvalidPortsForSide
