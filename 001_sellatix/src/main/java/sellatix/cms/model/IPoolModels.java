package sellatix.cms.model;

/**
 * The pool models as the model and the UI call it; PoolModelsDelegate implements it.
 */
public interface IPoolModels extends IModel {
    public IPoolModel getPoolModel(int entityIndex);
}
