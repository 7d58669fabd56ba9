/*
 * Holds one circuit endpoint: node, port, three small numbers and a protection flag, all zero or
 * false by default. nodeId is read and written as an unsigned 32-bit value, so node numbers above
 * 2147483647 appear negative here.
 */
package sellatix.cms.idl.Circuits;

public final class sCircuitEnd implements org.omg.CORBA.portable.IDLEntity
{
  public int nodeId = (int)0;
  public int portNum = (int)0;
  public short stsNum = (short)0;
  public short vtNum = (short)0;
  public short memberNumber = (short)0;
  public boolean dropProt = false;

  public sCircuitEnd ()
  {
  } // ctor

  public sCircuitEnd (int _nodeId, int _portNum, short _stsNum, short _vtNum, short _memberNumber, boolean _dropProt)
  {
    nodeId = _nodeId;
    portNum = _portNum;
    stsNum = _stsNum;
    vtNum = _vtNum;
    memberNumber = _memberNumber;
    dropProt = _dropProt;
  } // ctor

} // class sCircuitEnd
