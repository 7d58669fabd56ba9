package sellatix.cms.model;

/**
 * The rpr topo station as the model and the UI call it; RprTopoStation implements it.
 */
public interface IRprTopoStation {
}
