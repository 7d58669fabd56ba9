package sellatix.cms.model.ftg;

import sellatix.cms.model.IElementModels;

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
}
