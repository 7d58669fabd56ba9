/*
 * Adds an attributes query and an inUse check to EntityOperations, both declaring the same two
 * equipment exceptions.
 */
package sellatix.cms.idl.Equipment;

public interface OpticalPortOperations  extends EntityOperations
{
  sOpticalPortAttributes getAttributes (int equipmentId) throws xWrongEquipmentType, xNoSuchEquipment;
  boolean inUse (int idx) throws xWrongEquipmentType, xNoSuchEquipment;
} // interface OpticalPortOperations
