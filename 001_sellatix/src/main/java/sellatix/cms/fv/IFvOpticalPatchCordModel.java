package sellatix.cms.fv;

import sellatix.cms.model.CannotPerform;
import sellatix.cms.model.FeatureUnsupported;

/**
 * The optical patch cords of a node.
 */
public interface IFvOpticalPatchCordModel {

    /** Has the node create the optical links that its cards imply. */
    public void createAutomaticOpticalLinks() throws FeatureUnsupported, CannotPerform;
}
