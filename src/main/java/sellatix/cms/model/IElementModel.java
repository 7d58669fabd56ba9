/*
 * An element model that reports its protect entity index, which may fail with an I/O error.
 */
package sellatix.cms.model;

/**
 * The element model as the model and the UI call it; ElementModel implements it.
 */
public interface IElementModel extends IModel {
    public int getProtectEntityIndex() throws AbstractCmsIOException;
}
