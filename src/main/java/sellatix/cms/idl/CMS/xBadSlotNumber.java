/*
 * Memberless checked CORBA user exception; its message is the repository id, with two spaces and a
 * reason appended when given.
 */
package sellatix.cms.idl.CMS;


//
// IDL:CMS/xBadSlotNumber:1.0
//

public final class xBadSlotNumber extends org.omg.CORBA.UserException
{

  public xBadSlotNumber ()
  {
    super(xBadSlotNumberHelper.id());
  }


  public xBadSlotNumber (String $reason)
  {
    super(xBadSlotNumberHelper.id() + "  " + $reason);
  }

}
