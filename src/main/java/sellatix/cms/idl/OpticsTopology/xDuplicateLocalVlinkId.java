/*
 * Field-less CORBA user exception whose message is the repository id, optionally followed by two
 * spaces and a caller-supplied reason.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xDuplicateLocalVlinkId extends org.omg.CORBA.UserException
{

  public xDuplicateLocalVlinkId ()
  {
    super(xDuplicateLocalVlinkIdHelper.id());
  } // ctor


  public xDuplicateLocalVlinkId (String $reason)
  {
    super(xDuplicateLocalVlinkIdHelper.id() + "  " + $reason);
  } // ctor

} // class xDuplicateLocalVlinkId
