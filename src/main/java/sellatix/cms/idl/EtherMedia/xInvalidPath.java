/*
 * CORBA user exception with no fields. Its message is the repository ID, plus two spaces and the
 * reason if one is passed.
 */
package sellatix.cms.idl.EtherMedia;


//
// IDL:EtherMedia/xInvalidPath:1.0
//

public final class xInvalidPath extends org.omg.CORBA.UserException
{

  public xInvalidPath ()
  {
    super(xInvalidPathHelper.id());
  }


  public xInvalidPath (String $reason)
  {
    super(xInvalidPathHelper.id() + "  " + $reason);
  }

}
