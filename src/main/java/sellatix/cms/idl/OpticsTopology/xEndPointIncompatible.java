/*
 * An exception with no fields. Its message is the xEndPointIncompatibleHelper repository ID,
 * followed by two spaces and the reason when a reason is passed.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xEndPointIncompatible extends org.omg.CORBA.UserException
{

  public xEndPointIncompatible ()
  {
    super(xEndPointIncompatibleHelper.id());
  } // ctor


  public xEndPointIncompatible (String $reason)
  {
    super(xEndPointIncompatibleHelper.id() + "  " + $reason);
  } // ctor

} // class xEndPointIncompatible
