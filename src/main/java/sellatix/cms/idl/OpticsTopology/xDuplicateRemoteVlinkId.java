/*
 * Field-less CORBA user exception; its message is the repository id, followed by two spaces and
 * the reason when that constructor is used.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xDuplicateRemoteVlinkId extends org.omg.CORBA.UserException
{

  public xDuplicateRemoteVlinkId ()
  {
    super(xDuplicateRemoteVlinkIdHelper.id());
  } // ctor


  public xDuplicateRemoteVlinkId (String $reason)
  {
    super(xDuplicateRemoteVlinkIdHelper.id() + "  " + $reason);
  } // ctor

} // class xDuplicateRemoteVlinkId
