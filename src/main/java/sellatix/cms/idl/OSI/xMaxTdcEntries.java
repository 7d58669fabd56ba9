/*
 * Field-less CORBA user exception whose message starts with the helper's repository ID.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xMaxTdcEntries:1.0
//

public final class xMaxTdcEntries extends org.omg.CORBA.UserException
{

  public xMaxTdcEntries ()
  {
    super(xMaxTdcEntriesHelper.id());
  }


  public xMaxTdcEntries (String $reason)
  {
    // The message is the ID, two spaces, then the reason.
    super(xMaxTdcEntriesHelper.id() + "  " + $reason);
  }

}
