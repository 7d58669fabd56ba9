/*
 * Defines a field-less CORBA user exception; without a reason, the helper's repository id becomes
 * the message.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xNotSupportedRequest extends org.omg.CORBA.UserException
{

  public xNotSupportedRequest ()
  {
    super(xNotSupportedRequestHelper.id());
  } // ctor


  public xNotSupportedRequest (String $reason)
  {
    super($reason);
  } // ctor

} // class xNotSupportedRequest
