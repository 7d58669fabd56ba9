/*
 * Defines a CORBA user exception that carries a free-text message field alongside the exception's
 * own message string.
 */
package sellatix.cms.idl.Node;

public final class xDuplicateDcc extends org.omg.CORBA.UserException
{

  public xDuplicateDcc ()
  {
    super(xDuplicateDccHelper.id());
  } // ctor


  public xDuplicateDcc (String $reason, String _message)
  {
    // The reason is appended directly after the repository id with no separator in between.
    super(xDuplicateDccHelper.id() + "" + $reason);
    message = _message;
  } // ctor

  /**
   * Although it is declared after the constructors, this initializer runs before their bodies, so
   * a passed _message replaces the empty default.
   */
  public String message = "";

  public xDuplicateDcc (String _message)
  {
    super(xDuplicateDccHelper.id());
    message = _message;
  }
} // class xDuplicateDcc
