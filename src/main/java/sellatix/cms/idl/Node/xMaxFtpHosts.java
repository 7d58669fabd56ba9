/*
 * Defines a CORBA user exception with no fields; the no-argument form uses its repository id as
 * the message.
 */
package sellatix.cms.idl.Node;

@SuppressWarnings("serial")
public final class xMaxFtpHosts extends org.omg.CORBA.UserException
{

  public xMaxFtpHosts ()
  {
    super(xMaxFtpHostsHelper.id());
  } // ctor


  public xMaxFtpHosts (String $reason)
  {
    // The reason is used as the whole message, with no repository id prefix.
    super($reason);
  } // ctor

} // class xMaxFtpHosts
