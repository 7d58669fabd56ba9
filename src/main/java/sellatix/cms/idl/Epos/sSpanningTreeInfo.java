/*
 * Holds a spanning-tree status snapshot as a CORBA struct value: two sBridgeId references plus
 * eight int counters and timers, all of them public.
 */
package sellatix.cms.idl.Epos;


//
// IDL:Epos/sSpanningTreeInfo:1.0
//

public final class sSpanningTreeInfo implements org.omg.CORBA.portable.IDLEntity
{
  /**
   * Both bridge ID fields start as null, unlike the int fields, which start at zero, so the
   * no-argument constructor leaves them unset.
   */
  public sellatix.cms.idl.Epos.sBridgeId bridgeId = null;
  public int timeSinceTopologyChange = (int)0;
  public int topologyChanges = (int)0;
  public sellatix.cms.idl.Epos.sBridgeId designatedRoot = null;
  public int rootCost = (int)0;
  public int rootPort = (int)0;
  public int maxAge = (int)0;
  public int helloTime = (int)0;
  public int holdTime = (int)0;
  public int forwardDelay = (int)0;

  public sSpanningTreeInfo ()
  {
  }

  /**
   * Assigns each argument to the field of the same name, storing the two sBridgeId references
   * exactly as they are passed.
   */
  public sSpanningTreeInfo (sellatix.cms.idl.Epos.sBridgeId _bridgeId, int _timeSinceTopologyChange, int _topologyChanges, sellatix.cms.idl.Epos.sBridgeId _designatedRoot, int _rootCost, int _rootPort, int _maxAge, int _helloTime, int _holdTime, int _forwardDelay)
  {
    bridgeId = _bridgeId;
    timeSinceTopologyChange = _timeSinceTopologyChange;
    topologyChanges = _topologyChanges;
    designatedRoot = _designatedRoot;
    rootCost = _rootCost;
    rootPort = _rootPort;
    maxAge = _maxAge;
    helloTime = _helloTime;
    holdTime = _holdTime;
    forwardDelay = _forwardDelay;
  }

}
