/*
 * Tracks a connection conversion: the connection type being converted to and its current state.
 */
package sellatix.cms.model;

/**
 * The connection conversion model as the model and the UI call it; ConnectionConversionModel
 * implements it.
 */
public interface IConnectionConversionModel {
    public int getNewConnType();

    public int getState();
}
