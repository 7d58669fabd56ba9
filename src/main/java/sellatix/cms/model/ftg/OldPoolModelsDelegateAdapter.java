/*
 * Forwards pool lookups by entity index to the old pool models and wraps each pool found in an
 * OldPoolModelAdapter bound to this node adapter.
 */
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
        // A new adapter is built directly here, with no check for an existing adapter as the
        // factories make.
        return pool == null ? null : new OldPoolModelAdapter(pool, getNodeModelAdapter());
    }

    /**
     * @return the adapters of the pools of the entity, in the order of the old model (null where
     *         it has null)
     */
    public IPoolModel[] getPoolModels(int entityIndex) {
        IPoolModel[] pools = getOldModel().getPoolModels(entityIndex);
        // The old array must be non-null. The result is a fresh array of the same length, with
        // each slot wrapped separately.
        IPoolModel[] adapters = new IPoolModel[pools.length];
        for (int i = 0; i < pools.length; i++) {
            adapters[i] = pools[i] == null ? null : new OldPoolModelAdapter(pools[i], getNodeModelAdapter());
        }
        return adapters;
    }
}
