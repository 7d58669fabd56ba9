package sellatix.cms.model;

/**
 * The link model as the model and the UI call it; AbstractLinkModel implements it.
 */
public interface ILinkModel {
}
