/*
 * Declares what a VtAdit offers beyond StsCircuitPartOperations: checking use, listing available
 * or connected VT paths, removing one connected path, and destroying the object, where the two
 * changes can fail with xBusy.
 */
package sellatix.cms.idl.SonetTopology;

public interface VtAditOperations
	extends sellatix.cms.idl.SonetTopology.StsCircuitPartOperations
{
	sellatix.cms.idl.SonetMedia.sStsPathDef a ();
	boolean inUse ();
	void destroy () throws sellatix.cms.idl.SonetTopology.xBusy;
	sellatix.cms.idl.SonetTopology.sVtPathInfo[] getAvailableVts (sellatix.cms.idl.SonetMedia.eVtPathWidth width);
	sellatix.cms.idl.SonetTopology.sVtPathInfo[] getConnectedPaths ();
	void removeConnectedPath (sellatix.cms.idl.SonetTopology.sVtDef path) throws sellatix.cms.idl.SonetTopology.xInvalidPath, sellatix.cms.idl.SonetTopology.xBusy;
} // interface VtAditOperations
