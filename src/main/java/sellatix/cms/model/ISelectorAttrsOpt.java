/*
 * Gives a selector's IHoUpsrAttributes through its single getter.
 */
package sellatix.cms.model;

/**
 * The selector attrs opt as the model and the UI call it.
 */
public interface ISelectorAttrsOpt {
    public IHoUpsrAttributes getHoUpsrAttributes();
}
