/*
 * Combines the observable Model base with the IElementModels contract. The only work done here is
 * handing the debug output to Model.
 */
package sellatix.cms.model;

import sellatix.util.SDebug;

/**
 * The base of a node's element models (ElementModelsDelegate): a model, observable by the UI,
 * that implements IElementModels. The subclass sets its node, index and debug output.
 */
public abstract class AbstractElementModels extends Model implements IElementModels {

    protected AbstractElementModels(SDebug db) {
        super(db);
    }
}
