/*
 * Leads from a TDM lo model to the line interface below it and to its port model.
 */
package sellatix.cms.model;

/**
 * The tdm lo model as the model and the UI call it; TdmLoModel implements it.
 */
public interface ITdmLoModel {
    public IInterfaceModel getLineInterfaceModel() throws NoSuchInterface;

    public IPortModel getPortModel() throws AbstractCmsNoSuchEntityException;
}
