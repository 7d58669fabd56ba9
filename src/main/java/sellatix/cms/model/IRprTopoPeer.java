package sellatix.cms.model;

/**
 * The rpr topo peer as the model and the UI call it; RprTopoPeer implements it.
 */
public interface IRprTopoPeer {
}
