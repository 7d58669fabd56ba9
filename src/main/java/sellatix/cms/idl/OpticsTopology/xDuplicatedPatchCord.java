/*
 * Field-less CORBA user exception whose message is the repository id, with two spaces and a reason
 * appended when one is given.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xDuplicatedPatchCord extends org.omg.CORBA.UserException
{

  public xDuplicatedPatchCord ()
  {
    super(xDuplicatedPatchCordHelper.id());
  } // ctor


  public xDuplicatedPatchCord (String $reason)
  {
    super(xDuplicatedPatchCordHelper.id() + "  " + $reason);
  } // ctor

} // class xDuplicatedPatchCord
