/*
 * Extends TapOperations with four sVtDef accessors (tapA, tapB, pathE, pathF) and two calls that
 * change test access on a VtTap.
 */
package sellatix.cms.idl.SonetTopology;

public interface VtTapOperations
	extends sellatix.cms.idl.SonetTopology.TapOperations
{
	sellatix.cms.idl.SonetTopology.sVtDef tapA ();
	sellatix.cms.idl.SonetTopology.sVtDef tapB ();
	sellatix.cms.idl.SonetTopology.sVtDef pathE ();
	/**
	 * Declared failures: an invalid mode, a connection in service, or a tap that is not connected.
	 */
	void setTestAccessMode (sellatix.cms.idl.SonetTopology.eTestAccessMode mode) throws sellatix.cms.idl.SonetTopology.xInvalidTapMode, sellatix.cms.idl.SonetTopology.xConnectionInService, sellatix.cms.idl.SonetTopology.xTapNotConnected;
	sellatix.cms.idl.SonetTopology.sVtDef pathF ();
	/**
	 * Connects the given path and sets the mode in one call; the declared exceptions cover a path
	 * in use or invalid, a busy target, a wrong connection type, an invalid mode, and a connection
	 * in a roll or in service.
	 */
	void connectTestAccess (sellatix.cms.idl.SonetTopology.sVtDef path, sellatix.cms.idl.SonetTopology.eTestAccessMode mode) throws sellatix.cms.idl.SonetTopology.xPathInUse, sellatix.cms.idl.SonetTopology.xInvalidPath, sellatix.cms.idl.SonetTopology.xBusy, sellatix.cms.idl.SonetTopology.xWrongConnectionType, sellatix.cms.idl.SonetTopology.xInvalidTapMode, sellatix.cms.idl.SonetTopology.xConnectionInRoll, sellatix.cms.idl.SonetTopology.xConnectionInService;
} // interface VtTapOperations
