/*
 * An exception with no fields. Its message is the xWrongPathTypeHelper ID, with two spaces and the
 * reason added when one is passed.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xWrongPathType extends org.omg.CORBA.UserException
{

  public xWrongPathType ()
  {
    super(xWrongPathTypeHelper.id());
  } // ctor


  public xWrongPathType (String $reason)
  {
    super(xWrongPathTypeHelper.id() + "  " + $reason);
  } // ctor

} // class xWrongPathType
