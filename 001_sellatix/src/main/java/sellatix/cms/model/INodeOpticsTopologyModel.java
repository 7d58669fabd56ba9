package sellatix.cms.model;

/**
 * The node optics topology model as the model and the UI call it; NodeOpticsTopologyModel
 * implements it.
 */
public interface INodeOpticsTopologyModel {
}
