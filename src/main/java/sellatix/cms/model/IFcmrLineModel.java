package sellatix.cms.model;

/**
 * The FCMR line model as the model and the UI call it; FcmrLineModel implements it.
 */
public interface IFcmrLineModel {
}
