package sellatix.cms.model;

import sellatix.cms.idl.Common.eReversionMode;
import sellatix.cms.idl.Common.sRevertiveBehavior;
import sellatix.cms.idl.SonetTopology.sBlsrProvision;

public class BlsrProvisionFactory
{
  private BlsrProvisionFactory(){}

  /**
   * Converts the given <code>IBlsrProvision</code> to a
   * <code>sBlsrProvision</code> struct.
   *
   * @param blsr the <code>IBlsrProvision</code> to convert
   */
  public static sBlsrProvision getBlsrProvision(IBlsrProvision blsr)
  {
    return new sBlsrProvision(blsr.getEastEntityIndex(),
                              blsr.getWestEntityIndex(),
                              blsr.getEastProtectEntityIndex(),
                              blsr.getWestProtectEntityIndex(),
                              blsr.getRingId(),
                              blsr.getRingName(),
                              blsr.getRingMapAutoGen(),
                              blsr.getExtendedRing(),
                              blsr.getNodeId(),
                              RevertiveBehaviorFactory.getRevertiveBehavior(blsr.getRingReversion()),
                              blsr.getSpanReversion() != null
                                  ? RevertiveBehaviorFactory.getRevertiveBehavior(blsr.getSpanReversion())
                                  : new sRevertiveBehavior(eReversionMode.NON_REVERTIVE_BEHAVIOR, 0));
  }

  /**
   * Converts the given <code>sBlsrProvision</code> to a
   * <code>IBlsrProvision</code> struct.
   *
   * @param blsr the sBlsrProvision to convert
   */
  public static IBlsrProvision getIBlsrProvision(sBlsrProvision blsr)
  {
    return new BlsrProvision(blsr.eastPort,
                            blsr.westPort,
                            blsr.eastProtectPort,
                            blsr.westProtectPort,
                            blsr.globalRingId,
                            blsr.ringName,
                            blsr.ringMapAutoGen,
                            blsr.extendedRing,
                            blsr.nodeId,
                            RevertiveBehaviorFactory.getIRevertiveBehavior(blsr.ringReversion),
                            RevertiveBehaviorFactory.getIRevertiveBehavior(blsr.spanReversion));
  }

  /**
   * Converts the given array of <code>sBlsrProvision</code> to an
   * array of IBlsrProvision.
   *
   * @param blsr the array of sBlsrProvision to convert.
   */
  public static IBlsrProvision[] getIBlsrProvisionArray(sBlsrProvision[] blsr)
  {
    IBlsrProvision[] intArray = new IBlsrProvision[blsr.length];
    for(int i = 0;i < blsr.length; i++)
    {
      intArray[i] = getIBlsrProvision(blsr[i]);
    }
    return intArray;
  }

  /**
   * Converts the given array of <code>IBlsrProvision</code> to a
   * array of <code>sBlsrProvision</code> structure.
   *
   * @param blsr the array of <code>IBlsrProvision</code> to convert
   */
  public static sBlsrProvision[] getBlsrProvisionArray(IBlsrProvision[] blsr)
  {
    sBlsrProvision[] sArray = new sBlsrProvision[blsr.length];
    for(int i = 0;i < blsr.length; i++)
    {
      sArray[i] = getBlsrProvision(blsr[i]);
    }
    return sArray;
  }

}
