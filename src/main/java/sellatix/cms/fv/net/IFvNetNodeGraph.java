package sellatix.cms.fv.net;

/**
 * The graph of a node in the network map, which opens on its functional view.
 */
public interface IFvNetNodeGraph {
}
