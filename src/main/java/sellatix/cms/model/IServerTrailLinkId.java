/*
 * Identifies a server trail link by a node id and a unique id, both ints.
 */
package sellatix.cms.model;

/**
 * The id of a server trail link as the model and the UI call it; ServerTrailLinkId implements it.
 */
public interface IServerTrailLinkId {
    public int getNodeId();

    public int getUniqueId();
}
