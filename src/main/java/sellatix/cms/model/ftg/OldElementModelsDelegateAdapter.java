/*
 * Forwards the L2 1+1 element query to the old element models and wraps each result, so callers
 * receive element adapters tied to this node.
 */
package sellatix.cms.model.ftg;

import sellatix.cms.model.IElementModel;
import sellatix.cms.model.IElementModels;

import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

/**
 * Presents the element models (protection groups) of a versionless node through the current
 * IElementModels interface.
 */
public class OldElementModelsDelegateAdapter extends DelegatingModel implements IElementModels {

    public OldElementModelsDelegateAdapter(IElementModels oldModel, OldNodeModelDelegateAdapter nodeAdapter) {
        super(oldModel, nodeAdapter);
    }

    IElementModels getOldModel() {
        return (IElementModels) getOldIModel();
    }

    /**
     * @return the adapters of the L2 1+1 elements, in the order of the old model, or null when it
     *         gives null
     */
    public Set getL2OnePlusOneElements() {
        Set old = getOldModel().getL2OnePlusOneElements();
        if (old == null) {
            return null;
        }
        // A new LinkedHashSet keeps the old set's iteration order and leaves the old set
        // untouched.
        Set adapters = new LinkedHashSet();
        for (Iterator it = old.iterator(); it.hasNext();) {
            // Each element is cast to IElementModel, so the old set must hold only element models.
            // A null element stays null.
            adapters.add(ElementModelAdapterFactory.createAdapter((IElementModel) it.next(), getNodeModelAdapter()));
        }
        return adapters;
    }
}
