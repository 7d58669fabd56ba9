/*
 * An exception with no fields. new xWrongNodeSide("east") has the repository ID, two spaces, then
 * "east" as its message.
 */
package sellatix.cms.idl.OpticsTopology;

public final class xWrongNodeSide extends org.omg.CORBA.UserException
{

  public xWrongNodeSide ()
  {
    super(xWrongNodeSideHelper.id());
  } // ctor


  public xWrongNodeSide (String $reason)
  {
    super(xWrongNodeSideHelper.id() + "  " + $reason);
  } // ctor

} // class xWrongNodeSide
