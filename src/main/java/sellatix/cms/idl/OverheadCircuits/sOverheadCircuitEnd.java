/*
 * Pair of a node id and a port index, both zero by default. The add and delete destination calls
 * take it as their argument.
 */
package sellatix.cms.idl.OverheadCircuits;

public final class sOverheadCircuitEnd implements org.omg.CORBA.portable.IDLEntity
{
  public int nodeId = (int)0;
  public int portIndex = (int)0;

  public sOverheadCircuitEnd ()
  {
  } // ctor

  public sOverheadCircuitEnd (int _nodeId, int _portIndex)
  {
    nodeId = _nodeId;
    portIndex = _portIndex;
  } // ctor

} // class sOverheadCircuitEnd
