/*
 * Adds to ElementOperations the protection operation attribute, bidirectional and reversion
 * settings, destroy, and the read-only sYCableProvision.
 */
package sellatix.cms.idl.SonetTopology;

public interface YCableOperations
	extends sellatix.cms.idl.SonetTopology.ElementOperations
{
	void protectionOp (sellatix.cms.idl.SonetTopology.eProtectionOp val);
	void setBidirectional (boolean bidirectional) throws sellatix.cms.idl.OnsError.xProvisionError;
	void setReversion (sellatix.cms.idl.Common.sRevertiveBehavior period);
	sellatix.cms.idl.SonetTopology.eProtectionOp protectionOp ();
	/**
	 * Unlike the protectionOp(val) setter above, this call can fail with xInternalCommError or
	 * xInvalidProtectionOp.
	 */
	void setProtectionOp (sellatix.cms.idl.SonetTopology.eProtectionOp val) throws sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.SonetTopology.xInvalidProtectionOp;
	void destroy () throws sellatix.cms.idl.SonetTopology.xBusy, sellatix.cms.idl.OnsError.xProvisionError;
	sellatix.cms.idl.SonetTopology.sYCableProvision provision ();
} // interface YCableOperations
