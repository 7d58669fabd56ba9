/*
 * Signals an xInvalidQuality user error. Its message is the repository id, extended by two spaces
 * and a reason when one is passed.
 */
package sellatix.cms.idl.Synchronization;


//
// IDL:Synchronization/xInvalidQuality:1.0
//

public final class xInvalidQuality extends org.omg.CORBA.UserException
{

  public xInvalidQuality ()
  {
    super(xInvalidQualityHelper.id());
  }


  public xInvalidQuality (String $reason)
  {
    super(xInvalidQualityHelper.id() + "  " + $reason);
  }

}
