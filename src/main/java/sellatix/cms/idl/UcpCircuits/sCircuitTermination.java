/*
 * Holds one circuit termination record in seven public fields, which sCircuitTerminationHelper
 * encodes and decodes in declaration order.
 */
package sellatix.cms.idl.UcpCircuits;


//
// IDL:UcpCircuits/sCircuitTermination:1.0
//

public final class sCircuitTermination implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * objIndex and termInterface carry unsigned longs in signed ints, so values above 2147483647
   * appear negative.
   */
  public int objIndex = (int)0;
  /**
   * Reference fields start out null; the no-argument constructor leaves them that way, and the
   * helper's read fills every one.
   */
  public sellatix.cms.idl.Circuits.sCircuitId circuitId = null;
  public int termInterface = (int)0;
  public sellatix.cms.idl.Ucp.sTnaAddr origTna = null;
  public sellatix.cms.idl.Circuits.eCircuitSize cktSize = null;
  public sellatix.cms.idl.UcpCircuits.sLabel label = null;
  public sellatix.cms.idl.UcpCircuits.eCircuitState state = null;

  public sCircuitTermination ()
  {
  }

  public sCircuitTermination (int _objIndex, sellatix.cms.idl.Circuits.sCircuitId _circuitId, int _termInterface, sellatix.cms.idl.Ucp.sTnaAddr _origTna, sellatix.cms.idl.Circuits.eCircuitSize _cktSize, sellatix.cms.idl.UcpCircuits.sLabel _label, sellatix.cms.idl.UcpCircuits.eCircuitState _state)
  {
    objIndex = _objIndex;
    circuitId = _circuitId;
    termInterface = _termInterface;
    origTna = _origTna;
    cktSize = _cktSize;
    label = _label;
    state = _state;
  }

}
