package sellatix.cms.model;

/**
 * The rpr topo peers as the model and the UI call it; RprTopoPeers implements it.
 */
public interface IRprTopoPeers {
}
