/*
 * Exposes a single IVtAditModel, its only member, through getDeleg.
 */
package sellatix.cms.model;

/**
 * The FTG delegator as the model and the UI call it.
 */
public interface IFTGDelegator {
    public IVtAditModel getDeleg();
}
