package sellatix.cms.model;

import sellatix.cms.idl.Epos.sBridgeId;

public class BridgeIdFactory
{

  /**
   * Default Constructor for utility class
   */
  private BridgeIdFactory(){}

  /**
   * Converts <code>IBridgeId</code> to a
   * <code>sBridgeId</code> struct.
   *
   * @param biId the <code>IBridgeId</code> to convert
   */
  public static sBridgeId getBridgeId(IBridgeId biId)
  {
    // Passes the octet array through as returned by the getter.
    return new sBridgeId(biId.getOctets());
  }

  /**
   * Converts <code>sBridgeId</code> to a
   * <code>IBridgeId</code> object.
   *
   * @param sbi the <code>sBridgeId</code> to convert
   */
  public static IBridgeId getIBridgeId(sBridgeId sbi)
  {
    // Wraps the struct's octets directly.
    return new BridgeId(sbi.octets);
  }

}
