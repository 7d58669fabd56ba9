/*
 * Gives the APC model for a side id and declares WrongNodeSide for a side it rejects.
 */
package sellatix.cms.model;

/**
 * The dwdm apc models as the model and the UI call it; DwdmApcModels implements it.
 */
public interface IDwdmApcModels {
    public IDwdmApcModel getDwdmApcModel(int sideId) throws WrongNodeSide;
}
