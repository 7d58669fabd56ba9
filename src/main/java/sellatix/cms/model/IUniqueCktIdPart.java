/*
 * Gives the int unique id of a unique ckt id part.
 */
package sellatix.cms.model;

/**
 * The unique ckt id part as the model and the UI call it.
 */
public interface IUniqueCktIdPart {
    public int getUniqueId();
}
