/*
 * Plain record of a bridge port's administrative settings. sBridgePortAdminInfoHelper.read fills
 * it field by field, or callers use the all-fields constructor.
 */
package sellatix.cms.idl.Epos;


//
// IDL:Epos/sBridgePortAdminInfo:1.0
//

public final class sBridgePortAdminInfo implements org.omg.CORBA.portable.IDLEntity
{
  public boolean portEnabled = false;
  /**
   * Carried on the wire as an unsigned 16-bit value, so values above 32767 show up negative here;
   * for example, 40000 reads as -25536.
   */
  public short stpPriority = (short)0;
  public int stpPathCost = (int)0;
  public byte queuingPriority = (byte)0;
  public int broadcastLimit = (int)0;
  public sellatix.cms.idl.Epos.sCIR cir = null;

  public sBridgePortAdminInfo ()
  {
  }

  public sBridgePortAdminInfo (boolean _portEnabled, short _stpPriority, int _stpPathCost, byte _queuingPriority, int _broadcastLimit, sellatix.cms.idl.Epos.sCIR _cir)
  {
    portEnabled = _portEnabled;
    stpPriority = _stpPriority;
    stpPathCost = _stpPathCost;
    queuingPriority = _queuingPriority;
    broadcastLimit = _broadcastLimit;
    cir = _cir;
  }

}
