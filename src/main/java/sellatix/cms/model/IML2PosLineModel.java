package sellatix.cms.model;

/**
 * The ML2 POS line model as the model and the UI call it; ML2PosLineModel implements it.
 */
public interface IML2PosLineModel {
}
