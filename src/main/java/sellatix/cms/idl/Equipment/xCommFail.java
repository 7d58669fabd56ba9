/*
 * Memberless user exception whose message is the xCommFailHelper repository ID, followed by two
 * spaces and the reason when one is given.
 */
package sellatix.cms.idl.Equipment;


//
// IDL:Equipment/xCommFail:1.0
//

public final class xCommFail extends org.omg.CORBA.UserException
{

  public xCommFail ()
  {
    super(xCommFailHelper.id());
  }


  public xCommFail (String $reason)
  {
    super(xCommFailHelper.id() + "  " + $reason);
  }

}
