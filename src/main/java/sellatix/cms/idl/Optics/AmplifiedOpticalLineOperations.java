/*
 * Declares the amplified-line operations on top of GeneralOperations. Nine of the ten pick their
 * target by a statusOid and declare IDL user exceptions from the If and Optics packages.
 * AmplifiedOpticalLinePOATie forwards each of them to an implementation.
 */
package sellatix.cms.idl.Optics;

public interface AmplifiedOpticalLineOperations extends GeneralOperations {
	/**
	 * Unlike the gain and tilt setters, the mode and role setters can raise xConfigError rather
	 * than xProvisioningError.
	 */
	void setControlMode(int statusOid, sellatix.cms.idl.Optics.eOpticalAmplifierControlMode controlMode) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xSettingDisabled, sellatix.cms.idl.If.xNoSuchInterface;

	void setAmpliRole(int statusOid, sellatix.cms.idl.Optics.eOpticalAmplifierRole role) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xSettingDisabled, sellatix.cms.idl.If.xNoSuchInterface;

	sellatix.cms.idl.Optics.eOpticalAmplifierRole getAmpliRole(int statusOid) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;

	void setGainSetPoint(int statusOid, int gain) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xSettingDisabled, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface;

	sellatix.cms.idl.Optics.eOpticalAmplifierControlMode getControlMode(int statusOid) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;

	void setTiltCalibration(int statusOid, int tiltCalibration) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xSettingDisabled, sellatix.cms.idl.Optics.xProvisioningError, sellatix.cms.idl.If.xNoSuchInterface;

	/**
	 * getDcuLoss and getActualAmplifierOpticsAttributes also declare xInternalCommError, unlike
	 * the other getters here.
	 */
	int getDcuLoss(int statusOid) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface;

	sellatix.cms.idl.Optics.sOpticalLineAmplifierAttributes getOpticsAttributes(int statusOid) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;

	sellatix.cms.idl.Optics.sActualOpticalLineAmplifierAttributes getActualAmplifierOpticsAttributes(int statusOid) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xInternalCommError, sellatix.cms.idl.If.xNoSuchInterface;

	/**
	 * Selected by slot number rather than statusOid, and declares no checked exceptions, so only
	 * unchecked ones can escape.
	 */
	sellatix.cms.idl.Optics.sOpticalLineAmplifierAttributes[] getOpticsInterfacesOnSlot(int slotNumber);

}
