/*
 * Adds to the entity operations a lookup of pluggable equipment types by id.
 */
package sellatix.cms.idl.Equipment;

public abstract interface ContainerOperations extends EntityOperations
{
	public abstract eEqType[] getPluggableTypeList(int id)
			throws xWrongEquipmentType, xNoSuchEquipment;
}
