/*
 * Empty CORBA user exception. Its message is id(), or id() followed by two spaces and the supplied
 * reason.
 */
package sellatix.cms.idl.EtherMedia;


//
// IDL:EtherMedia/xWrongNumberOfPaths:1.0
//

public final class xWrongNumberOfPaths extends org.omg.CORBA.UserException
{

  public xWrongNumberOfPaths ()
  {
    super(xWrongNumberOfPathsHelper.id());
  }


  public xWrongNumberOfPaths (String $reason)
  {
    super(xWrongNumberOfPathsHelper.id() + "  " + $reason);
  }

}
