/*
 * An oh channel, identified by its port index and type.
 */
package sellatix.cms.model;

/**
 * The oh channel as the model and the UI call it.
 */
public interface IOhChannel {
    public int getPortIndex();

    public int getType();
}
