/*
 * Gives the set of L2 one-plus-one elements as a raw Set.
 */
package sellatix.cms.model;

import java.util.Set;

/**
 * The element models as the model and the UI call it; ElementModels and ElementModelsDelegate
 * implement it.
 */
public interface IElementModels {
    public Set getL2OnePlusOneElements();
}
