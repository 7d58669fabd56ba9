/*
 * Declares what a remote overhead termination offers: its term record and circuit id, far-end IP
 * address and foreign flag, OSPF enablement, IP tunnel, orderwire PCM coding and UDC rate, LAPD
 * and subnet lookups, an index and destroy. Several getters and setters declare
 * xUnsupportedOperation, so callers must handle a refusal.
 */
package sellatix.cms.idl.SonetTopology;

public interface OverheadTerminationOperations
{
	sellatix.cms.idl.OSI.sLapdTerm getLapdInfo () throws sellatix.cms.idl.OSI.xNoSuchLapdTerm;
	boolean isOspfEnable () throws sellatix.cms.idl.If.xUnsupportedOperation;
	int objIndex ();
	sellatix.cms.idl.Circuits.sCircuitId circuitId ();
	sellatix.cms.idl.Equipment.ePCMCoding getOrderwireTermPCMCoding () throws sellatix.cms.idl.If.xUnsupportedOperation;
	/**
	 * term and circuitId are each overloaded as a no-argument getter and a setter taking the new
	 * value.
	 */
	void term (sellatix.cms.idl.SonetMedia.sOverheadTerm $val);
	sellatix.cms.idl.Common.sIpAddr getFarEndIpAddress ();
	void setOrderwireTermPCMCoding (sellatix.cms.idl.Equipment.ePCMCoding orderwireTermPCMCoding) throws sellatix.cms.idl.If.xUnsupportedOperation;
	void setFarEndIpAddress (sellatix.cms.idl.Common.sIpAddr $val) throws sellatix.cms.idl.If.xConfigError;
	sellatix.cms.idl.SonetMedia.sOverheadTerm term ();
	void setFarEndIsForeign (boolean isForeign);
	sellatix.cms.idl.If.eUdcRate getUdcRate () throws sellatix.cms.idl.If.xUnsupportedOperation;
	void setIpTunnel (sellatix.cms.idl.SonetTopology.sOverheadIpTunnel vals) throws sellatix.cms.idl.If.xUnsupportedOperation;
	boolean isFarEndForeign ();
	void circuitId (sellatix.cms.idl.Circuits.sCircuitId $val);
	/**
	 * Besides xUnsupportedOperation, enabling or disabling OSPF can fail with xDuplicateDcc.
	 */
	void setOspfEnable (boolean isEnable) throws sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.Node.xDuplicateDcc;
	sellatix.cms.idl.SonetTopology.sOverheadIpTunnel getIpTunnel () throws sellatix.cms.idl.If.xUnsupportedOperation;
	void destroy () throws sellatix.cms.idl.SonetTopology.xNoLanAccess, sellatix.cms.idl.SonetTopology.xBusy;
	sellatix.cms.idl.OSI.sSubnet getSubnetInfo () throws sellatix.cms.idl.OSI.xNoSuchSubnet;
} // interface OverheadTerminationOperations
