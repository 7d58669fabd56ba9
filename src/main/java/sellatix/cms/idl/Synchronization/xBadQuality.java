/*
 * Signals an xBadQuality user error. Its message is the repository id, plus two spaces and a
 * reason when one is given.
 */
package sellatix.cms.idl.Synchronization;


//
// IDL:Synchronization/xBadQuality:1.0
//

public final class xBadQuality extends org.omg.CORBA.UserException
{

  public xBadQuality ()
  {
    super(xBadQualityHelper.id());
  }


  public xBadQuality (String $reason)
  {
    super(xBadQualityHelper.id() + "  " + $reason);
  }

}
