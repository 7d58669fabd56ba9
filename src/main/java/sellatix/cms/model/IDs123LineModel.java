/*
 * Gives a line's loopback setting as an int code.
 */
package sellatix.cms.model;

/**
 * The ds123 line model as the model and the UI call it; Ds123LineModel implements it.
 */
public interface IDs123LineModel {
    public int getLoopbackAsInt();
}
