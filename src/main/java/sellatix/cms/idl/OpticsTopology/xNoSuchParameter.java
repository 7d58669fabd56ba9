/*
 * An exception with no fields. Its message is the xNoSuchParameterHelper ID, plus two spaces and
 * the reason when the second constructor is used.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xNoSuchParameter extends org.omg.CORBA.UserException
{

  public xNoSuchParameter ()
  {
    super(xNoSuchParameterHelper.id());
  } // ctor


  public xNoSuchParameter (String $reason)
  {
    super(xNoSuchParameterHelper.id() + "  " + $reason);
  } // ctor

} // class xNoSuchParameter
