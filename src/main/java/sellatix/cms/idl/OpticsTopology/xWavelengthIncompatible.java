/*
 * Defines a CORBA user exception with no fields; the no-argument form takes the helper's
 * repository id as its message.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xWavelengthIncompatible extends org.omg.CORBA.UserException
{

  public xWavelengthIncompatible ()
  {
    super(xWavelengthIncompatibleHelper.id());
  } // ctor


  public xWavelengthIncompatible (String $reason)
  {
    super($reason);
  } // ctor

} // class xWavelengthIncompatible
