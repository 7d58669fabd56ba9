package sellatix.cms.fv;

import sellatix.cms.model.Busy;
import sellatix.cms.model.CannotPerform;
import sellatix.cms.model.DuplicatedPatchCord;
import sellatix.cms.model.EndPointInUse;
import sellatix.cms.model.EndPointIncompatible;
import sellatix.cms.model.FeatureUnsupported;
import sellatix.cms.model.NoSuchEquipment;
import sellatix.cms.model.NoSuchInterface;
import sellatix.cms.model.NoSuchPatchCord;
import sellatix.cms.model.WavelengthIncompatible;
import sellatix.cms.model.WavelengthNotSupported;

/**
 * The optical patch cords of a node.
 */
public interface IFvOpticalPatchCordModel {

    /** Has the node create the optical links that its cards imply. */
    public void createAutomaticOpticalLinks() throws FeatureUnsupported, CannotPerform;

    /** Provisions a patch cord between the two ports (by entity index). */
    public void addOpticalLink(int fromIndex, int toIndex)
            throws FeatureUnsupported, NoSuchInterface, EndPointInUse, EndPointIncompatible, DuplicatedPatchCord,
            WavelengthIncompatible, WavelengthNotSupported;

    /** Deletes the patch cord between the two ports (by entity index). */
    public void deleteOpticalLink(int idx1, int idx2)
            throws FeatureUnsupported, NoSuchEquipment, Busy, NoSuchPatchCord;
}
