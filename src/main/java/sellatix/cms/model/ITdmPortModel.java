/*
 * Extends the port model of a TDM port with its TDM line model.
 */
package sellatix.cms.model;

/**
 * The TDM port model as the model and the UI call it; TdmPortModel implements it.
 */
public interface ITdmPortModel extends IPortModel {
    public ITdmLineModel getITdmLineModel();
}
