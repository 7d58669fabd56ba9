/*
 * Extended admin record for a bridge port: the same six leading fields as sBridgePortAdminInfo,
 * followed by stpEnabled and encapType.
 */
package sellatix.cms.idl.Epos;


//
// IDL:Epos/sBridgePortAdminInfo_2_2:1.0
//

public final class sBridgePortAdminInfo_2_2 implements org.omg.CORBA.portable.IDLEntity
{
  public boolean portEnabled = false;
  public short stpPriority = (short)0;
  public int stpPathCost = (int)0;
  public byte queuingPriority = (byte)0;
  public int broadcastLimit = (int)0;
  public sellatix.cms.idl.Epos.sCIR cir = null;
  /**
   * The two added fields come last, so the wire layout of the first six matches
   * sBridgePortAdminInfo field for field.
   */
  public boolean stpEnabled = false;
  /**
   * Left null by the no-argument constructor; the helper's write passes it straight to
   * eEncapsulationTypeHelper.write, which calls value() on it.
   */
  public sellatix.cms.idl.Epos.eEncapsulationType encapType = null;

  public sBridgePortAdminInfo_2_2 ()
  {
  }

  public sBridgePortAdminInfo_2_2 (boolean _portEnabled, short _stpPriority, int _stpPathCost, byte _queuingPriority, int _broadcastLimit, sellatix.cms.idl.Epos.sCIR _cir, boolean _stpEnabled, sellatix.cms.idl.Epos.eEncapsulationType _encapType)
  {
    portEnabled = _portEnabled;
    stpPriority = _stpPriority;
    stpPathCost = _stpPathCost;
    queuingPriority = _queuingPriority;
    broadcastLimit = _broadcastLimit;
    cir = _cir;
    stpEnabled = _stpEnabled;
    encapType = _encapType;
  }

}
