/*
 * Chooses the adapter class for an old element model, testing the more specific IOnePlusOneModel
 * before falling back to the general element adapter.
 */
package sellatix.cms.model.ftg;

import sellatix.cms.model.IElementModel;
import sellatix.cms.model.IOnePlusOneModel;

/**
 * Wraps the element models (protection groups) of a versionless node in the adapter that fits
 * their kind.
 */
public class ElementModelAdapterFactory {

    private ElementModelAdapterFactory() {
    }

    /**
     * @return the adapter of the element, the element itself when it is one already, or null for
     *         null
     */
    public static IElementModel createAdapter(IElementModel old, OldNodeModelDelegateAdapter node) {
        // Because existing adapters come back as they are, calling this again on a result adds no
        // second layer.
        if (old == null || old instanceof DelegatingModel) {
            return old;
        }
        if (old instanceof IOnePlusOneModel) {
            return new OldOnePlusOneModelAdapter((IOnePlusOneModel) old, node);
        }
        return new OldElementModelAdapter(old, node);
    }
}
