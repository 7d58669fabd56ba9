/*
 * Identifies a circuit by a node number plus an sUniqueCktIdPart; nodeId travels as an unsigned
 * 32-bit value and uniquePart starts null.
 */
package sellatix.cms.idl.Circuits;

public final class sCircuitId implements org.omg.CORBA.portable.IDLEntity
{
  public int nodeId = (int)0;
  public sellatix.cms.idl.Circuits.sUniqueCktIdPart uniquePart = null;

  public sCircuitId ()
  {
  } // ctor

  public sCircuitId (int _nodeId, sellatix.cms.idl.Circuits.sUniqueCktIdPart _uniquePart)
  {
    nodeId = _nodeId;
    uniquePart = _uniquePart;
  } // ctor

} // class sCircuitId
