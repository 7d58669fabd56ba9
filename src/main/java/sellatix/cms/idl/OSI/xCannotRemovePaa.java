/*
 * CORBA user exception whose message is its repository id, with any given reason appended after
 * two spaces.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xCannotRemovePaa:1.0
//

public final class xCannotRemovePaa extends org.omg.CORBA.UserException
{

  public xCannotRemovePaa ()
  {
    super(xCannotRemovePaaHelper.id());
  }


  public xCannotRemovePaa (String $reason)
  {
    super(xCannotRemovePaaHelper.id() + "  " + $reason);
  }

}
