/*
 * Adds lastValue, queried per unit, to the inherited entity operations.
 */
package sellatix.cms.idl.Equipment;

public interface SensorOperations extends sellatix.cms.idl.Equipment.EntityOperations
{
  int lastValue(int unit) throws xWrongEquipmentType, xNoSuchEquipment;
}
