/*
 * Finds an LMP TE link by id and declares AbstractCmsNoSuchEntityException otherwise.
 */
package sellatix.cms.model;

/**
 * The lmp te link models as the model and the UI call it; LmpTeLinkModels implements it.
 */
public interface ILmpTeLinkModels {
    public ILmpTeLinkModel getITeLink(int id) throws AbstractCmsNoSuchEntityException;
}
