/*
 * Declares five operations on an entity chosen by an int id: reading its sEntity info, getting and
 * setting its alarm profile name, and reading and setting alarm suppression. Every method declares
 * xWrongEquipmentType and xNoSuchEquipment. Only setAlarmProfileName also declares
 * xInvalidUpperBound.
 */
package sellatix.cms.idl.Equipment;

import sellatix.cms.idl.Common.xInvalidUpperBound;

public abstract interface EntityOperations {
    public abstract sEntity entityInfo(int entityId)
            throws xWrongEquipmentType, xNoSuchEquipment;

    public abstract void setAlarmProfileName(int entityId, String profileName)
            throws xInvalidUpperBound, xWrongEquipmentType, xNoSuchEquipment;

    public abstract String getAlarmProfileName(int entityId)
            throws xWrongEquipmentType, xNoSuchEquipment;

    public abstract boolean suppressAlarms(int entityId)
            throws xWrongEquipmentType, xNoSuchEquipment;

    public abstract void setSuppressAlarms(int entityId, boolean suppress)
            throws xWrongEquipmentType, xNoSuchEquipment;
}
