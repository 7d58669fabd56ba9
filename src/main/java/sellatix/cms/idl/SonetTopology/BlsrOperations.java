/*
 * Declares the operations a Blsr offers on top of ElementOperations. Most of them read ring state:
 * the east and west working and protect pools, the channel states, the protect STS paths, the ring
 * map and suggested ring map, and the squelch and RIP tables. The rest change ring settings and
 * report conflicts through the declared exceptions, such as duplicate ring or node ids, a switched
 * span or a busy element.
 */
package sellatix.cms.idl.SonetTopology;

public interface BlsrOperations
	extends sellatix.cms.idl.SonetTopology.ElementOperations
{
	void neAcceptNewTables () throws sellatix.cms.idl.SonetTopology.xDuplicateNodeId;
	sellatix.cms.idl.SonetTopology.sBlsrProtectionOp westProtectionOp ();
	/**
	 * Plain attribute setter with no declared exceptions, unlike setWestProtectionOp, which can
	 * raise xInternalCommError or xInvalidProtectionOp.
	 */
	void westProtectionOp (sellatix.cms.idl.SonetTopology.sBlsrProtectionOp _arg);
	sellatix.cms.idl.SonetMedia.sPathInfo[] getEastProtectStsPaths ();
	sellatix.cms.idl.SonetTopology.eBlsrChannelState eastProtState ();
	/**
	 * The two node ids are int here, while setNodeId takes a short.
	 */
	void upgrade2FiberTo4Fiber (int northNodeID, int southNodeID, sellatix.cms.idl.Common.sRevertiveBehavior revertive) throws sellatix.cms.idl.SonetTopology.xBusy, sellatix.cms.idl.OnsError.xProvisionError;
	sellatix.cms.idl.SonetTopology.eBlsrChannelState westProtState ();
	sellatix.cms.idl.SonetTopology.sBlsrProvision provision ();
	void setSpanReversion (sellatix.cms.idl.Common.sRevertiveBehavior revertive) throws sellatix.cms.idl.SonetTopology.xBusy;
	sellatix.cms.idl.SonetTopology.eBlsrChannelState eastMainState ();
	void setEastProtectionOp (sellatix.cms.idl.SonetTopology.sBlsrProtectionOp protectionOp) throws sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.SonetTopology.xInvalidProtectionOp;
	void setWestProtectionOp (sellatix.cms.idl.SonetTopology.sBlsrProtectionOp protectionOp) throws sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.SonetTopology.xInvalidProtectionOp;
	sellatix.cms.idl.SonetMedia.Pool eastWorkingPool ();
	void setRingName (String ringName) throws sellatix.cms.idl.SonetTopology.xDuplicateRingId, sellatix.cms.idl.SonetTopology.xBlsrSpanSwitched;
	/**
	 * destroy, the reversion setters and upgrade2FiberTo4Fiber all declare xBusy.
	 */
	void destroy () throws sellatix.cms.idl.SonetTopology.xBusy;
	sellatix.cms.idl.SonetTopology.eBlsrChannelState westMainState ();
	sellatix.cms.idl.SonetMedia.Pool westWorkingPool ();
	void setExtendedRing (boolean extendedRing);
	sellatix.cms.idl.SonetTopology.sRipTblEntry[] getRipTbl ();
	void setNodeId (short nodeId) throws sellatix.cms.idl.SonetTopology.xDuplicateNodeId, sellatix.cms.idl.SonetTopology.xBlsrSpanSwitched;
	sellatix.cms.idl.SonetTopology.sBlsrProtectionOp eastProtectionOp ();
	void setRingReversion (sellatix.cms.idl.Common.sRevertiveBehavior revertive) throws sellatix.cms.idl.SonetTopology.xBusy;
	sellatix.cms.idl.SonetMedia.sPathInfo[] getWestProtectStsPaths ();
	sellatix.cms.idl.SonetTopology.sSquelchTblEntry[] squelchTbl ();
	sellatix.cms.idl.SonetTopology.sRingMapEntry[] ringMap ();
	void eastProtectionOp (sellatix.cms.idl.SonetTopology.sBlsrProtectionOp _arg);
	sellatix.cms.idl.SonetTopology.sRingMapEntry[] suggestedRingMap ();
	sellatix.cms.idl.SonetMedia.Pool westProtectPool ();
	sellatix.cms.idl.SonetMedia.Pool eastProtectPool ();
	/**
	 * Applies ring and node settings in one call; it can fail with any of the exceptions that
	 * setRingName and setNodeId declare separately.
	 */
	void setBlsrConfig (sellatix.cms.idl.SonetTopology.sBlsrConfig blsrconfig) throws sellatix.cms.idl.SonetTopology.xDuplicateRingId, sellatix.cms.idl.SonetTopology.xDuplicateNodeId, sellatix.cms.idl.SonetTopology.xBlsrSpanSwitched;
	boolean querySugRingMapChanged ();
} // interface BlsrOperations
