package sellatix.cms.model;

import sellatix.cms.idl.Epos.eBridgePortState;
import sellatix.cms.idl.Epos.sBridgePortInfo;

public class BridgePortInfoFactory
{

  /**
   * Constructor to prevent anyone from instantiating a BridgePortInfoFactory
   */
  private BridgePortInfoFactory(){}

  /**
   * Converts the given <code>BridgePortInfo</code> to a <code>sBridgePortInfo</code> struct
   * @param biPort The  <code>BridgePortInfo</code> to convert
   */
  public static sBridgePortInfo getBridgePortInfo(IBridgePortInfo biPort)
  {
    return new sBridgePortInfo(biPort.getPortId(),
                                eBridgePortState.from_int(biPort.getPortState()),
                                EtherMacAddrFactory.getEtherMacAddr(biPort.getMacAddr()),
                                biPort.getSpanningTreeInstance(),
                                BridgeIdFactory.getBridgeId(biPort.getStpDesignatedRoot()),
                                biPort.getStpDesignatedCost(),
                                BridgeIdFactory.getBridgeId(biPort.getStpDesignatedBridge()),
                                biPort.getStpDesignatedPort(),
                                biPort.getStpForwardTransitions());
  }

  /**
   * Converts the given <code>sBridgePortInfo</code> to a <code>IBridgePortInfo</code> object
   * @param sPortInfo The  <code>sBridgePortInfo</code> to convert
   */
  public static IBridgePortInfo getIBridgePortInfo(sBridgePortInfo sPortInfo)
  {
    return new BridgePortInfo(sPortInfo.portId,
                                sPortInfo.portState.value(),
                                EtherMacAddrFactory.getIEtherMacAddr(sPortInfo.macAddr),
                                sPortInfo.spanningTreeInstance,
                                BridgeIdFactory.getIBridgeId(sPortInfo.stpDesignatedRoot),
                                sPortInfo.stpDesignatedCost,
                                BridgeIdFactory.getIBridgeId(sPortInfo.stpDesignatedBridge),
                                sPortInfo.stpDesignatedPort,
                                sPortInfo.stpForwardTransitions);
  }

  /**
   * Converts the given array of <code>sBridgePortInfo</code> to a
   * array of <code>IBridgePortInfo</code> object
   * @param biArray The  <code>sBridgePortInfo</code> to convert
   */
  public static IBridgePortInfo[] getIBridgePortInfoArray(sBridgePortInfo[] biArray)
  {
    IBridgePortInfo[] intArray = new IBridgePortInfo[biArray.length];
    for(int i = 0;i < biArray.length; i++)
    {
      intArray[i] = getIBridgePortInfo(biArray[i]);
    }
    return intArray;
  }

  /**
   * Converts the given array<code>IBridgePortInfo</code> to an
   * array <code>sBridgePortInfo</code>
   * @param iArray The  array of <code>IBridgePortInfo</code> to convert
   */
  public static sBridgePortInfo[] getBridgePortInfoArray(IBridgePortInfo[] iArray)
  {
    sBridgePortInfo[] sArray = new sBridgePortInfo[iArray.length];
    for(int i = 0;i < iArray.length; i++)
    {
      sArray[i] = getBridgePortInfo(iArray[i]);
    }

    return sArray;
  }

}
