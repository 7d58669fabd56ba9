/*
 * Converts bundle info between IBundleInfo and sBundleInfo, passing index and STS count as they
 * are and mapping the bundle type between its int form and eBundleType via from_int and value().
 */
package sellatix.cms.model;

import sellatix.cms.idl.SonetMedia.eBundleType;
import sellatix.cms.idl.SonetMedia.sBundleInfo;

public class BundleInfoFactory {
  private BundleInfoFactory() {}

  public static sBundleInfo getBundleInfo(IBundleInfo i) {
    return new sBundleInfo(i.getIndex(),
                           i.getStsCount(),
                           eBundleType.from_int(i.getBundleType()));
  }

  public static IBundleInfo getIBundleInfo(sBundleInfo i) {
    return new BundleInfo(i.index,
                          i.stsCount,
                          i.bundleType.value());
  }
}
