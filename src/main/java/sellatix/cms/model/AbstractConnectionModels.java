/*
 * Combines the observable Model base with the IConnectionModels contract. The only work done here
 * is passing the debug output to Model.
 */
package sellatix.cms.model;

import sellatix.util.SDebug;

/**
 * The base of a node's connection models (ConnectionModelsDelegate): a model, observable by the
 * UI, that implements IConnectionModels. The subclass sets its node, index and debug output.
 */
public abstract class AbstractConnectionModels extends Model implements IConnectionModels {

    protected AbstractConnectionModels(SDebug db) {
        super(db);
    }
}
