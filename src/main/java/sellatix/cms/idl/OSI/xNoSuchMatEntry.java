/*
 * CORBA user exception with no fields, whose message begins with its repository ID from the
 * helper.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xNoSuchMatEntry:1.0
//

public final class xNoSuchMatEntry extends org.omg.CORBA.UserException
{

  public xNoSuchMatEntry ()
  {
    super(xNoSuchMatEntryHelper.id());
  }


  public xNoSuchMatEntry (String $reason)
  {
    // Message is the ID, two spaces, then the reason.
    super(xNoSuchMatEntryHelper.id() + "  " + $reason);
  }

}
