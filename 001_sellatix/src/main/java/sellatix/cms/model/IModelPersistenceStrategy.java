package sellatix.cms.model;

import sellatix.util.SDebug;

/**
 * The model persistence strategy as the model and the UI call it.
 */
public interface IModelPersistenceStrategy {
    /**
     * Tells whether states of the given model, model state or model class are really stored; null asks about
     * the strategy as a whole.
     */
    public boolean doesGetReallyPersisted(Object modelOrClass);

    public boolean batchSave(StateBatchInfo[] states);

    public void setDebug(SDebug debug);
}
