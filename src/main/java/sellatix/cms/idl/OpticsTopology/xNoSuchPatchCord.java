/*
 * An exception with no fields. Its message is the xNoSuchPatchCordHelper ID, with two spaces and
 * the reason appended if one is given.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xNoSuchPatchCord extends org.omg.CORBA.UserException
{

  public xNoSuchPatchCord ()
  {
    super(xNoSuchPatchCordHelper.id());
  } // ctor


  public xNoSuchPatchCord (String $reason)
  {
    super(xNoSuchPatchCordHelper.id() + "  " + $reason);
  } // ctor

} // class xNoSuchPatchCord
