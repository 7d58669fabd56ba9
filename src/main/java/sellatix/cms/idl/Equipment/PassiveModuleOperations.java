/*
 * Declares the operations specific to a passive module, on top of those inherited from
 * IModuleOperations: reading and writing a description and a position for the equipment addressed
 * by slotId. Only the getters also declare xProvisionError.
 */
package sellatix.cms.idl.Equipment;

public interface PassiveModuleOperations  extends IModuleOperations
{
    String description(int slotId)
        throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment;
    void setDescription(int slotId, String description)
        throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment;

    sPassiveUnitPosition position(int slotId)
        throws sellatix.cms.idl.OnsError.xProvisionError, sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment;
    void setPosition(int slotId, sPassiveUnitPosition position)
        throws sellatix.cms.idl.Equipment.xWrongEquipmentType, sellatix.cms.idl.Equipment.xNoSuchEquipment;

} // interface PassiveModuleOperations
