/*
 * Gives, as a model, the ends of all server trails as one array.
 */
package sellatix.cms.model;

/**
 * The server trails manager as the model and the UI call it; ServerTrailsManager implements it.
 */
public interface IServerTrailsManager extends IModel {
    public IServerTrailEnd[] getServerTrails();
}
