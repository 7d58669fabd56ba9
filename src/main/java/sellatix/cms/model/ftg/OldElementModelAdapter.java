/*
 * Wraps an old element model so it can be handed out through current interfaces. The protecting
 * entity index and toString go to the old model, and the IModel calls go through DelegatingModel.
 */
package sellatix.cms.model.ftg;

import sellatix.cms.model.AbstractCmsIOException;
import sellatix.cms.model.IElementModel;

/**
 * Presents an element model (a protection group) of a versionless node through the current
 * IElementModel interface.
 */
public class OldElementModelAdapter extends DelegatingModel implements IElementModel {

    /**
     * @param oldModel the old element model (an IElementModel)
     */
    public OldElementModelAdapter(Object oldModel, OldNodeModelDelegateAdapter nodeAdapter) {
        super(oldModel, nodeAdapter);
    }

    IElementModel getOldElementModel() {
        return (IElementModel) getOldIModel();
    }

    /**
     * Returns the raw index rather than an entity adapter, and AbstractCmsIOException from the old
     * model propagates unchanged.
     */
    public int getProtectEntityIndex() throws AbstractCmsIOException {
        return getOldElementModel().getProtectEntityIndex();
    }

    public String toString() {
        return getOldElementModel().toString();
    }
}
