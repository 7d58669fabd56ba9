package sellatix.cms.fv.net;

/**
 * Keeps the positions of the map's nodes between sessions.
 */
public interface IFvMapPersist {
}
