/*
 * Gives the optical link models of a patch cord, or throws FeatureUnsupported.
 */
package sellatix.cms.model;

/**
 * The optical patch cord model as the model and the UI call it; OpticalPatchCordModel implements
 * it.
 */
public interface IOpticalPatchCordModel {
    public IOptLinkModel[] getIOptLinkModels() throws FeatureUnsupported;
}
