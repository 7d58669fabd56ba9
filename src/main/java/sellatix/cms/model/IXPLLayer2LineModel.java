/*
 * Extends the interface model with whether the layer 2 line is an NNI.
 */
package sellatix.cms.model;

/**
 * The layer 2 line of an XPL card as the model and the UI call it; XPL2Layer2LineModel implements it.
 */
public interface IXPLLayer2LineModel extends IInterfaceModel {
    public boolean isNNI() throws NoSuchInterface, InvalidOperation;
}
