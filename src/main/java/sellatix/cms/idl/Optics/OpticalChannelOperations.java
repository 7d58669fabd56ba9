/*
 * Operations of an optical channel interface, on top of GeneralOperations. They read attributes
 * for one interface index or for all interfaces on a slot, and read or set the expected wavelength
 * next to the actual wavelength.
 */
package sellatix.cms.idl.Optics;

public interface OpticalChannelOperations  extends sellatix.cms.idl.Optics.GeneralOperations
{
  sellatix.cms.idl.Optics.sOpticalChannelAttributes getOpticsAttributes (int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
  sellatix.cms.idl.Optics.sOpticalChannelAttributes[] getOpticsInterfacesOnSlot (int slotId);
  /**
   * Only the setter declares xSettingDisabled and xConfigError, so implementations may refuse the
   * write even when the index is valid.
   */
  void setExpectedWavelength (int index, sellatix.cms.idl.Common.eWavelength wavelength) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xSettingDisabled, sellatix.cms.idl.If.xNoSuchInterface;
  sellatix.cms.idl.Common.eWavelength getExpectedWavelength (int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
  sellatix.cms.idl.Common.eWavelength getActualWavelength (int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
} // interface OpticalChannelOperations
