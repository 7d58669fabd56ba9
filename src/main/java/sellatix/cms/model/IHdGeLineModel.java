package sellatix.cms.model;

/**
 * The hd ge line model as the model and the UI call it; HdGeLineModel implements it.
 */
public interface IHdGeLineModel {
}
