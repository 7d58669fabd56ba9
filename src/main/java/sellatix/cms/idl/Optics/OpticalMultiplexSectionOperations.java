/*
 * Lists the operations an OpticalMultiplexSection adds to GeneralOperations: reading its
 * attributes by interface index or as an array for a slot id, setting and reading an expected
 * band, and reading the actual band. Every index-based call can throw xWrongInterfaceType and
 * xNoSuchInterface, while the slot query declares no checked exceptions.
 */
package sellatix.cms.idl.Optics;

public interface OpticalMultiplexSectionOperations  extends GeneralOperations
{
  sellatix.cms.idl.Optics.sOpticalMultiplexSectionAttributes getOpticsAttributes (int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
  sellatix.cms.idl.Optics.sOpticalMultiplexSectionAttributes[] getOpticsInterfacesOnSlot (int slotId);
  void setExpectedBand (int index, sellatix.cms.idl.Optics.eBand band) throws sellatix.cms.idl.If.xConfigError, sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.Optics.xSettingDisabled, sellatix.cms.idl.If.xNoSuchInterface;
  sellatix.cms.idl.Optics.eBand getExpectedBand (int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
  sellatix.cms.idl.Optics.eBand getActualBand (int index) throws sellatix.cms.idl.If.xWrongInterfaceType, sellatix.cms.idl.If.xNoSuchInterface;
} // interface OpticalMultiplexSectionOperations
