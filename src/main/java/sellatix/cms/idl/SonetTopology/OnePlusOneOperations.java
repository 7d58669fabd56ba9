/*
 * Operations a OnePlusOne servant implements on top of ElementOperations: reading its pool and
 * provisioning, setting guard timers, direction, reversion and protection operation, querying the
 * optimized side for an index, and destroying it. Setters that can refuse a value declare the
 * exception that the skeleton sends back.
 */
package sellatix.cms.idl.SonetTopology;

public interface OnePlusOneOperations
	extends sellatix.cms.idl.SonetTopology.ElementOperations
{
	void setDetectionGuardTimer (sellatix.cms.idl.SonetTopology.eDetectionGuardTimer timer) throws sellatix.cms.idl.OnsError.xProvisionError;
	sellatix.cms.idl.SonetMedia.Pool pool ();
	/**
	 * This attribute setter declares no exceptions; setProtectionOp takes the same type but can
	 * report failures as user exceptions.
	 */
	void protectionOp (sellatix.cms.idl.SonetTopology.eProtectionOp protectionOp);
	sellatix.cms.idl.SonetTopology.eProtectionOp protectionOp ();
	void setVerifyGuardTimer (sellatix.cms.idl.SonetTopology.eVerifyGuardTimer timer) throws sellatix.cms.idl.OnsError.xProvisionError;
	void setProtectionOp (sellatix.cms.idl.SonetTopology.eProtectionOp protectionOp) throws sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.SonetTopology.xInvalidProtectionOp, sellatix.cms.idl.SonetTopology.xForceToPrimaryNotAllowed;
	/**
	 * otuIndex arrives as an unsigned long, so Java sees values above 2147483647 as negative.
	 */
	sellatix.cms.idl.SonetMedia.eOnePlusOneOptimizedSide getOptimized1P1Side (int otuIndex) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xUnsupportedOperation, sellatix.cms.idl.If.xNoSuchInterface;
	void setRecoveryGuardTimer (sellatix.cms.idl.SonetTopology.eRecoveryGuardTimer timer) throws sellatix.cms.idl.OnsError.xProvisionError;
	void setBidirectional (boolean biDirectional) throws sellatix.cms.idl.SonetTopology.xUniDirectionalNotSupported;
	void setReversion (sellatix.cms.idl.Common.sRevertiveBehavior reversion) throws sellatix.cms.idl.SonetTopology.xRevertiveNotAllowed;
	sellatix.cms.idl.SonetTopology.sOnePlusOneProvision provision ();
	void destroy () throws sellatix.cms.idl.SonetTopology.xBusy;
} // interface OnePlusOneOperations
