/*
 * Looks up pool models by entity index, one at a time through getPoolModel or all at once through
 * getPoolModels.
 */
package sellatix.cms.model;

/**
 * The pool models as the model and the UI call it; PoolModelsDelegate implements it.
 */
public interface IPoolModels extends IModel, PoolModels {
    public IPoolModel getPoolModel(int entityIndex);

    /**
     * The pool models of the entity (port or card) of that index.
     */
    public IPoolModel[] getPoolModels(int entityIndex);
}
