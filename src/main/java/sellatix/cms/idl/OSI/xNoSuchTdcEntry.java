/*
 * CORBA user exception whose message is the repository ID alone, or the ID plus two spaces and the
 * caller's reason.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xNoSuchTdcEntry:1.0
//

public final class xNoSuchTdcEntry extends org.omg.CORBA.UserException
{

  public xNoSuchTdcEntry ()
  {
    super(xNoSuchTdcEntryHelper.id());
  }


  public xNoSuchTdcEntry (String $reason)
  {
    super(xNoSuchTdcEntryHelper.id() + "  " + $reason);
  }

}
