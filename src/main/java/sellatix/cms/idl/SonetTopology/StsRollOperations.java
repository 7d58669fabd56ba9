/*
 * Declares the StsRoll-specific accessors, three sStsPathDef results, on top of those inherited
 * from RollOperations.
 */
package sellatix.cms.idl.SonetTopology;

public interface StsRollOperations
	extends sellatix.cms.idl.SonetTopology.RollOperations
{
	sellatix.cms.idl.SonetMedia.sStsPathDef rollToPath ();
	sellatix.cms.idl.SonetMedia.sStsPathDef rollFromPath ();
	sellatix.cms.idl.SonetMedia.sStsPathDef rollPath ();
} // interface StsRollOperations
