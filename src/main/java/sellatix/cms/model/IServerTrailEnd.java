/*
 * Describes one end of a server trail by its peer IP address string and link id.
 */
package sellatix.cms.model;

/**
 * The server trail end as the model and the UI call it; ServerTrailEnd implements it.
 */
public interface IServerTrailEnd {
    public String getPeerIpAddr();

    public IServerTrailLinkId getServerTrailLinkId();
}
