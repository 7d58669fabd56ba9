/*
 * Identifies a server trail by a node id and a unique id. Both are zero when built with the
 * no-argument constructor.
 */
package sellatix.cms.idl.ServerTrail;

public final class sServerTrailId implements org.omg.CORBA.portable.IDLEntity
{
  public int nodeId = (int)0;
  public int uniqueId = (int)0;

  public sServerTrailId ()
  {
  } // ctor

  public sServerTrailId (int _nodeId, int _uniqueId)
  {
    nodeId = _nodeId;
    uniqueId = _uniqueId;
  } // ctor

} // class sServerTrailId
