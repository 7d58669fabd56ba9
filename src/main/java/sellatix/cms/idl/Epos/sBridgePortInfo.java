/*
 * Status record for one bridge port: its id, forwarding state and MAC address, plus the
 * spanning-tree view of designated root, bridge, port and cost. sBridgePortInfoHelper fills it
 * field by field.
 */
package sellatix.cms.idl.Epos;


//
// IDL:Epos/sBridgePortInfo:1.0
//

public final class sBridgePortInfo implements org.omg.CORBA.portable.IDLEntity
{
  public short portId = (short)0;
  public sellatix.cms.idl.Epos.eBridgePortState portState = null;
  public sellatix.cms.idl.Common.sEtherMacAddr macAddr = null;
  public short spanningTreeInstance = (short)0;
  /**
   * stpDesignatedRoot and stpDesignatedBridge are both sBridgeId byte records, and both stay null
   * until assigned.
   */
  public sellatix.cms.idl.Epos.sBridgeId stpDesignatedRoot = null;
  public int stpDesignatedCost = (int)0;
  public sellatix.cms.idl.Epos.sBridgeId stpDesignatedBridge = null;
  public short stpDesignatedPort = (short)0;
  /**
   * Carried as an unsigned 32-bit counter in a Java int, so counts past 2147483647 read as
   * negative numbers.
   */
  public int stpForwardTransitions = (int)0;

  public sBridgePortInfo ()
  {
  }

  public sBridgePortInfo (short _portId, sellatix.cms.idl.Epos.eBridgePortState _portState, sellatix.cms.idl.Common.sEtherMacAddr _macAddr, short _spanningTreeInstance, sellatix.cms.idl.Epos.sBridgeId _stpDesignatedRoot, int _stpDesignatedCost, sellatix.cms.idl.Epos.sBridgeId _stpDesignatedBridge, short _stpDesignatedPort, int _stpForwardTransitions)
  {
    portId = _portId;
    portState = _portState;
    macAddr = _macAddr;
    spanningTreeInstance = _spanningTreeInstance;
    stpDesignatedRoot = _stpDesignatedRoot;
    stpDesignatedCost = _stpDesignatedCost;
    stpDesignatedBridge = _stpDesignatedBridge;
    stpDesignatedPort = _stpDesignatedPort;
    stpForwardTransitions = _stpForwardTransitions;
  }

}
