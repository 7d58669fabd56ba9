/*
 * Defines a CORBA user exception with no fields; the no-argument form uses its repository id as
 * the message.
 */
package sellatix.cms.idl.Node;

@SuppressWarnings("serial")
public final class xFtpHostAlreadyExists extends org.omg.CORBA.UserException
{

  public xFtpHostAlreadyExists ()
  {
    super(xFtpHostAlreadyExistsHelper.id());
  } // ctor


  public xFtpHostAlreadyExists (String $reason)
  {
    // The reason becomes the message as given, without the repository id in front.
    super($reason);
  } // ctor

} // class xFtpHostAlreadyExists
