/*
 * Plain data record for one circuit origin, with public fields that callers set and read directly.
 * Reference fields start as null and numeric fields as zero. The full constructor assigns all
 * twelve fields in their declared order and keeps each reference as given, without copying it.
 */
package sellatix.cms.idl.UcpCircuits;


//
// IDL:UcpCircuits/sCircuitOrigin:1.0
//

public final class sCircuitOrigin implements org.omg.CORBA.portable.IDLEntity
{
  public int objIndex = (int)0;
  public sellatix.cms.idl.Circuits.sCircuitId circuitId = null;
  public int originInterface = (int)0;
  public sellatix.cms.idl.Ucp.sTnaAddr termTna = null;
  public sellatix.cms.idl.Circuits.eCircuitSize cktSize = null;
  public boolean concatenated = false;
  public short tunnelId = (short)0;
  public short gPid = (short)0;
  public sellatix.cms.idl.UcpCircuits.sLabel label = null;
  public sellatix.cms.idl.UcpCircuits.sEgressLabel egressLabel = null;
  public short sla = (short)0;
  /**
   * Holds one of the eCircuitState singletons, or null when the no-argument constructor is used.
   */
  public sellatix.cms.idl.UcpCircuits.eCircuitState state = null;

  public sCircuitOrigin ()
  {
  }

  public sCircuitOrigin (int _objIndex, sellatix.cms.idl.Circuits.sCircuitId _circuitId, int _originInterface, sellatix.cms.idl.Ucp.sTnaAddr _termTna, sellatix.cms.idl.Circuits.eCircuitSize _cktSize, boolean _concatenated, short _tunnelId, short _gPid, sellatix.cms.idl.UcpCircuits.sLabel _label, sellatix.cms.idl.UcpCircuits.sEgressLabel _egressLabel, short _sla, sellatix.cms.idl.UcpCircuits.eCircuitState _state)
  {
    objIndex = _objIndex;
    circuitId = _circuitId;
    originInterface = _originInterface;
    termTna = _termTna;
    cktSize = _cktSize;
    concatenated = _concatenated;
    tunnelId = _tunnelId;
    gPid = _gPid;
    label = _label;
    egressLabel = _egressLabel;
    sla = _sla;
    state = _state;
  }

}
