/*
 * Adds reading and replacing an entity's sOrderwireConfig to the inherited EntityOperations; both
 * calls may throw xWrongEquipmentType or xNoSuchEquipment.
 */
package sellatix.cms.idl.Equipment;

/**
*	Generated from IDL interface "Orderwire"
*/

public interface OrderwireOperations
	extends EntityOperations
{
	public sOrderwireConfig settings(int entityAddress)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment;

	public void setOrderwireSettings(int entityAddress, sOrderwireConfig cfg)
		throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment;

}
