/*
 * Gives a path's down and up trails as int arrays.
 */
package sellatix.cms.model;

/**
 * The s och path as the model and the UI call it; SOchPath implements it.
 */
public interface ISOchPath {
    public int[] getDownTrail();

    public int[] getUpTrail();
}
