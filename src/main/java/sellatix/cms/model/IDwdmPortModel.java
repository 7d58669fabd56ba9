/*
 * A DWDM port that tells whether it is a client port and can reach its element model.
 */
package sellatix.cms.model;

/**
 * The DWDM port model as the model and the UI call it; DwdmPortModel implements it.
 */
public interface IDwdmPortModel extends IPortModel {
    public IElementModel getElementModel() throws AbstractCmsNoSuchElementException;

    public boolean isClientPort();
}
