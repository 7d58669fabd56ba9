/*
 * Exposes the server trail link identity of a lo server trail end.
 */
package sellatix.cms.model;

/**
 * The lo server trail end as the model and the UI call it.
 */
public interface ILoServerTrailEnd {
    public IServerTrailLinkId getServerTrailLinkId();
}
