/*
 * A connection model that tells whether a given entity is among its terminations.
 */
package sellatix.cms.model;

/**
 * The term connection model as the model and the UI call it; AbstractTermConnectionModel
 * implements it.
 */
public interface ITermConnectionModel extends IModel {
    public boolean entityExistsInTerminations(IEntityModel port);
}
