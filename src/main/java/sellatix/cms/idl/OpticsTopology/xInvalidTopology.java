/*
 * CORBA user exception with no fields. The no-argument constructor uses the repository id as its
 * message, and the other uses the reason alone.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xInvalidTopology extends org.omg.CORBA.UserException
{

  public xInvalidTopology ()
  {
    super(xInvalidTopologyHelper.id());
  } // ctor

  public xInvalidTopology (String $reason)
  {
    super($reason);
  } // ctor


} // class xInvalidTopology
