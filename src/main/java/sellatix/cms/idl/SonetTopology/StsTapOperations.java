/*
 * Declares the StsTap operations added to TapOperations: the path accessors tapA, tapB, pathE and
 * pathF, plus setTestAccessMode and connectTestAccess. Both setters report refusal through checked
 * IDL exceptions rather than return values.
 */
package sellatix.cms.idl.SonetTopology;

public interface StsTapOperations
	extends sellatix.cms.idl.SonetTopology.TapOperations
{
	sellatix.cms.idl.SonetMedia.sStsPathDef tapA ();
	sellatix.cms.idl.SonetMedia.sStsPathDef tapB ();
	sellatix.cms.idl.SonetMedia.sStsPathDef pathE ();
	void setTestAccessMode (sellatix.cms.idl.SonetTopology.eTestAccessMode del) throws sellatix.cms.idl.SonetTopology.xInvalidTapMode, sellatix.cms.idl.SonetTopology.xConnectionInService, sellatix.cms.idl.SonetTopology.xTapNotConnected;
	sellatix.cms.idl.SonetMedia.sStsPathDef pathF ();
	/**
	 * The target path and mode are given in one call, and callers must handle ten declared
	 * exceptions.
	 */
	void connectTestAccess (sellatix.cms.idl.SonetMedia.sStsPathDef targetPath, sellatix.cms.idl.SonetTopology.eTestAccessMode mode) throws sellatix.cms.idl.SonetTopology.xInvalidPath, sellatix.cms.idl.SonetTopology.xDropsExceedMax, sellatix.cms.idl.SonetTopology.xInvalidTapMode, sellatix.cms.idl.SonetTopology.xConnectionInService, sellatix.cms.idl.SonetTopology.xConnectionInRoll, sellatix.cms.idl.SonetTopology.xWrongConnectionType, sellatix.cms.idl.SonetTopology.xPathInUse, sellatix.cms.idl.SonetTopology.xConnectionInTestAccess, sellatix.cms.idl.SonetTopology.xBusy, sellatix.cms.idl.SonetTopology.xConnectionInLoopback;
} // interface StsTapOperations
