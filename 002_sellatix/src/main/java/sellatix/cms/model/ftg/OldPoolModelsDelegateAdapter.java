package sellatix.cms.model.ftg;

import sellatix.cms.model.IPoolModel;
import sellatix.cms.model.IPoolModels;

/**
 * Presents the pool models of a versionless node through the current IPoolModels interface.
 */
public class OldPoolModelsDelegateAdapter extends DelegatingModel implements IPoolModels {

    public OldPoolModelsDelegateAdapter(IPoolModels oldModel, OldNodeModelDelegateAdapter nodeAdapter) {
        super(oldModel, nodeAdapter);
    }

    IPoolModels getOldModel() {
        return (IPoolModels) getOldIModel();
    }

    /**
     * @return the adapter of the pool of the entity, or null when the entity has none
     */
    public IPoolModel getPoolModel(int entityIndex) {
        IPoolModel pool = getOldModel().getPoolModel(entityIndex);
        return pool == null ? null : new OldPoolModelAdapter(pool, getNodeModelAdapter());
    }
}
