/*
 * Groups nine fields: a Pool reference, an int index, a container name, two sBundleInfo bundles, a
 * medium type, an included path, a short biggestPathAvailable and an array of connected paths.
 * Object fields start null and numbers start at 0. The full constructor stores the given
 * references as they are, so the connectedPaths array and the nested objects are shared with the
 * caller rather than copied.
 */
package sellatix.cms.idl.SonetMedia;


//
// IDL:SonetMedia/sPoolAttributes:1.0
//

public final class sPoolAttributes implements org.omg.CORBA.portable.IDLEntity
{
  public sellatix.cms.idl.SonetMedia.Pool poolRef = null;
  public int objIndex = (int)0;
  public String containerName = null;
  public sellatix.cms.idl.SonetMedia.sBundleInfo bundle1 = null;
  public sellatix.cms.idl.SonetMedia.sBundleInfo bundleOnePlusOne = null;
  public sellatix.cms.idl.SonetMedia.eMediumType mediumType = null;
  public sellatix.cms.idl.SonetMedia.sPathInfo includedPath = null;
  public short biggestPathAvailable = (short)0;
  public sellatix.cms.idl.SonetMedia.sPathInfo connectedPaths[] = null;

  public sPoolAttributes ()
  {
  }

  public sPoolAttributes (sellatix.cms.idl.SonetMedia.Pool _poolRef, int _objIndex, String _containerName, sellatix.cms.idl.SonetMedia.sBundleInfo _bundle1, sellatix.cms.idl.SonetMedia.sBundleInfo _bundleOnePlusOne, sellatix.cms.idl.SonetMedia.eMediumType _mediumType, sellatix.cms.idl.SonetMedia.sPathInfo _includedPath, short _biggestPathAvailable, sellatix.cms.idl.SonetMedia.sPathInfo[] _connectedPaths)
  {
    poolRef = _poolRef;
    objIndex = _objIndex;
    containerName = _containerName;
    bundle1 = _bundle1;
    bundleOnePlusOne = _bundleOnePlusOne;
    mediumType = _mediumType;
    includedPath = _includedPath;
    biggestPathAvailable = _biggestPathAvailable;
    connectedPaths = _connectedPaths;
  }

}
