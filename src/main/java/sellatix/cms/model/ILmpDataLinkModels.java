/*
 * Lists all LMP data links as an array, or fails with LmpException.
 */
package sellatix.cms.model;

/**
 * The lmp data link models as the model and the UI call it; LmpDataLinkModels implements it.
 */
public interface ILmpDataLinkModels {
    public ILmpDataLinkModel[] getIDataLinks() throws LmpException;
}
