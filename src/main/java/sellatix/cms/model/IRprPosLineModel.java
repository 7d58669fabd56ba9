/*
 * Gives the interface model behind an RPR POS line.
 */
package sellatix.cms.model;

/**
 * The rpr pos line model as the model and the UI call it; L2scPosLineModel and ML2PosLineModel
 * implement it.
 */
public interface IRprPosLineModel {
    public IInterfaceModel getInterfaceModel();
}
