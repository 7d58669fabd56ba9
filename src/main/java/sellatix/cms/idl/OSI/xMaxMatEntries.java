/*
 * Field-less CORBA user exception whose message begins with the helper's repository ID.
 */
package sellatix.cms.idl.OSI;


//
// IDL:OSI/xMaxMatEntries:1.0
//

public final class xMaxMatEntries extends org.omg.CORBA.UserException
{

  public xMaxMatEntries ()
  {
    super(xMaxMatEntriesHelper.id());
  }


  public xMaxMatEntries (String $reason)
  {
    // The message joins the ID and the reason with two spaces.
    super(xMaxMatEntriesHelper.id() + "  " + $reason);
  }

}
