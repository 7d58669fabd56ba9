/*
 * Mutable value carrier for the sBundleInfo struct; sBundleInfoHelper reads and writes its three
 * public fields in declaration order, and bundleType stays null until assigned.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/sBundleInfo:1.0
//

public final class sBundleInfo implements org.omg.CORBA.portable.IDLEntity
{
  public int index = (int)0;
  public short stsCount = (short)0;
  public sellatix.cms.idl.SonetMedia.eBundleType bundleType = null;

  public sBundleInfo ()
  {
  }

  public sBundleInfo (int _index, short _stsCount, sellatix.cms.idl.SonetMedia.eBundleType _bundleType)
  {
    index = _index;
    stsCount = _stsCount;
    bundleType = _bundleType;
  }

}
