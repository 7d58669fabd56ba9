/*
 * Fieldless user exception whose message is the repository ID from xNoMoreChannelsHelper, plus two
 * spaces and the reason when one is given.
 */
package sellatix.cms.idl.Dwdm;



public final class xNoMoreChannels extends org.omg.CORBA.UserException
{

  public xNoMoreChannels ()
  {
    super(xNoMoreChannelsHelper.id());
  } // ctor


  public xNoMoreChannels (String $reason)
  {
    super(xNoMoreChannelsHelper.id() + "  " + $reason);
  } // ctor

} // class xNoMoreChannels
