/*
 * Plain struct reporting whether a manual switch is active, its type and the manual reference
 * number, marshalled by sRefSwitchStatusHelper in field order.
 */
package sellatix.cms.idl.Synchronization;


//
// IDL:Synchronization/sRefSwitchStatus:1.0
//

public final class sRefSwitchStatus implements org.omg.CORBA.portable.IDLEntity
{
  public boolean manualSwitchActive = false;
  public sellatix.cms.idl.Synchronization.eManSwitchType swType = null;
  /**
   * Unsigned on the wire, so large values appear negative here.
   */
  public int manualReference = (int)0;

  public sRefSwitchStatus ()
  {
  }

  public sRefSwitchStatus (boolean _manualSwitchActive, sellatix.cms.idl.Synchronization.eManSwitchType _swType, int _manualReference)
  {
    manualSwitchActive = _manualSwitchActive;
    swType = _swType;
    manualReference = _manualReference;
  }

}
