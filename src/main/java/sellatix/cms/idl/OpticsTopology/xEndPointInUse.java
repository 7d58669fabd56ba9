/*
 * An exception with no fields. Its message is the xEndPointInUseHelper repository ID, with two
 * spaces and the reason appended when one is given.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xEndPointInUse extends org.omg.CORBA.UserException
{

  public xEndPointInUse ()
  {
    super(xEndPointInUseHelper.id());
  } // ctor


  public xEndPointInUse (String $reason)
  {
    super(xEndPointInUseHelper.id() + "  " + $reason);
  } // ctor

} // class xEndPointInUse
