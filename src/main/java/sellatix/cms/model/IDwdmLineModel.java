package sellatix.cms.model;

/**
 * The dwdm line model as the model and the UI call it; AbstractDwdmLineModel implements it.
 */
public interface IDwdmLineModel {
}
