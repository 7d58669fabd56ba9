/*
 * User exception with no data members. The reason constructor puts two spaces and the reason text
 * after the repository ID.
 */
package sellatix.cms.idl.Alarm;


//
// IDL:Alarm/xInvalidData:1.0
//

public final class xInvalidData extends org.omg.CORBA.UserException
{

  public xInvalidData ()
  {
    super(xInvalidDataHelper.id());
  }


  public xInvalidData (String $reason)
  {
    super(xInvalidDataHelper.id() + "  " + $reason);
  }

}
