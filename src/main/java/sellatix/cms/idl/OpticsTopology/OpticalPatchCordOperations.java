/*
 * Declares the patch-cord operations that a servant must implement and a client stub exposes. They
 * cover finding possible cords between two cards; adding, removing and looking up cords by
 * endpoint pair or by index; and listing cords by type or card. They also cover creating
 * connections automatically, finding a reverse port and measuring insertion loss. Each checked
 * exception in a throws clause is a user exception reported to remote callers.
 */
package sellatix.cms.idl.OpticsTopology;

import sellatix.cms.idl.Equipment.xNoSuchEquipment;
import sellatix.cms.idl.Equipment.xWrongEquipmentType;
import sellatix.cms.idl.Optics.xFeatureUnsupported;

/**
 * Interface definition : OpticalPatchCord.
 *
 */
public interface OpticalPatchCordOperations
{
    sOpticalPatchCord[] getPossiblePatchCordsOnBoards(int card1, int card2)
        throws xNoSuchEquipment;

    /**
     * Endpoints are passed as source then destination; remove, get and inUse take the same pair in
     * the same order.
     */
    sOpticalPatchCord  add(int patchCordSrc, int patchCordDst, eConnectionPortsType type)
        throws xWavelengthIncompatible, xEndPointIncompatible, xDuplicatedPatchCord,
               xWavelengthNotSupported, xNoSuchEquipment, xFeatureUnsupported,
               xEndPointInUse;

    void remove(int patchCordSrc, int patchCordDst)
        throws xBusy, xNoSuchPatchCord, xNoSuchEquipment, xFeatureUnsupported;

    void removeByIndex(int index)
        throws xBusy, xNoSuchPatchCord, xNoSuchEquipment, xFeatureUnsupported;

    sOpticalPatchCord get(int patchCordSrc, int patchCordDst)
        throws xNoSuchPatchCord, xNoSuchEquipment, xFeatureUnsupported;

    sOpticalPatchCord getByIndex(int index)
        throws xNoSuchPatchCord, xFeatureUnsupported;

    boolean inUse(int patchCordSrc, int patchCordDst)
        throws xNoSuchPatchCord, xNoSuchEquipment, xFeatureUnsupported;

    sOpticalPatchCord[] getAllOpticalLinks()
        throws xFeatureUnsupported;

    sOpticalPatchCord[] getOpticalLinksByType(eConnectionType type)
        throws xFeatureUnsupported;

    sOpticalPatchCord[] getOpticalLinksByCard(int index)
        throws xFeatureUnsupported;

    void createAutomaticConnections()
        throws xCannotPerform, xFeatureUnsupported;

    int[] getReversePort(int entity)
        throws xWrongEquipmentType, xNoSuchEquipment;

    /**
     * This is the only operation here that declares no exception. It takes a list of cord ids and
     * returns one measure array.
     */
    sOpticalPatchCordMeasure[] measureInsertionLoss(int[] patchCordIdList);
}
