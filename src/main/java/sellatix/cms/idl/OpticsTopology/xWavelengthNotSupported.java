/*
 * Defines a field-less CORBA user exception; with no argument, its message is the repository id
 * from the helper.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xWavelengthNotSupported extends org.omg.CORBA.UserException
{

  public xWavelengthNotSupported ()
  {
    super(xWavelengthNotSupportedHelper.id());
  } // ctor


  public xWavelengthNotSupported (String $reason)
  {
    super($reason);
  } // ctor

} // class xWavelengthNotSupported
