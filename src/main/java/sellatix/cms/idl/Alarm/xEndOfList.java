/*
 * User exception with no data members. The reason constructor puts two spaces and the reason text
 * after the repository ID.
 */
package sellatix.cms.idl.Alarm;


//
// IDL:Alarm/xEndOfList:1.0
//

public final class xEndOfList extends org.omg.CORBA.UserException
{

  public xEndOfList ()
  {
    super(xEndOfListHelper.id());
  }


  public xEndOfList (String $reason)
  {
    super(xEndOfListHelper.id() + "  " + $reason);
  }

}
